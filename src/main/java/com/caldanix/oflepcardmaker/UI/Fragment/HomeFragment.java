/*
 * Builds the home screen: a looping banner slider, a searchable dashboard list, the business name
 * header and an optional bottom sheet for picking a business. On creation it starts several
 * independent Retrofit calls (subscription, active status, dashboard) plus a Play in-app update
 * check. It also fills the static days and Active fields synchronously from the cached expiry
 * date, and the network callbacks overwrite them later. Other screens read those two statics to
 * decide access. All network calls share one loader view that each call shows on start and hides
 * in its own callback. The class also has static helpers for cache deletion and a RAM-size reader
 * used for logging.
 */
package com.caldanix.oflepcardmaker.UI.Fragment;

import android.app.Activity;
import android.content.Context;
import android.content.IntentSender;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.caldanix.oflepcardmaker.Adapter.BussinessProfileAdapter2;
import com.caldanix.oflepcardmaker.Adapter.DashboardAdapter;
import com.caldanix.oflepcardmaker.Adapter.SliderAdapter;
import com.caldanix.oflepcardmaker.Api.ApiClient;
import com.caldanix.oflepcardmaker.Api.ServiceApi;
import com.caldanix.oflepcardmaker.Model.BussinessProfModel;
import com.caldanix.oflepcardmaker.Model.CheckSubscriptionModel;
import com.caldanix.oflepcardmaker.Model.DashboardModel;
import com.caldanix.oflepcardmaker.Model.MessageResponse;
import com.caldanix.oflepcardmaker.Model.SliderData;
import com.caldanix.oflepcardmaker.R;
import com.caldanix.oflepcardmaker.Utils.Constant;
import com.caldanix.oflepcardmaker.Utils.MyPreferences;
import com.bumptech.glide.Glide;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.UpdateAvailability;
import com.smarteist.autoimageslider.SliderView;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class HomeFragment extends Fragment {

    /**
     * Null until DashboardApi gets a non-empty list, so the search watcher must tolerate it being
     * null.
     */
    DashboardAdapter dashboardAdapter;
    BottomSheetDialog bottomDialog;
    private RecyclerView recyclerView1;
    RecyclerView busnsRecycler;
    ImageView notification;
    private SliderView slider;
    ProgressBar loader;
    /**
     * Whole days from today until the subscription expiry. It is 0 or negative when the
     * subscription has expired or is unknown. It is static so other fragments read it without
     * holding this instance.
     */
    public static int days;
    TextView name;
    EditText etSearch;
    /**
     * True only after CheckActive gets a "Success" message. Another response leaves it false, and
     * a null body or a failed call leaves it unchanged.
     */
    public static boolean Active;
    /**
     * Kept as a field because the update-info success listener calls back into it to start the
     * flow.
     */
    private AppUpdateManager appUpdateManager;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_home, container, false);

        notification = view.findViewById(R.id.notification);
        slider = view.findViewById(R.id.mainslider);
        loader = view.findViewById(R.id.loader);
        // Hidden at first. Each API call below makes it visible while its request is pending.
        loader.setVisibility(View.GONE);

        recyclerView1 = view.findViewById(R.id.recycler_view1);
        recyclerView1.setHasFixedSize(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext() ,LinearLayoutManager.VERTICAL,false);
        recyclerView1.setLayoutManager(layoutManager);

        name = view.findViewById(R.id.name);

        etSearch = view.findViewById(R.id.search);

        MyPreferences preferences = new MyPreferences(getContext());

        Log.e("CusId" ,""+preferences.getCusId());

        Glide.with(getContext())
                .load(R.drawable.bell).fitCenter()
                .into(notification);


        ArrayList<SliderData> sliderDataArrayList = new ArrayList<>();

        sliderDataArrayList.add(new SliderData(R.drawable.bnr1));
        sliderDataArrayList.add(new SliderData(R.drawable.bnr2));
        sliderDataArrayList.add(new SliderData(R.drawable.bnr3));


        SliderAdapter sliderAdapter = new SliderAdapter(getActivity(), sliderDataArrayList);

        slider.setAutoCycleDirection(SliderView.LAYOUT_DIRECTION_LTR);
        slider.setSliderAdapter(sliderAdapter);
        slider.setScrollTimeInSec(3);
        slider.setAutoCycle(true);
        // Three local drawables cycle left to right, changing every 3 seconds.
        slider.startAutoCycle();

        // Both calls are asynchronous. They return at once, and their results land in days and
        // Active later on the main thread.
        checkSubscription();

        CheckActive();

            // Fills days from the last saved expiry so the value is usable before
            // checkSubscription's response arrives. With nothing saved, days is forced to 0.
            if (preferences.getExpDate()!=null){
                try {
                    // Parses "dd-MM-yyyy" day-only strings. Today is formatted and re-parsed the
                    // same way so both dates sit at midnight and only whole days differ.
                    SimpleDateFormat sdf  = new SimpleDateFormat("dd-MM-yyyy");
                    Date expdate = sdf.parse(preferences.getExpDate());

                    String F_Date = sdf.format(Calendar.getInstance().getTime());
                    Date firstDate = sdf.parse(F_Date);
                    long diff = expdate.getTime() - firstDate.getTime();
                    // TimeUnit conversion truncates toward zero. For example, an expiry five days
                    // ahead gives diff = 432,000,000 ms and days = 5, and an expiry yesterday
                    // gives -1.
                    days = (int) TimeUnit.DAYS.convert(diff, TimeUnit.MILLISECONDS);
                    // An expired or same-day expiry (days of 0 or less) shows the recharge popup
                    // straight away on entering the home screen.
                    if (days<=0){
                        Constant.RechargePopup(getContext());
                    }
                    Log.e("Days Count...","Days: "+ TimeUnit.DAYS.convert(diff, TimeUnit.MILLISECONDS));
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }else {
                days = 0;
            }




        name.setText(preferences.getBName());

        name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DetailsPopup();
            }
        });

        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Filtering goes through the adapter's Filter. The exception is swallowed because
                // the adapter is still null until DashboardApi has returned data.
                try {
                    dashboardAdapter.getFilter().filter(s.toString());
                } catch (Exception ignored) {
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });


        // Only logs the device's total RAM. The result is not shown in the UI.
        Log.e("Size of RAM Before" , getMemorySizeHumanized());

        appUpdateManager = AppUpdateManagerFactory.create(getContext());

        // Starts the blocking IMMEDIATE update flow only when Play reports an update that allows
        // that type. The host context is cast to Activity, and the result goes to request code 1.
        appUpdateManager.getAppUpdateInfo().addOnSuccessListener(appUpdateInfo -> {
            if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE
                    && appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)) {
                try {
                    appUpdateManager.startUpdateFlowForResult(appUpdateInfo, AppUpdateType.IMMEDIATE, (Activity) getContext(), 1);
                } catch (IntentSender.SendIntentException e) {
                    e.printStackTrace();
                }

            }
        });

        // Fills recyclerView1 and creates dashboardAdapter once the response arrives, which
        // enables the search filter.
        DashboardApi();

        return view;
    }

    /**
     * Opens a bottom sheet listing the user's business profiles. busnsRecycler is assigned here,
     * so BListApi and setDefaultBusns need this to have run first.
     */
    private void DetailsPopup() {

        bottomDialog = new BottomSheetDialog(getContext());
        bottomDialog.setContentView(R.layout.bottom_sheet_dialog);

        bottomDialog.getWindow().findViewById(R.id.contantView);
        bottomDialog.getWindow().setTransitionBackgroundFadeDuration(10000);

        busnsRecycler = bottomDialog.findViewById(R.id.recycler_view);
        busnsRecycler.setHasFixedSize(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext() ,LinearLayoutManager.VERTICAL,false);
        busnsRecycler.setLayoutManager(layoutManager);

        // The list is fetched after the recycler and layout manager exist. The sheet is shown at
        // once and fills in when the response arrives.
        BListApi();

        bottomDialog.show();
    }

    /**
     * Asks the server whether this customer id is active and stores the answer in the static
     * Active flag.
     */
    public void CheckActive(){
        try {
            final MyPreferences preferences = new MyPreferences(getContext());
            ServiceApi apiInterface = ApiClient.getClient().create(ServiceApi.class);
            Call<MessageResponse> call = apiInterface.doActiveCheck(preferences.getCusId());

            loader.setVisibility(View.VISIBLE);

            call.enqueue(new Callback<MessageResponse>() {
                @Override
                public void onResponse(Call<MessageResponse> call, Response<MessageResponse> response) {
                    loader.setVisibility(View.GONE);
                    if (response.body() != null) {
                        // Only the exact, case-sensitive message "Success" counts as active.
                        if (response.body().getMessage().equals("Success")) {
                            Active = true;
                            Log.d("response", "" + String.valueOf(response.body()));
                        } else {
                            Active = false;
                        }
                    }
                }

                @Override
                public void onFailure(Call<MessageResponse> call, Throwable t) {
                    loader.setVisibility(View.GONE);
                    Log.d("Error", "" + t.getLocalizedMessage());
                }
            });
        } catch (Exception e) {
            Log.e("Exception", e.getLocalizedMessage());
        }
    }

    /**
     * Marks the business with this id as the customer's default on the server. On success it
     * reloads the bottom-sheet list, so busnsRecycler must already exist from DetailsPopup.
     */
    public void setDefaultBusns(int id){

        try {
            final MyPreferences preferences = new MyPreferences(getContext());
            ServiceApi apiInterface = ApiClient.getClient().create(ServiceApi.class);
            Call<MessageResponse> call = apiInterface.doDefaultBusn(preferences.getCusId(), id);

            loader.setVisibility(View.VISIBLE);

            call.enqueue(new Callback<MessageResponse>() {
                @Override
                public void onResponse(Call<MessageResponse> call, Response<MessageResponse> response) {
                    loader.setVisibility(View.GONE);
                    if (response.body() != null) {
                        if (response.body().getMessage().equals("Success")) {
                            // Reloading rebuilds the adapter from fresh server data so the new
                            // default shows.
                            BListApi();
                            Log.d("response", "" + String.valueOf(response.body()));
                        }
                    }
                }

                @Override
                public void onFailure(Call<MessageResponse> call, Throwable t) {
                    loader.setVisibility(View.GONE);
                    Log.d("Error", "" + t.getLocalizedMessage());
                }
            });
        } catch (Exception e) {
            Log.e("Exception", e.getLocalizedMessage());
        }
    }

    /**
     * Queries subscription status by mobile number on the separate MLM client rather than the main
     * client. On success it saves the expiry, reports both dates to the main server, and
     * recomputes days.
     */
    public void checkSubscription(){

        try {
            final MyPreferences preferences = new MyPreferences(getContext());
            ServiceApi apiInterface = ApiClient.getClientMLM().create(ServiceApi.class);
            Call<CheckSubscriptionModel> call = apiInterface.doCheckSubscriptions(preferences.getMobile());

            loader.setVisibility(View.VISIBLE);

            call.enqueue(new Callback<CheckSubscriptionModel>() {
                @Override
                public void onResponse(Call<CheckSubscriptionModel> call, Response<CheckSubscriptionModel> response) {
                    try {
                        loader.setVisibility(View.GONE);
                        if (response.body() != null) {
                            // A true status means details are present. A false status sets days to
                            // 0, and a null body leaves days as computed from the cached expiry.
                            if (response.body().getStatus()) {

                                // Saving the expiry lets the next onCreateView compute days before
                                // this call completes.
                                MyPreferences.getInstance(getContext()).saveExpiryDate(response.body().getDetails().getExpiryDate());

                                // Forwards the activation and expiry dates to the main server
                                // under the customer id. That call's result is only logged.
                                ConfirmCustomer(response.body().getDetails().getActivationDate() , response.body().getDetails().getExpiryDate());

                                try {
                                    SimpleDateFormat sdf  = new SimpleDateFormat("dd-MM-yyyy");
                                    Date expdate = sdf.parse(response.body().getDetails().getExpiryDate());

                                    String F_Date = sdf.format(Calendar.getInstance().getTime());
                                    Date firstDate = sdf.parse(F_Date);
                                    long diff = expdate.getTime() - firstDate.getTime();
                                    // Same midnight-to-midnight day count as in onCreateView, but
                                    // from the fresh server date. It replaces the cached-value
                                    // result.
                                    days = (int) TimeUnit.DAYS.convert(diff, TimeUnit.MILLISECONDS);
                                    Log.e("Days Count...","Days: "+ TimeUnit.DAYS.convert(diff, TimeUnit.MILLISECONDS));
                                } catch (ParseException e) {
                                    e.printStackTrace();
                                }
                            }else {
                                days = 0;
                                Log.e("Days Count...","Days:"+days);
                            }
                        }
                    } catch (Exception e) {
                        Log.d("onResponse", "" + e.getLocalizedMessage());
                        loader.setVisibility(View.GONE);
                    }
                }

                @Override
                public void onFailure(Call<CheckSubscriptionModel> call, Throwable t) {
                    loader.setVisibility(View.GONE);
                    Log.d("Error", "" + t.getLocalizedMessage());
                }
            });
        } catch (Exception e) {
            Log.e("Exception", e.getLocalizedMessage());
        }
    }

    /**
     * Sends the activation and expiry dates to the main server for this customer. Nothing in the
     * app state changes on success or failure.
     */
    public void ConfirmCustomer(String A_Date ,String Ex_Date){

        try {
            final MyPreferences preferences = new MyPreferences(getContext());
            ServiceApi apiInterface = ApiClient.getClient().create(ServiceApi.class);
            Call<MessageResponse> call = apiInterface.doConfirmationCustomer(preferences.getCusId() ,A_Date ,Ex_Date);

            loader.setVisibility(View.VISIBLE);

            call.enqueue(new Callback<MessageResponse>() {
                @Override
                public void onResponse(Call<MessageResponse> call, Response<MessageResponse> response) {
                    loader.setVisibility(View.GONE);
                    if (response.body() != null) {
                        if (response.body().getMessage().equals("Success")) {
                            Log.d("response", "" + String.valueOf(response.body()));
                        }
                    }
                }

                @Override
                public void onFailure(Call<MessageResponse> call, Throwable t) {
                    loader.setVisibility(View.GONE);
                    Log.d("Error", "" + t.getLocalizedMessage());
                }
            });
        } catch (Exception e) {
            Log.e("Exception", e.getLocalizedMessage());
        }
    }


    /**
     * Fetches the customer's business profiles into the bottom-sheet recycler. An empty list
     * leaves whatever adapter was there before.
     */
    private void BListApi() {
        try {
            final MyPreferences preferences = new MyPreferences(getContext());
            ServiceApi apiInterface = ApiClient.getClient().create(ServiceApi.class);
            Call<BussinessProfModel> call = apiInterface.getBusinessProfileList(preferences.getCusId());

            loader.setVisibility(View.VISIBLE);

            call.enqueue(new Callback<BussinessProfModel>() {
                @Override
                public void onResponse(Call<BussinessProfModel> call, Response<BussinessProfModel> response) {
                    loader.setVisibility(View.GONE);
                    if (response.body() != null) {
                        if (response.body().getBusinessProfileModel().size() != 0) {
                            // The adapter receives this fragment as well as the list and context.
                            BussinessProfileAdapter2 adapter2 = new BussinessProfileAdapter2(getContext() , response.body().getBusinessProfileModel() , HomeFragment.this);
                            busnsRecycler.setAdapter(adapter2);

                            Log.d("response", "" + String.valueOf(response.body()));
                        }
                    }
                }

                @Override
                public void onFailure(Call<BussinessProfModel> call, Throwable t) {
                    loader.setVisibility(View.GONE);
                    call.cancel();
                    Log.d("Error", "" + t.getLocalizedMessage());
                }
            });
        } catch (Exception e) {
            Log.e("Exception", e.getLocalizedMessage());
        }
    }


    /**
     * Loads the dashboard sections for the stored mobile number into recyclerView1.
     */
    private void DashboardApi() {
        try {
            final MyPreferences preferences = new MyPreferences(getContext());
            ServiceApi apiInterface = ApiClient.getClient().create(ServiceApi.class);
            Call<DashboardModel> call = apiInterface.doDashboard(preferences.getMobile());

            loader.setVisibility(View.VISIBLE);

            call.enqueue(new Callback<DashboardModel>() {
                @Override
                public void onResponse(Call<DashboardModel> call, Response<DashboardModel> response) {
                    loader.setVisibility(View.GONE);
                    if (response.body() != null) {
                        // An empty list leaves both the recycler and dashboardAdapter untouched,
                        // so search stays a no-op.
                        if (response.body().getDatalst().size() != 0) {
                            dashboardAdapter = new DashboardAdapter(getContext(), response.body().getDatalst());
                            recyclerView1.setAdapter(dashboardAdapter);
                            Log.d("response", "" + String.valueOf(response.body()));
                        }
                    }
                }

                @Override
                public void onFailure(Call<DashboardModel> call, Throwable t) {
                    loader.setVisibility(View.GONE);
                    Log.d("Error", "" + t.getLocalizedMessage());
                }
            });
        } catch (Exception e) {
            Log.e("Exception", e.getLocalizedMessage());
        }
    }

    /**
     * Reads the first line of /proc/meminfo, takes its last run of digits as a kB count, and
     * scales it to the largest unit that stays above 1. It returns an empty string if the file
     * cannot be read.
     */
    public String getMemorySizeHumanized() {
        DecimalFormat df = new DecimalFormat("#.##");
        String formattedMemorySize = "";
        try {
            RandomAccessFile reader = new RandomAccessFile("/proc/meminfo", "r");
            String loadLine = reader.readLine();
            // The loop keeps the last digit group on the line, which on the MemTotal line is the
            // number before "kB".
            Pattern p = Pattern.compile("(\\d+)");
            Matcher m = p.matcher(loadLine);
            String value = "";
            while (m.find()) {
                value = m.group(1);
            }
            reader.close();
            // /proc/meminfo reports sizes in kB
            double tRam = Double.parseDouble(value);
            // Dividing kB by 1024 three times gives TB, by twice gives GB and once gives MB. For
            // example, 3,900,000 kB gives 3.72 (3,900,000 / 1,048,576) and is reported as "3.72
            // GB".
            double totRam = tRam / (1024.0 * 1024 * 1024);
            if (totRam > 1) {
                formattedMemorySize = df.format(totRam).concat(" TB");
            } else if ((tRam / (1024.0 * 1024)) > 1) {
                formattedMemorySize = df.format(tRam / (1024.0 * 1024)).concat(" GB");
            } else if ((tRam / 1024) > 1) {
                formattedMemorySize = df.format(tRam / 1024).concat(" MB");
            } else {
                formattedMemorySize = df.format(tRam).concat(" KB");
            }

        } catch (IOException ex) {
            ex.printStackTrace();
        }
        return formattedMemorySize;
    }

    /**
     * Only requests finalization and garbage collection. The runtime is free to ignore these
     * requests.
     */
    public void freeMemory() {
        System.runFinalization();
        Runtime.getRuntime().gc();
        System.gc();
    }

    /**
     * Recursively deletes the app's cache directory contents and the directory itself. Exceptions
     * are printed and not rethrown.
     */
    public static void deleteCache(Context context) {
        try {
            File dir = context.getCacheDir();
            deleteDir(dir);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Deletes depth-first, because a directory can only be removed once its children are gone. It
     * returns true only if every entry and then the directory itself were deleted.
     */
    public static boolean deleteDir(File dir) {
        if (dir != null && dir.isDirectory()) {
            String[] children = dir.list();
            for (int i = 0; i < children.length; i++) {
                boolean success = deleteDir(new File(dir, children[i]));
                // Stops at the first child that cannot be deleted and returns false, so later
                // siblings are left in place.
                if (!success) {
                    return false;
                }
                Log.d("cache", "clean" + success);
            }
            return dir.delete();
        } else if (dir != null && dir.isFile()) {
            return dir.delete();
        } else {
            // A null path or one that is neither a file nor a directory, such as a missing path,
            // counts as failure.
            return false;
        }
    }


}
