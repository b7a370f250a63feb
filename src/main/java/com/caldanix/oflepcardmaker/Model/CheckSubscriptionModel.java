/*
 * Answer of a subscription check: a status flag, a message and a details object with activation
 * and expiry dates. Its keys are lower-case and snake_case, so the SerializedName values differ
 * from the Java field names.
 */
package com.caldanix.oflepcardmaker.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CheckSubscriptionModel {

    /**
     * Boxed, so a reply without status leaves null here, and unboxing that in a condition throws
     * NullPointerException.
     */
    @SerializedName("status")
    @Expose
    private Boolean status;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("details")
    @Expose
    private Details details;

    public Boolean getStatus() {
        return status;
    }

    public void setStatus(Boolean status) {
        this.status = status;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public Details getDetails() {
        return details;
    }

    public void setDetails(Details details) {
        this.details = details;
    }

    public static class Details {

        /**
         * Both dates stay the strings the JSON carries; nothing here parses them or checks their
         * format.
         */
        @SerializedName("activation_date")
        @Expose
        private String activationDate;
        @SerializedName("expiry_date")
        @Expose
        private String expiryDate;

        public String getActivationDate() {
            return activationDate;
        }

        public void setActivationDate(String activationDate) {
            this.activationDate = activationDate;
        }

        public String getExpiryDate() {
            return expiryDate;
        }

        public void setExpiryDate(String expiryDate) {
            this.expiryDate = expiryDate;
        }
    }
}
