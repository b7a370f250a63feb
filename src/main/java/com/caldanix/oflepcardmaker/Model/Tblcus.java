/*
 * Gson-mapped record: each private field is bound to a PascalCase JSON key by @SerializedName, and
 * the getters and setters only read and write those fields, with no checks or conversion. Numeric
 * fields use boxed Integer, so an absent or JSON-null key stays null rather than becoming 0. Dates
 * and the three list fields arrive as plain strings and are left unparsed. Under
 * "BusinessProfileModel" this type nests a single BussinessRequest object, while
 * BussinessProfModel maps the same key to a list.
 */
package com.caldanix.oflepcardmaker.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Tblcus {


    @SerializedName("CustId")
    @Expose
    private Integer custId;
    @SerializedName("Name")
    @Expose
    private String name;
    @SerializedName("Mobile")
    @Expose
    private String mobile;
    /**
     * TemMobile is an Integer while Mobile is a String, so Gson fails the whole parse if TemMobile
     * arrives non-numeric or larger than the int range.
     */
    @SerializedName("TemMobile")
    @Expose
    private Integer temMobile;
    @SerializedName("Email")
    @Expose
    private String email;
    @SerializedName("DOB")
    @Expose
    private String dob;
    @SerializedName("AnivDate")
    @Expose
    private String anivDate;
    @SerializedName("Country")
    @Expose
    private String country;
    /**
     * State, City and Religion hold numeric codes while Country is free text; unboxing a null from
     * getState, getCity or getReligion into an int throws NullPointerException.
     */
    @SerializedName("State")
    @Expose
    private Integer state;
    @SerializedName("City")
    @Expose
    private Integer city;
    @SerializedName("Religion")
    @Expose
    private Integer religion;
    @SerializedName("Gender")
    @Expose
    private String gender;
    @SerializedName("FamilyDetail")
    @Expose
    private String familyDetail;
    @SerializedName("ProfImage")
    @Expose
    private String profImage;
    /**
     * EntryDate and EntryDateStr are both kept as the raw strings sent, and nothing here converts
     * one into the other.
     */
    @SerializedName("EntryDate")
    @Expose
    private String entryDate;
    @SerializedName("EntryDateStr")
    @Expose
    private String entryDateStr;
    /**
     * Typed as String, so a JSON array under ReligionList, StateList or CityList would make Gson
     * throw instead of filling the field; a string value is kept exactly as sent.
     */
    @SerializedName("ReligionList")
    @Expose
    private String religionList;
    @SerializedName("StateList")
    @Expose
    private String stateList;
    @SerializedName("CityList")
    @Expose
    private String cityList;
    /**
     * A single object here, so the JSON under this key must be an object; an array would fail the
     * parse.
     */
    @SerializedName("BusinessProfileModel")
    @Expose
    private BussinessRequest businessProfileModel;

    public Integer getCustId() {
        return custId;
    }

    public void setCustId(Integer custId) {
        this.custId = custId;
    }

    public Integer getReligion() {
        return religion;
    }

    public void setReligion(Integer religion) {
        this.religion = religion;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public Integer getTemMobile() {
        return temMobile;
    }

    public void setTemMobile(Integer temMobile) {
        this.temMobile = temMobile;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getDob() {
        return dob;
    }

    public void setDob(String dob) {
        this.dob = dob;
    }

    public String getAnivDate() {
        return anivDate;
    }

    public void setAnivDate(String anivDate) {
        this.anivDate = anivDate;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public Integer getState() {
        return state;
    }

    public void setState(Integer state) {
        this.state = state;
    }

    public Integer getCity() {
        return city;
    }

    public void setCity(Integer city) {
        this.city = city;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getFamilyDetail() {
        return familyDetail;
    }

    public void setFamilyDetail(String familyDetail) {
        this.familyDetail = familyDetail;
    }

    public String getProfImage() {
        return profImage;
    }

    public void setProfImage(String profImage) {
        this.profImage = profImage;
    }

    public String getEntryDate() {
        return entryDate;
    }

    public void setEntryDate(String entryDate) {
        this.entryDate = entryDate;
    }

    public String getEntryDateStr() {
        return entryDateStr;
    }

    public void setEntryDateStr(String entryDateStr) {
        this.entryDateStr = entryDateStr;
    }

    public String getReligionList() {
        return religionList;
    }

    public void setReligionList(String religionList) {
        this.religionList = religionList;
    }

    public String getStateList() {
        return stateList;
    }

    public void setStateList(String stateList) {
        this.stateList = stateList;
    }

    public String getCityList() {
        return cityList;
    }

    public void setCityList(String cityList) {
        this.cityList = cityList;
    }

    public BussinessRequest getBusinessProfileModel() {
        return businessProfileModel;
    }

    public void setBusinessProfileModel(BussinessRequest businessProfileModel) {
        this.businessProfileModel = businessProfileModel;
    }

}
