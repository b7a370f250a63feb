/*
 * Declares the server's HTTP endpoints for Retrofit, each a POST to a path relative to the
 * Retrofit instance's base URL. Methods marked @FormUrlEncoded send their @Field arguments as form
 * fields, and @Body methods send an object serialized by the instance's converter. Each method
 * returns a Call, and nothing is sent until the caller executes or enqueues it.
 */
package com.caldanix.oflepcardmaker.Api;

import com.caldanix.oflepcardmaker.Model.BussinessModel;
import com.caldanix.oflepcardmaker.Model.BussinessProfModel;
import com.caldanix.oflepcardmaker.Model.BussinessRequest;
import com.caldanix.oflepcardmaker.Model.CategoryImageModel;
import com.caldanix.oflepcardmaker.Model.CheckSubscriptionModel;
import com.caldanix.oflepcardmaker.Model.CityModel;
import com.caldanix.oflepcardmaker.Model.CustDownloadModel;
import com.caldanix.oflepcardmaker.Model.DBVCCatModel;
import com.caldanix.oflepcardmaker.Model.DBVCDashboardModel;
import com.caldanix.oflepcardmaker.Model.DashboardModel;
import com.caldanix.oflepcardmaker.Model.DistrictModel;
import com.caldanix.oflepcardmaker.Model.DownloadsModel;
import com.caldanix.oflepcardmaker.Model.LoginModel;
import com.caldanix.oflepcardmaker.Model.MessageResponse;
import com.caldanix.oflepcardmaker.Model.StateModel;
import com.caldanix.oflepcardmaker.Model.Tblcus;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface ServiceApi {
    /**
     * Sends only the mobile number and returns the customer as a LoginModel.
     */
    @FormUrlEncoded
    @POST("Admin/Customers")
    Call<LoginModel> doLogin(

            @Field("Mobile") String Mobile

    );



    @FormUrlEncoded
    @POST("api/CustomerRegister")
    Call<LoginModel> doCustomerRegister(

            @Field("Mobile") String Mobile

    );

    @FormUrlEncoded
    @POST("Admin/DashboardData")
    Call<DashboardModel> doDashboard(

            @Field("Mobile") String Mobile


    );

    @POST("api/GetStateData")
    Call<StateModel> doStates();

    /**
     * The state id selects the districts returned.
     */
    @FormUrlEncoded
    @POST("api/GetDistrictBySID")
    Call<DistrictModel> doDist(

            @Field("id") int id

    );


    /**
     * The id sent here selects which cities are returned.
     */
    @FormUrlEncoded
    @POST("api/GetCityDDL")
    Call<CityModel> doCity(

            @Field("id") int id

    );


    @POST("api/getBusinessCategory")
    Call<BussinessModel> doBussiness();

    /**
     * The whole Tblcus object is serialized as the request body instead of form fields.
     */
    @POST("api/CustomerUpdate")
    Call<LoginModel> doCustomerUpdate(
           @Body Tblcus tblcus
    );

    /**
     * The image travels as a base64 string inside a form field, so the request grows with the
     * image size.
     */
    @FormUrlEncoded
    @POST("api/saveMyDownload")
    Call<MessageResponse> doSaveDownloads(

            @Field("userId") int userId,
            @Field("base64Img") String base64Img

    );


  /**
   * Same fields as doSaveDownloads, but posted to the custom-downloads endpoint.
   */
  @FormUrlEncoded
    @POST("api/saveMyCustomDownload")
    Call<MessageResponse> doSaveCustomDownloads(

            @Field("userId") int userId,
            @Field("base64Img") String base64Img

    );


    /**
     * The key here is "userid" in lower case, unlike "userId" in the save calls; the server
     * receives keys exactly as written.
     */
    @FormUrlEncoded
    @POST("api/getMyDownloads")
    Call<DownloadsModel> doMyDownloads(

            @Field("userid") int userid
    );


    @FormUrlEncoded
    @POST("api/getMyCustomDownloads")
    Call<CustDownloadModel> doMyCustomDownloads(

            @Field("userid") int userid
    );



    @FormUrlEncoded
    @POST("api/DeleteBusinessProfile")
    Call<MessageResponse> doDeleteBusn(

            @Field("id") int id
    );

    /**
     * Returns the business profiles of the given user.
     */
    @FormUrlEncoded
    @POST("api/getBusinessList")
    Call<BussinessProfModel> getBusinessProfileList(

            @Field ("userid") int userid

    );


    /**
     * Sends both the user and the profile to make default.
     */
    @FormUrlEncoded
    @POST("api/UpdateDefaultBusinessProfile")
    Call<MessageResponse> doDefaultBusn(

            @Field("userId") int userId,

            @Field("profileId")int profileId

    );


    /**
     * The BussinessRequest is serialized as the request body.
     */
    @POST("api/saveBusinessProfile")
    Call<MessageResponse> doSaveBussiness (
            @Body BussinessRequest bussinessRequest
    );


    @FormUrlEncoded
    @POST("api/PostImageByName")
    Call<CategoryImageModel> doTitleImage (

            @Field("name") String name

    );

    @FormUrlEncoded
    @POST("Admin/CategoryImageData")
    Call<CategoryImageModel> doCategoryImage (

            @Field("id") int id

    );


    /**
     * Links a user id to a DBVC id in one request.
     */
    @FormUrlEncoded
    @POST("api/SaveRequestDbvc")
    Call<MessageResponse> doOrderRequest (

           @Field("UserId") int userid,
           @Field("DbvcId") int dbvcid

    );



    /**
     * The subscription check is keyed by mobile number, not by user id.
     */
    @FormUrlEncoded
    @POST("api/check_subscriptions")
    Call<CheckSubscriptionModel> doCheckSubscriptions (

            @Field("mobile") String mobile

    );


    @POST("api/GetDBVCList")
    Call<DBVCDashboardModel> doDBVC ();

    /**
     * The category id is sent under the key "cId".
     */
    @FormUrlEncoded
    @POST("api/GetDBVCCatIdWise")
    Call<DBVCCatModel> doDBVCCat (

            @Field("cId") int cId

    );

    @FormUrlEncoded
    @POST("api/GetCustomerStatus")
    Call<MessageResponse> doActiveCheck (

            @Field("id")int id
    );


    /**
     * The activation and expiry dates are sent as the strings the caller passes, so their format
     * is set by the caller.
     */
    @FormUrlEncoded
    @POST("api/ConfirmationCustomer")
    Call<MessageResponse> doConfirmationCustomer(
                                    @Field("custId")int custid,
                                    @Field("activDate")String activDate,
                                    @Field("expireDate") String expDate
    );
}
