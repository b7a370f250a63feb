/*
 * Body of the save-profile request. Gson writes each field under its SerializedName key, so the
 * JSON keys stay fixed even if a Java name changes. MyBussinessEditActivity fills one instance
 * from the form and passes it to doSaveBussiness. Every field is a boxed type, so a field never
 * set stays null rather than 0 or false, and with the default Gson that ApiClient builds, a null
 * field is left out of the JSON.
 */
package com.caldanix.oflepcardmaker.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BussinessRequest {

    /**
     * Parsed from the BusinessProfileId extra when editing; a new profile sends 0 here.
     */
    @SerializedName("BusinessProfileId")
    @Expose
    private Integer businessProfileId;
    /**
     * The customer id that MyPreferences.getCusId returns in the activity.
     */
    @SerializedName("UserId")
    @Expose
    private Integer userId;
    /**
     * An Id from the business category list, chosen by mapping the category spinner position
     * through the activity's id list; it can stay null when no category is known.
     */
    @SerializedName("BusinessCateId")
    @Expose
    private Integer businessCateId;
    /**
     * One key carries two forms: a Base64 image when a new logo was picked, or the stored logo
     * path when it was not.
     */
    @SerializedName("Logo")
    @Expose
    private String logo;
    /**
     * Either "Business" or "Political", taken from the activity's type spinner; the party fields
     * below are set only for "Political".
     */
    @SerializedName("BusinessType")
    @Expose
    private String businessType;
    @SerializedName("Name")
    @Expose
    private String name;
    @SerializedName("EmailId")
    @Expose
    private String emailId;
    @SerializedName("ContactNo")
    @Expose
    private String contactNo;
    @SerializedName("Designation")
    @Expose
    private String designation;
    @SerializedName("BusinessName")
    @Expose
    private String businessName;
    @SerializedName("BusinessTagline")
    @Expose
    private String businessTagline;
    @SerializedName("Website")
    @Expose
    private String website;
    @SerializedName("Address")
    @Expose
    private String address;
    /**
     * Left null for Business profiles, so it is absent from the JSON then, like PositionInParty.
     */
    @SerializedName("PartyName")
    @Expose
    private String partyName;
    @SerializedName("PositionInParty")
    @Expose
    private String positionInParty;
    @SerializedName("FbId")
    @Expose
    private String fbId;
    @SerializedName("InstaId")
    @Expose
    private String instaId;
    /**
     * Comma-joined icon names such as "Facebook,Whatsapp"; it is an empty string when no icon is
     * chosen.
     */
    @SerializedName("SocialIcons")
    @Expose
    private String socialIcons;
    /**
     * MyBussinessEditActivity does not set this, so its request leaves it null and Gson omits the
     * key.
     */
    @SerializedName("IsDefault")
    @Expose
    private Boolean isDefault;

    public Integer getBusinessProfileId() {
        return businessProfileId;
    }

    public void setBusinessProfileId(Integer businessProfileId) {
        this.businessProfileId = businessProfileId;
    }

    public Integer getUserId() {
        return userId;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
    }

    public Integer getBusinessCateId() {
        return businessCateId;
    }

    public void setBusinessCateId(Integer businessCateId) {
        this.businessCateId = businessCateId;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getBusinessType() {
        return businessType;
    }

    public void setBusinessType(String businessType) {
        this.businessType = businessType;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getEmailId() {
        return emailId;
    }

    public void setEmailId(String emailId) {
        this.emailId = emailId;
    }

    public String getContactNo() {
        return contactNo;
    }

    public void setContactNo(String contactNo) {
        this.contactNo = contactNo;
    }

    public String getDesignation() {
        return designation;
    }

    public void setDesignation(String designation) {
        this.designation = designation;
    }

    public String getBusinessName() {
        return businessName;
    }

    public void setBusinessName(String businessName) {
        this.businessName = businessName;
    }

    public String getBusinessTagline() {
        return businessTagline;
    }

    public void setBusinessTagline(String businessTagline) {
        this.businessTagline = businessTagline;
    }

    public String getWebsite() {
        return website;
    }

    public void setWebsite(String website) {
        this.website = website;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getPartyName() {
        return partyName;
    }

    public void setPartyName(String partyName) {
        this.partyName = partyName;
    }

    public String getPositionInParty() {
        return positionInParty;
    }

    public void setPositionInParty(String positionInParty) {
        this.positionInParty = positionInParty;
    }

    public String getFbId() {
        return fbId;
    }

    public void setFbId(String fbId) {
        this.fbId = fbId;
    }

    public String getInstaId() {
        return instaId;
    }

    public void setInstaId(String instaId) {
        this.instaId = instaId;
    }

    public String getSocialIcons() {
        return socialIcons;
    }

    public void setSocialIcons(String socialIcons) {
        this.socialIcons = socialIcons;
    }

    public Boolean getIsDefault() {
        return isDefault;
    }

    public void setIsDefault(Boolean isDefault) {
        this.isDefault = isDefault;
    }
}
