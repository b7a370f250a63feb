/*
 * Response for the user's downloads: a message plus entries under MydownloadModel, each holding
 * only an ImagePath. DownloadsAdapter puts Constant.IMAGE_URL in front of that path to load the
 * picture.
 */
package com.caldanix.oflepcardmaker.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DownloadsModel {

    @SerializedName("Message")
    @Expose
    private String message;
    @SerializedName("MydownloadModel")
    @Expose
    private List<MydownloadModel> mydownloadModel;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public List<MydownloadModel> getMydownloadModel() {
        return mydownloadModel;
    }

    public void setMydownloadModel(List<MydownloadModel> mydownloadModel) {
        this.mydownloadModel = mydownloadModel;
    }

    /**
     * Also the base class of CustDownloadModel.MyCustomdownloadModel, so a field added here
     * appears in custom-design entries too.
     */
    public static class MydownloadModel {

        @SerializedName("ImagePath")
        @Expose
        private String imagePath;

        public String getImagePath() {
            return imagePath;
        }

        public void setImagePath(String imagePath) {
            this.imagePath = imagePath;
        }
    }
}
