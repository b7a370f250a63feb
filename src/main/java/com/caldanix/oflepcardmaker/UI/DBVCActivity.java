/*
 * Shows a banner slider of three bundled drawables that cycles left to right every three seconds,
 * above a vertical list filled from the doDBVC request. onCreate builds the views and the slider
 * first and then starts the request. The request's callback hides the loader and sets a
 * DBVCAdapter only when the body holds a non-empty list.
 */
package com.caldanix.oflepcardmaker.UI;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.caldanix.oflepcardmaker.Adapter.DBVCAdapter;
import com.caldanix.oflepcardmaker.Adapter.SliderAdapter;
import com.caldanix.oflepcardmaker.Api.ApiClient;
import com.caldanix.oflepcardmaker.Api.ServiceApi;
import com.caldanix.oflepcardmaker.Model.DBVCDashboardModel;
import com.caldanix.oflepcardmaker.Model.SliderData;
import com.caldanix.oflepcardmaker.R;
import com.caldanix.oflepcardmaker.Utils.MyPreferences;
import com.smarteist.autoimageslider.SliderView;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DBVCActivity extends AppCompatActivity {
    private SliderView slider;
    private RecyclerView recyclerView1;
    ProgressBar loader;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dbvcactivity);
        getSupportActionBar().hide();
        slider = findViewById(R.id.mainslider);

        loader = findViewById(R.id.loader);
        // Hidden at start and shown only when DashboardApi reaches enqueue, so an exception thrown
        // before that point never leaves it spinning.
        loader.setVisibility(View.GONE);
        recyclerView1 = findViewById(R.id.recycler_view1);
        recyclerView1.setHasFixedSize(true);
        // Vertical and not reversed, so items are laid out top to bottom.
        recyclerView1.setLayoutManager(new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.VERTICAL, false));

        ArrayList<SliderData> sliderDataArrayList = new ArrayList<>();

        sliderDataArrayList.add(new SliderData(R.drawable.bnr1));

        sliderDataArrayList.add(new SliderData(R.drawable.bnr2));

        sliderDataArrayList.add(new SliderData(R.drawable.bnr3));

        // Unlike the list adapter below, the slider adapter gets the application context rather
        // than this activity.
        SliderAdapter adapter = new SliderAdapter(getApplicationContext(), sliderDataArrayList);
        slider.setAutoCycleDirection(SliderView.LAYOUT_DIRECTION_LTR);
        slider.setSliderAdapter(adapter);
        // The scroll time, the auto-cycle flag and the startAutoCycle call together make the
        // banner move without user input, advancing every three seconds.
        slider.setScrollTimeInSec(3);
        slider.setAutoCycle(true);
        slider.startAutoCycle();

        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        // Called last, after recyclerView1 has its layout manager, so the adapter set in the
        // callback can lay out at once.
        DashboardApi();
    }
    private void DashboardApi() {

        try {
            new MyPreferences(getApplicationContext());

            ServiceApi catService = ApiClient.getClient().create(ServiceApi.class);

            Call<DBVCDashboardModel> call = catService.doDBVC();

            loader.setVisibility(View.VISIBLE);

            call.enqueue(new Callback<DBVCDashboardModel>() {
                @Override
                public void onResponse(Call<DBVCDashboardModel> call, Response<DBVCDashboardModel> response) {
                    loader.setVisibility(View.GONE);
                    if (response.body() != null) {
                        // A null body or an empty DBVCDashboard list leaves recyclerView1 with no
                        // adapter, so the screen shows only the banner.
                        if (response.body().getDBVCDashboard().size() != 0) {
                            DBVCAdapter adapter = new DBVCAdapter(DBVCActivity.this, response.body().getDBVCDashboard());
                            recyclerView1.setAdapter(adapter);
                            Log.d("response", "" + response.body());
                        }
                    }
                }

                @Override
                public void onFailure(Call<DBVCDashboardModel> call, Throwable t) {
                    // Failures are only logged; nothing is shown to the user and no retry is made.
                    loader.setVisibility(View.GONE);
                    Log.d("Error", "" + t.getLocalizedMessage());
                }
            });
        } catch (Exception e) {
            Log.e("Exception", e.getLocalizedMessage());
        }
    }
}
