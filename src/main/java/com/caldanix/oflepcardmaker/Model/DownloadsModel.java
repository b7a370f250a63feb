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

    public static class MydownloadModel {

        @SerializedName("Id")
        @Expose
        private Integer id;
        @SerializedName("ImagePath")
        @Expose
        private String imagePath;
        @SerializedName("EntryDate")
        @Expose
        private String entryDate;

        public Integer getId() {
            return id;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public String getImagePath() {
            return imagePath;
        }

        public void setImagePath(String imagePath) {
            this.imagePath = imagePath;
        }

        public String getEntryDate() {
            return entryDate;
        }

        public void setEntryDate(String entryDate) {
            this.entryDate = entryDate;
        }
    }
}
