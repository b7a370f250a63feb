package com.caldanix.oflepcardmaker.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DBVCCatModel {

    @SerializedName("Message")
    @Expose
    private String message;
    @SerializedName("DBVCModel")
    @Expose
    private List<DBVCModel> dBVCModel;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public List<DBVCModel> getDBVCModel() {
        return dBVCModel;
    }

    public void setDBVCModel(List<DBVCModel> dBVCModel) {
        this.dBVCModel = dBVCModel;
    }

    public static class DBVCModel {

        @SerializedName("BusinessCategoryId")
        @Expose
        private Integer businessCategoryId;
        @SerializedName("ImagePath")
        @Expose
        private String imagePath;

        public Integer getBusinessCategoryId() {
            return businessCategoryId;
        }

        public void setBusinessCategoryId(Integer businessCategoryId) {
            this.businessCategoryId = businessCategoryId;
        }

        public String getImagePath() {
            return imagePath;
        }

        public void setImagePath(String imagePath) {
            this.imagePath = imagePath;
        }
    }
}
