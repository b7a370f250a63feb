/*
 * Gson-mapped holder that pairs the object under JSON key "tblcus", read into a Tblcus, with a
 * "message" string; either field stays null when its key is missing.
 */
package com.caldanix.oflepcardmaker.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LoginModel {
    @SerializedName("tblcus")
    @Expose
    private Tblcus tblcus;
    @SerializedName("message")
    @Expose
    private String message;

    public Tblcus getTblcus() {
        return tblcus;
    }

    public void setTblcus(Tblcus tblcus) {
        this.tblcus = tblcus;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
