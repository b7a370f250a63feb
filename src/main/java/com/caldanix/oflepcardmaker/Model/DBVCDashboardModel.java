/*
 * Response for a dashboard grouped by business category. The top level holds a message and a list
 * of categories; each category holds its id, its name and a list of cards; each card holds a
 * category id, an image path and a date. Gson builds the whole tree in one pass from the nested
 * keys, and DBVCCatModel reuses the card type for its flat list.
 */
package com.caldanix.oflepcardmaker.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DBVCDashboardModel {

    @SerializedName("Message")
    @Expose
    private String message;
    @SerializedName("DBVCDashboard")
    @Expose
    private List<DBVCDashboard> dBVCDashboard;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public List<DBVCDashboard> getDBVCDashboard() {
        return dBVCDashboard;
    }

    public void setDBVCDashboard(List<DBVCDashboard> dBVCDashboard) {
        this.dBVCDashboard = dBVCDashboard;
    }

    /**
     * One category group; its cards arrive nested inside it in the same response.
     */
    public static class DBVCDashboard {

        @SerializedName("BusinessCategoryId")
        @Expose
        private Integer businessCategoryId;
        @SerializedName("Name")
        @Expose
        private String name;
        /**
         * Null if a category arrives without the DBVCModel key, so check it before iterating.
         */
        @SerializedName("DBVCModel")
        @Expose
        private List<DBVCModel> dBVCModel;

        public Integer getBusinessCategoryId() {
            return businessCategoryId;
        }

        public void setBusinessCategoryId(Integer businessCategoryId) {
            this.businessCategoryId = businessCategoryId;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public List<DBVCModel> getDBVCModel() {
            return dBVCModel;
        }

        public void setDBVCModel(List<DBVCModel> dBVCModel) {
            this.dBVCModel = dBVCModel;
        }

        /**
         * Each card repeats its category id, so a card taken out of its group, as in DBVCCatModel,
         * still tells which category it belongs to.
         */
        public static class DBVCModel {

            @SerializedName("BusinessCategoryId")
            @Expose
            private Integer businessCategoryId;
            @SerializedName("ImagePath")
            @Expose
            private String imagePath;
            /**
             * Kept as the raw JSON string; no date parsing or time zone handling happens here.
             */
            @SerializedName("Date")
            @Expose
            private String date;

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

            public String getDate() {
                return date;
            }

            public void setDate(String date) {
                this.date = date;
            }
        }
    }
}
