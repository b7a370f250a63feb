/*
 * Stores the signed-in customer's profile, their default business-card details and an expiry date
 * as key-value pairs in one private SharedPreferences file, and reads them back one field at a
 * time. Each save method writes its whole group of keys in a single edit, and each getter reopens
 * the same file by name. logout empties that file. The Context used for every read and write is
 * static and is set by the latest constructor call, so all instances share it.
 */
package com.caldanix.oflepcardmaker.Utils;

import android.content.Context;
import android.content.SharedPreferences;

public class MyPreferences {

    /**
     * Every method opens the file under this name. Changing it leaves data saved under the old
     * name unread, and getCusId would then give 0, as if nobody had logged in.
     */
    private static final String SHARED_PREFF_NAME = "mysharedpref12";
    /**
     * Created once by getInstance and kept for the life of the process.
     */
    private static MyPreferences mInstance;
    /**
     * Static, so each new MyPreferences replaces the context for all instances, including the one
     * held by getInstance.
     */
    private static Context mCtx;

    /**
     * The key strings are what gets stored. Renaming a constant is harmless, but changing its
     * string makes earlier saved values unreadable. Keys must stay distinct, since two fields
     * sharing a key overwrite each other.
     */
    public static final String CusId = "CusId";
    public static final String Name = "Name";
    public static final String Mobile = "Mobile";
    public static final String FamilyDetails = "FamilyDetails";
    public static final String DOB = "DOB";
    public static final String AnivDate = "AnivDate";
    public static final String Country = "Country";
    public static final String Gender = "Gender";
    public static final String ProfImg = "ProfImg";
    public static final String Email = "Email";
    public static final String EntryDateStr = "EntryDateStr";
    public static final String State = "State";
    public static final String City = "City";
    public static final String Religion = "Religion";



    /**
     * The business group uses its own key strings, such as "BName" apart from the customer's
     * "Name", so saving a business leaves the profile intact. Some constants store a string that
     * differs from their own name, such as BLogo under "Logo".
     */
    public static final String BusinessProfileId = "BusinessProfileId";
    public static final String BusinessCateId = "BusinessCateId";
    public static final String BLogo = "Logo";
    public static final String BusinessType = "BusinessType";
    public static final String BName = "BName";
    public static final String BEmailId = "BEmailId";
    public static final String BContactNo = "BContactNo";
    public static final String BDesignation = "BDesignation";
    public static final String BusinessName = "BusinessName";
    public static final String BusinessTagline = "BusinessTagline";
    public static final String BWebsite = "BWebsite";
    public static final String BAddress = "BAddress";
    public static final String BPartyName = "BPartyName";
    public static final String BPositionInParty = "PositionInParty";
    public static final String BFbId = "FbId";
    public static final String BInstaId = "InstaId";
    public static final String BSocialIcons = "SocialIcons";




    /**
     * Written only by saveExpiryDate, in whatever string format the caller passes.
     */
    public static final String ExpDate = "ExpDate";






    /**
     * Nothing is read here; each method opens the file when it runs, through the shared context.
     */
    public MyPreferences(Context context) {
        mCtx = context;
    }

