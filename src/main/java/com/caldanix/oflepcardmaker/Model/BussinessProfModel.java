/*
 * Gson-mapped holder for a JSON object with a "Message" string and a "BusinessProfileModel" array
 * whose elements are read into BussinessRequest objects.
 */
package com.caldanix.oflepcardmaker.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BussinessProfModel {

    @SerializedName("Message")
    @Expose
    private String message;
    /**
     * Stays null when the key is absent from the JSON, so callers must check before iterating; an
     * empty JSON array gives an empty list instead.
     */
    @SerializedName("BusinessProfileModel")
    @Expose
    private List<BussinessRequest> businessProfileModel = null;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public List<BussinessRequest> getBusinessProfileModel() {
        return businessProfileModel;
    }

    public void setBusinessProfileModel(List<BussinessRequest> businessProfileModel) {
        this.businessProfileModel = businessProfileModel;
    }

}
