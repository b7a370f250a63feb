/*
 * Response for the custom-designs list: a message plus entries under the MyCustomdownloadModel
 * key. Each entry has the download's ImagePath field, which lets CustomDownloadsAdapter hand the
 * list to DownloadsAdapter.
 */
package com.caldanix.oflepcardmaker.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CustDownloadModel {

    @SerializedName("Message")
    @Expose
    private String message;
    /**
     * Null when the key is missing, and DownloadsAdapter calls size on its list, so check before
     * building the adapter.
     */
    @SerializedName("MyCustomdownloadModel")
    @Expose
    private List<MyCustomdownloadModel> myCustomdownloadModel;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public List<MyCustomdownloadModel> getMyCustomdownloadModel() {
        return myCustomdownloadModel;
    }

    public void setMyCustomdownloadModel(List<MyCustomdownloadModel> myCustomdownloadModel) {
        this.myCustomdownloadModel = myCustomdownloadModel;
    }

    /** The same fields as a download. */
    public static class MyCustomdownloadModel extends DownloadsModel.MydownloadModel {
    }
}
