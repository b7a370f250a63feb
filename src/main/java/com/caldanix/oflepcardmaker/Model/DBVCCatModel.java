/*
 * Response of a message and a flat list of cards; each card reuses DBVCDashboardModel's card type,
 * so it has the same BusinessCategoryId, ImagePath and Date fields.
 */
package com.caldanix.oflepcardmaker.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DBVCCatModel {

    @SerializedName("Message")
    @Expose
    private String message;
    /**
     * The JSON key is the type name DBVCModel; Gson matches it through SerializedName, not through
     * the field name.
     */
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

    /** A card of the category, as in the card list of DBVCDashboardModel. */
    public static class DBVCModel extends DBVCDashboardModel.DBVCDashboard.DBVCModel {
    }
}
