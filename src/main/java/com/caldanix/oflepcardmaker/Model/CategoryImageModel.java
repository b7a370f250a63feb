/*
 * Response of a message plus a list of image entries under Datalst, each reduced to its SubImg
 * value; Gson fills both levels by the SerializedName keys.
 */
package com.caldanix.oflepcardmaker.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CategoryImageModel {

    @SerializedName("Message")
    @Expose
    private String message;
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

    /**
     * Only the SubImg key is read from each entry; Gson skips any other keys the JSON entry has.
     */
    public static class Datalst {

        @SerializedName("SubImg")
        @Expose
        private String subImg;

        public String getSubImg() {
            return subImg;
        }

        public void setSubImg(String subImg) {
            this.subImg = subImg;
        }
    }
}