    /**
     * The first caller's context creates the instance, and contexts passed in later calls are
     * ignored. The shared static context still follows any later constructor call.
     */
    public static synchronized MyPreferences getInstance(Context context) {
        if (mInstance == null) {
            mInstance = new MyPreferences(context);
        }
        return mInstance;
    }
    /**
     * clear removes every key, including the business details and the expiry date. commit writes
     * to disk before returning, so code that runs next sees an empty file. commit's own success
     * flag is dropped, and this always returns true.
     */
    public boolean logout() {
        SharedPreferences sharedPreferences = mCtx.getSharedPreferences(SHARED_PREFF_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.clear();
        editor.commit();
        return true;
    }


    /**
     * CusId, Religion, State and City are stored as ints and the rest as strings. Each key must be
     * read with a getter of the same type, because SharedPreferences throws ClassCastException on
     * a type mismatch. A null string removes its key, so that getter then returns null.
     */
    public boolean saveLogin(int cusId, int religion, String name, String mobile,
                             String familyDetails, String dob, String anivDate, String country,
                             String gender, String profImg, String email, String entryDateStr, int state, int city) {

        // Each save opens the file afresh, so the instance never holds a copy of the values.
        SharedPreferences sharedPreferences = mCtx.getSharedPreferences(SHARED_PREFF_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();

        editor.putInt(CusId, cusId);
        editor.putInt(Religion,religion);
        editor.putString(Name, name);
        editor.putString(Mobile, mobile);
        editor.putString(FamilyDetails, familyDetails);
        editor.putString(DOB, dob);
        editor.putString(AnivDate, anivDate);
        editor.putString(Country, country);
        editor.putString(Gender, gender);
        editor.putString(ProfImg, profImg);
        editor.putString(Email, email);
        editor.putString(EntryDateStr, entryDateStr);
        editor.putInt(State, state);
        editor.putInt(City, city);
        // apply updates the in-memory values at once and writes to disk in the background. The
        // true returned does not mean the write has reached disk.
        editor.apply();

        return true;
    }


    /**
     * Overwrites only the business keys; the customer's profile keys stay as they were.
     * BusinessProfileId and BusinessCateId are ints, and the rest are strings.
     */
    public boolean saveDefaultBusiness(int businessProfileId, int businessCateId, String logo, String businessType,
                                       String name, String email, String contactNo, String designation,
                                       String businessName, String businessTagline, String website, String address,
                                       String partyName, String positionInParty, String fbId, String instaId, String socialIcons) {

        SharedPreferences sharedPreferences = mCtx.getSharedPreferences(SHARED_PREFF_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();

        editor.putInt(BusinessProfileId, businessProfileId);
        editor.putInt(BusinessCateId,businessCateId);
        editor.putString(BLogo, logo);
        editor.putString(BusinessType, businessType);
        editor.putString(BName, name);
        editor.putString(BEmailId, email);
        editor.putString(BContactNo, contactNo);
        editor.putString(BDesignation, designation);
        editor.putString(BusinessName, businessName);
        editor.putString(BusinessTagline, businessTagline);
        editor.putString(BWebsite, website);
        editor.putString(BAddress, address);
        editor.putString(BPartyName, partyName);
        editor.putString(BPositionInParty, positionInParty);
        editor.putString(BFbId, fbId);
        editor.putString(BInstaId, instaId);
        editor.putString(BSocialIcons, socialIcons);
        editor.apply();

        return true;
    }




     public boolean saveExpiryDate(String expDate) {
         SharedPreferences sharedPreferences = mCtx.getSharedPreferences(SHARED_PREFF_NAME, Context.MODE_PRIVATE);
         SharedPreferences.Editor editor = sharedPreferences.edit();
         // Replaces any earlier expiry; a null removes the key, so getExpDate then returns null.
         editor.putString(ExpDate, expDate);
         editor.apply();
         return true;
     }


    /**
     * Gives 0 before saveLogin and after logout. Every int getter falls back to 0 when its key is
     * missing, so a missing value looks the same as a saved 0.
     */
    public int getCusId (){

        SharedPreferences sharedPreferences = mCtx.getSharedPreferences(SHARED_PREFF_NAME, Context.MODE_PRIVATE);
        return sharedPreferences.getInt(CusId,0);

    }

    public int getReligion (){

        SharedPreferences sharedPreferences = mCtx.getSharedPreferences(SHARED_PREFF_NAME, Context.MODE_PRIVATE);
        return sharedPreferences.getInt(Religion,0);

    }

    /**
     * Every string getter returns null when its key is missing, for example after logout, or when
     * saveLogin received null for that field.
     */
    public String getName (){

        SharedPreferences sharedPreferences = mCtx.getSharedPreferences(SHARED_PREFF_NAME, Context.MODE_PRIVATE);
        return sharedPreferences.getString(Name,null);

    }

    public String getMobile (){

        SharedPreferences sharedPreferences = mCtx.getSharedPreferences(SHARED_PREFF_NAME, Context.MODE_PRIVATE);
        return sharedPreferences.getString(Mobile,null);

    }

    public String getFamilyDetails (){

        SharedPreferences sharedPreferences = mCtx.getSharedPreferences(SHARED_PREFF_NAME, Context.MODE_PRIVATE);
        return sharedPreferences.getString(FamilyDetails,null);

    }

    public String getDob (){

        SharedPreferences sharedPreferences = mCtx.getSharedPreferences(SHARED_PREFF_NAME, Context.MODE_PRIVATE);
        return sharedPreferences.getString(DOB,null);

    }

    public String getAnivDate (){

        SharedPreferences sharedPreferences = mCtx.getSharedPreferences(SHARED_PREFF_NAME, Context.MODE_PRIVATE);
        return sharedPreferences.getString(AnivDate,null);

    }

    public String getCountry (){

        SharedPreferences sharedPreferences = mCtx.getSharedPreferences(SHARED_PREFF_NAME, Context.MODE_PRIVATE);
        return sharedPreferences.getString(Country,null);

    }

    public String getGender (){

        SharedPreferences sharedPreferences = mCtx.getSharedPreferences(SHARED_PREFF_NAME, Context.MODE_PRIVATE);
        return sharedPreferences.getString(Gender,null);

    }

    public String getProfImg (){

        SharedPreferences sharedPreferences = mCtx.getSharedPreferences(SHARED_PREFF_NAME, Context.MODE_PRIVATE);
        return sharedPreferences.getString(ProfImg,null);

    }

    public String getEmail (){

        SharedPreferences sharedPreferences = mCtx.getSharedPreferences(SHARED_PREFF_NAME, Context.MODE_PRIVATE);
        return sharedPreferences.getString(Email,null);

    }

    public String getEntryDateStr (){

        SharedPreferences sharedPreferences = mCtx.getSharedPreferences(SHARED_PREFF_NAME, Context.MODE_PRIVATE);
        return sharedPreferences.getString(EntryDateStr,null);

    }

    /**
     * 0 until saveDefaultBusiness has run, and again after logout.
     */
    public int getBusinessProfileId (){

        SharedPreferences sharedPreferences = mCtx.getSharedPreferences(SHARED_PREFF_NAME, Context.MODE_PRIVATE);
        return sharedPreferences.getInt(BusinessProfileId,0);

    }

    public int getBusinessCateId (){

        SharedPreferences sharedPreferences = mCtx.getSharedPreferences(SHARED_PREFF_NAME, Context.MODE_PRIVATE);
        return sharedPreferences.getInt(BusinessCateId,0);

    }

    /**
     * Reads the value stored under "Logo".
     */
    public String getBLogo (){

        SharedPreferences sharedPreferences = mCtx.getSharedPreferences(SHARED_PREFF_NAME, Context.MODE_PRIVATE);
        return sharedPreferences.getString(BLogo,null);

    }

    public String getBusinessType (){

        SharedPreferences sharedPreferences = mCtx.getSharedPreferences(SHARED_PREFF_NAME, Context.MODE_PRIVATE);
        return sharedPreferences.getString(BusinessType,null);

    }

    public String getBName (){

        SharedPreferences sharedPreferences = mCtx.getSharedPreferences(SHARED_PREFF_NAME, Context.MODE_PRIVATE);
        return sharedPreferences.getString(BName,null);

    }

    public String getBEmailId (){

        SharedPreferences sharedPreferences = mCtx.getSharedPreferences(SHARED_PREFF_NAME, Context.MODE_PRIVATE);
        return sharedPreferences.getString(BEmailId,null);

    }

    public String getBContactNo (){

        SharedPreferences sharedPreferences = mCtx.getSharedPreferences(SHARED_PREFF_NAME, Context.MODE_PRIVATE);
        return sharedPreferences.getString(BContactNo,null);

    }

    public String getBDesignation (){

        SharedPreferences sharedPreferences = mCtx.getSharedPreferences(SHARED_PREFF_NAME, Context.MODE_PRIVATE);
        return sharedPreferences.getString(BDesignation,null);

    }

    public String getBusinessName (){

        SharedPreferences sharedPreferences = mCtx.getSharedPreferences(SHARED_PREFF_NAME, Context.MODE_PRIVATE);
        return sharedPreferences.getString(BusinessName,null);

    }

    public String getBusinessTagline (){

        SharedPreferences sharedPreferences = mCtx.getSharedPreferences(SHARED_PREFF_NAME, Context.MODE_PRIVATE);
        return sharedPreferences.getString(BusinessTagline,null);

    }

    public String getBWebsite (){

        SharedPreferences sharedPreferences = mCtx.getSharedPreferences(SHARED_PREFF_NAME, Context.MODE_PRIVATE);
        return sharedPreferences.getString(BWebsite,null);

    }

    public String getBAddress (){

        SharedPreferences sharedPreferences = mCtx.getSharedPreferences(SHARED_PREFF_NAME, Context.MODE_PRIVATE);
        return sharedPreferences.getString(BAddress,null);

    }

    public String getBPartyName (){

        SharedPreferences sharedPreferences = mCtx.getSharedPreferences(SHARED_PREFF_NAME, Context.MODE_PRIVATE);
        return sharedPreferences.getString(BPartyName,null);

    }

    /**
     * Stored under "PositionInParty", not under the constant's own name.
     */
    public String getBPositionInParty (){

        SharedPreferences sharedPreferences = mCtx.getSharedPreferences(SHARED_PREFF_NAME, Context.MODE_PRIVATE);
        return sharedPreferences.getString(BPositionInParty,null);

    }

    /**
     * Stored under "FbId"; the Instagram field below uses "InstaId".
     */
    public String getBFbId (){

        SharedPreferences sharedPreferences = mCtx.getSharedPreferences(SHARED_PREFF_NAME, Context.MODE_PRIVATE);
        return sharedPreferences.getString(BFbId,null);

    }

    public String getBInstaId (){

        SharedPreferences sharedPreferences = mCtx.getSharedPreferences(SHARED_PREFF_NAME, Context.MODE_PRIVATE);
        return sharedPreferences.getString(BInstaId,null);

    }

    public String getBSocialIcons (){

        SharedPreferences sharedPreferences = mCtx.getSharedPreferences(SHARED_PREFF_NAME, Context.MODE_PRIVATE);
        return sharedPreferences.getString(BSocialIcons,null);

    }

    /**
     * State and City are ints written by saveLogin; both give 0 when missing.
     */
    public int getState (){

        SharedPreferences sharedPreferences = mCtx.getSharedPreferences(SHARED_PREFF_NAME, Context.MODE_PRIVATE);
        return sharedPreferences.getInt(State,0);

    }

    public int getCity (){

        SharedPreferences sharedPreferences = mCtx.getSharedPreferences(SHARED_PREFF_NAME, Context.MODE_PRIVATE);
        return sharedPreferences.getInt(City,0);

    }

    /**
     * null until saveExpiryDate runs, and again after logout.
     */
    public String getExpDate (){

        SharedPreferences sharedPreferences = mCtx.getSharedPreferences(SHARED_PREFF_NAME, Context.MODE_PRIVATE);
        return sharedPreferences.getString(ExpDate,null);

    }








}
