/*
 * Lists the signed-in customer's business profiles and keeps one of them marked as the default.
 * Each onResume reloads the list through BListApi, using the customer id from MyPreferences, so
 * returning from the edit screen refreshes it. When a loaded list has no default, the first
 * profile is sent to setDefaultBusns and is also saved locally as the default business.
 * setDefaultBusns and deleteBusns each reload the list after a "Success" reply. All three requests
 * share one loader view.
 */
package com.caldanix.oflepcardmaker.UI;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.caldanix.oflepcardmaker.Adapter.BussinessProfileAdapter;
import com.caldanix.oflepcardmaker.Api.ApiClient;
import com.caldanix.oflepcardmaker.Api.ServiceApi;
import com.caldanix.oflepcardmaker.Model.BussinessProfModel;
import com.caldanix.oflepcardmaker.Model.BussinessRequest;
import com.caldanix.oflepcardmaker.Model.MessageResponse;
import com.caldanix.oflepcardmaker.R;
import com.caldanix.oflepcardmaker.Utils.MyPreferences;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MyBussinessActivity extends AppCompatActivity {
    RecyclerView recyclerView;
    RelativeLayout notFound;
    ProgressBar loader;
   /**
    * Reset and recomputed on every non-empty load. It becomes true when any profile in the reply
    * has isDefault set.
    */
   boolean def = false ;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_bussiness);
        recyclerView = findViewById(R.id.recycler_view);
        notFound =findViewById(R.id.not_found);
        notFound.setVisibility(View.GONE);
        // Tells RecyclerView that adapter changes never change its own size, so it can skip
        // re-measuring itself.
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.VERTICAL, false));
        loader = findViewById(R.id.loader);
        loader.setVisibility(View.GONE);


        // Opens the edit screen with no extras. The list refreshes through onResume when the user
        // comes back.
        findViewById(R.id.fab).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getApplicationContext(), MyBussinessEditActivity.class);
                startActivity(intent);
            }
        });

        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Loading here rather than in onCreate runs the request on first display and again after
        // every return to this screen.
        BListApi();
    }

    /**
     * Fetches the profiles for preferences.getCusId(). Each non-empty reply gets a fresh adapter,
     * so rows from the previous load are replaced completely.
     */
    private void BListApi(){
        try {
            MyPreferences preferences = new MyPreferences(getApplicationContext());
            ServiceApi serviceApi = ApiClient.getClient().create(ServiceApi.class);
            Call<BussinessProfModel> call = serviceApi.getBusinessProfileList(preferences.getCusId());

            loader.setVisibility(View.VISIBLE);
            call.enqueue(new Callback<BussinessProfModel>() {
                @Override
                public void onResponse(@NonNull Call<BussinessProfModel> call, @NonNull Response<BussinessProfModel> response) {
                    // The loader is shared with setDefaultBusns and deleteBusns, so whichever
                    // request finishes first hides it.
                    loader.setVisibility(View.GONE);
                    // A null body leaves the current list and views as they were.
                    if (response.body() != null) {
                        if (response.body().getBusinessProfileModel().size() != 0) {
                            BussinessProfModel profModel = response.body();
                            BussinessRequest request = response.body().getBusinessProfileModel().get(0);
                            BussinessProfileAdapter adapter = new BussinessProfileAdapter(getApplicationContext(), response.body().getBusinessProfileModel(), MyBussinessActivity.this);
                            recyclerView.setAdapter(adapter);
                            notFound.setVisibility(View.GONE);
                            def = false;
                            // Example: three profiles flagged false, true, false set def to true
                            // and change nothing. With all three false, def stays false and
                            // profile 0 is made the default.
                            for (int i=0; i<profModel.getBusinessProfileModel().size(); i++){
                                if (profModel.getBusinessProfileModel().get(i).getIsDefault()){
                                    def = true;
                                }
                            }

                            // No default business yet: make the first one the default
                            if (!def){
                                // The server call runs asynchronously, so the local save below
                                // happens immediately, before the server replies. A "Success"
                                // reply then triggers another BListApi load.
                                setDefaultBusns(profModel.getBusinessProfileModel().get(0).getBusinessProfileId());
                                MyPreferences.getInstance(getApplicationContext()).saveDefaultBusiness(
                                        request.getBusinessProfileId(),
                                        request.getBusinessCateId(),
                                        request.getLogo(),
                                        request.getBusinessType(),
                                        request.getName(),
                                        request.getEmailId(),
                                        request.getContactNo(),
                                        request.getDesignation(),
                                        request.getBusinessName(),
                                        request.getBusinessTagline(),
                                        request.getWebsite(),
                                        request.getAddress(),
                                        request.getPartyName(),
                                        request.getPositionInParty(),
                                        request.getFbId(),
                                        request.getInstaId(),
                                        request.getSocialIcons());
                            }


                            Log.d("response", ""+response.body());

                        }else{
                            // An empty list clears the adapter so old rows disappear, and shows
                            // the not-found view.
                            recyclerView.setAdapter(null);
                            notFound.setVisibility(View.VISIBLE);
                        }
                    }
                }
                @Override
                public void onFailure(@NonNull Call<BussinessProfModel> call, @NonNull Throwable ex) {
                    loader.setVisibility(View.GONE);
                    // On failure the not-found view appears, but an adapter from an earlier load
                    // stays attached, so earlier rows can remain beneath it.
                    call.cancel();
                    notFound.setVisibility(View.VISIBLE);
                    Log.d("Error", "" + ex.getLocalizedMessage());
                }
            }
            );
        }catch (Exception e){
            Log.e("Exception", e.getLocalizedMessage());
        }
    }

    /**
     * Marks profileId as the customer's default on the server and reloads the list only after an
     * exact "Success". Other messages, null bodies and failures only hide the loader.
     */
    public void setDefaultBusns(int profileId){
        try {
            MyPreferences preferences = new MyPreferences(getApplicationContext());
            ServiceApi serviceApi = ApiClient.getClient().create(ServiceApi.class);
            Call<MessageResponse> call = serviceApi.doDefaultBusn(preferences.getCusId(), profileId);

            loader.setVisibility(View.VISIBLE);
            call.enqueue(new Callback<MessageResponse>() {
                @Override
                public void onResponse(@NonNull Call<MessageResponse> call, @NonNull Response<MessageResponse> response) {
                    loader.setVisibility(View.GONE);
                    if (response.body() != null) {
                        if (response.body().getMessage().equals("Success")){
                            BListApi();
                            Log.d("response", ""+response.body());
                        }

                    }
                }
                @Override
                public void onFailure(@NonNull Call<MessageResponse> call, @NonNull Throwable ex) {
                    loader.setVisibility(View.GONE);
                    Log.d("Error", "" + ex.getLocalizedMessage());
                }
            }
            );
        }catch (Exception e){
            Log.e("Exception", e.getLocalizedMessage());
        }
    }

    /**
     * Deletes a profile by its id alone and reloads the list on "Success". If that reload returns
     * no profile flagged as default, BListApi promotes the first remaining one.
     */
    public void deleteBusns(int profileId){
        try {
            new MyPreferences(getApplicationContext());
            ServiceApi serviceApi = ApiClient.getClient().create(ServiceApi.class);
            Call<MessageResponse> call = serviceApi.doDeleteBusn(profileId);

            loader.setVisibility(View.VISIBLE);
            call.enqueue(new Callback<MessageResponse>() {
                @Override
                public void onResponse(@NonNull Call<MessageResponse> call, @NonNull Response<MessageResponse> response) {
                    loader.setVisibility(View.GONE);
                    if (response.body() != null) {
                        if (response.body().getMessage().equals("Success")){
                            BListApi();
                            Log.d("response", ""+response.body());
                        }

                    }
                }
                @Override
                public void onFailure(@NonNull Call<MessageResponse> call, @NonNull Throwable ex) {
                    loader.setVisibility(View.GONE);
                    Log.d("Error", "" + ex.getLocalizedMessage());
                }
            }
            );
        }catch (Exception e){
            Log.e("Exception", e.getLocalizedMessage());
        }
    }

}
