/*
 * Response for a dashboard of categories: a message, then categories each with an id, a name and a
 * list of sub items that carry a name, an image and a post date. Gson fills the three levels from
 * the Datalst and SubList keys and the item keys, and nothing here changes the values.
 */
package com.caldanix.oflepcardmaker.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DashboardModel {

    @SerializedName("Message")
    @Expose
    private String message;
    /**
     * StateModel and CategoryImageModel also use the Datalst key, but each class has its own
     * Datalst type, so the same key decodes into different shapes.
     */
    @SerializedName("Datalst")
    @Expose
    private List<Datalst> datalst;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public List<Datalst> getDatalst() {
        return datalst;
    }

    public void setDatalst(List<Datalst> datalst) {
        this.datalst = datalst;
    }

    public static class Datalst {

        @SerializedName("CatId")
        @Expose
        private Integer catId;
        @SerializedName("CatName")
        @Expose
        private String catName;
        /**
         * Null if a category arrives without SubList, so iterate it only after a null check.
         */
        @SerializedName("SubList")
        @Expose
        private List<Sub> subList;

        public Integer getCatId() {
            return catId;
        }

        public void setCatId(Integer catId) {
            this.catId = catId;
        }

        public String getCatName() {
            return catName;
        }

        public void setCatName(String catName) {
            this.catName = catName;
        }

        public List<Sub> getSubList() {
            return subList;
        }

        public void setSubList(List<Sub> subList) {
            this.subList = subList;
        }

        public static class Sub {

            @SerializedName("SubName")
            @Expose
            private String subName;
            @SerializedName("SubImg")
            @Expose
            private String subImg;
            /**
             * A string taken straight from the JSON; any sorting or formatting by date is left to
             * the caller.
             */
            @SerializedName("PostDate")
            @Expose
            private String postDate;

            public String getSubName() {
                return subName;
            }

            public void setSubName(String subName) {
                this.subName = subName;
            }

            public String getSubImg() {
                return subImg;
            }

            public void setSubImg(String subImg) {
                this.subImg = subImg;
            }

            public String getPostDate() {
                return postDate;
            }

            public void setPostDate(String postDate) {
                this.postDate = postDate;
            }
        }
    }
}
