/*
 * Shows one chosen image in ivImage above a three-column grid of related images and a slider of
 * eleven bundled frame drawables. The "type" extra picks the request that fills the grid: "title"
 * calls doTitleImage with the raw cat_id, and anything else parses cat_id and calls
 * doCategoryImage. setImage swaps the displayed picture and records its name in img, which
 * Customize then passes to ImageEditActivity. Download renders captureLay into a bitmap, parks it
 * in the static BitmapTransfer.transBitmap, then opens DownloadActivity with an intent that
 * carries no extras.
 */
package com.caldanix.oflepcardmaker.UI;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.caldanix.oflepcardmaker.Adapter.ItemAdapterSmall;
import com.caldanix.oflepcardmaker.Adapter.SliderAdapterLarge;
import com.caldanix.oflepcardmaker.Api.ApiClient;
import com.caldanix.oflepcardmaker.Api.ServiceApi;
import com.caldanix.oflepcardmaker.Model.CategoryImageModel;
import com.caldanix.oflepcardmaker.Model.SliderData2;
import com.caldanix.oflepcardmaker.R;
import com.caldanix.oflepcardmaker.Utils.BitmapTransfer;
import com.caldanix.oflepcardmaker.Utils.Constant;
import com.caldanix.oflepcardmaker.Utils.MyPreferences;
import com.caldanix.oflepcardmaker.Utils.ScreenShot;
import com.smarteist.autoimageslider.SliderView;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CardItemActivity extends AppCompatActivity {
    private SliderView slider;
    private RecyclerView recyclerView;
    String cat_id = "", img = "",type="";
    ImageView ivImage,download;
    ProgressBar loader;
    /**
     * Holds the last non-empty list from either request; an empty or missing reply leaves both
     * this value and the grid's adapter unchanged.
     */
    List<CategoryImageModel.Datalst> list;
    RelativeLayout captureLay;
    Bitmap bitmap;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_card_item);
        getSupportActionBar().hide();
        slider = findViewById(R.id.mainslider);
        recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new GridLayoutManager(getApplicationContext(), 3));
        ivImage = findViewById(R.id.iv_img);
        loader = findViewById(R.id.loader);
        loader.setVisibility(View.GONE);
        captureLay = findViewById(R.id.capture_lay);
        download = findViewById(R.id.download);
        // Prefixing "" turns a missing extra into the text "null", which Integer.parseInt in
        // CatImageApi rejects with NumberFormatException; the catch there logs it.
        cat_id = "" + getIntent().getStringExtra("cat_id");
        img = getIntent().getStringExtra("img");
        type = getIntent().getStringExtra("type");
        Log.e("CardItem", cat_id + img);
        // fit() waits until ivImage is measured and scales the image to that size, which
        // centerCrop needs; a failed load shows img_back.
        Picasso.get()
                .load(Constant.IMAGE_URL + img)
                .fit()
                .centerCrop()
                .error(R.drawable.img_back)
                .into(ivImage);
        findViewById(R.id.customize).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reads img at tap time, so a picture chosen through setImage is the one sent to
                // the editor.
                Intent intent = new Intent(CardItemActivity.this.getApplicationContext(), ImageEditActivity.class);
                intent.putExtra("img", img);
                startActivity(intent);
            }
        });
        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        // Only the exact string "title" selects the title request; every other value, including an
        // empty string, goes to the category request.
        if (type.equals("title")){
            TitleImageApi();
        }else {
            CatImageApi();
        }
        ArrayList<SliderData2> sliderDataArrayList = new ArrayList<>();
        sliderDataArrayList.add(new SliderData2(0, R.drawable.frm1));
        sliderDataArrayList.add(new SliderData2(1,R.drawable.frm2));
        sliderDataArrayList.add(new SliderData2(2,R.drawable.frm3));
        sliderDataArrayList.add(new SliderData2(3,R.drawable.frm4));
        sliderDataArrayList.add(new SliderData2(4,R.drawable.frm5));
        sliderDataArrayList.add(new SliderData2(5,R.drawable.frm6));
        sliderDataArrayList.add(new SliderData2(6,R.drawable.fram1));
        sliderDataArrayList.add(new SliderData2(7,R.drawable.fram2));
        sliderDataArrayList.add(new SliderData2(8,R.drawable.fram3));
        sliderDataArrayList.add(new SliderData2(9,R.drawable.fram4));
        sliderDataArrayList.add(new SliderData2(10,R.drawable.fram5));
        SliderAdapterLarge adapter = new SliderAdapterLarge(this, sliderDataArrayList);
        // Only the cycle direction is set here; no scroll time is set and startAutoCycle is not
        // called in this class.
        slider.setAutoCycleDirection(SliderView.LAYOUT_DIRECTION_RTL);
        slider.setSliderAdapter(adapter);

    download.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // The capture runs synchronously on the tap, before the delayed start, so the bitmap
            // shows the screen as it was when tapped.
            bitmap = ScreenShot.takeScreenshot(captureLay);
            // The bitmap travels through this static field rather than the intent.
            BitmapTransfer.transBitmap = bitmap;
            // short delay before opening the download screen
            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                @Override
                public void run() {
                    Intent intent = new Intent(CardItemActivity.this, DownloadActivity.class);
                    startActivity(intent);
                }
            }, 200);
        }
    });
    }
    private void CatImageApi() {

        try {
            new MyPreferences(getApplicationContext());

            ServiceApi catService = ApiClient.getClient().create(ServiceApi.class);

            // Parsing here means a non-numeric cat_id throws before enqueue, so neither the loader
            // nor any callback runs.
            Call<CategoryImageModel> call = catService.doCategoryImage(Integer.parseInt(cat_id));

            loader.setVisibility(View.VISIBLE);
            call.enqueue(new Callback<CategoryImageModel>() {
                @Override
                public void onResponse(Call<CategoryImageModel> call, Response<CategoryImageModel> response) {
                    loader.setVisibility(View.GONE);
                    // A null body, as Retrofit gives for a non-2xx status, or an empty list leaves
                    // the grid untouched; only a non-empty list replaces the adapter.
                    if (response.body() != null) {
                        if (response.body().getDatalst().size() != 0) {
                            list = response.body().getDatalst();
                            ItemAdapterSmall adapter = new ItemAdapterSmall(getApplicationContext(), list, CardItemActivity.this);
                            recyclerView.setAdapter(adapter);
                            Log.d("response", "" + response.body());
                        }
                    }
                }

                @Override
                public void onFailure(Call<CategoryImageModel> call, Throwable t) {
                    loader.setVisibility(View.GONE);
                    Log.d("Error", "" + t.getLocalizedMessage());
                }
            });
        } catch (Exception e) {
            Log.e("Exception", e.getLocalizedMessage());
        }
    }
    private void TitleImageApi() {

        try {
            new MyPreferences(getApplicationContext());

            ServiceApi catService = ApiClient.getClient().create(ServiceApi.class);

            // Unlike CatImageApi, cat_id is sent as a string with no parsing, so any value,
            // including "null", reaches the server.
            Call<CategoryImageModel> call = catService.doTitleImage(cat_id);

            loader.setVisibility(View.VISIBLE);
            call.enqueue(new Callback<CategoryImageModel>() {
                @Override
                public void onResponse(Call<CategoryImageModel> call, Response<CategoryImageModel> response) {
                    loader.setVisibility(View.GONE);
                    if (response.body() != null) {
                        if (response.body().getDatalst().size() != 0) {
                            list = response.body().getDatalst();
                            ItemAdapterSmall adapter = new ItemAdapterSmall(getApplicationContext(), list, CardItemActivity.this);
                            recyclerView.setAdapter(adapter);
                            Log.d("response", "" + response.body());
                        }
                    }
                }

                @Override
                public void onFailure(Call<CategoryImageModel> call, Throwable t) {
                    loader.setVisibility(View.GONE);
                    Log.d("Error", "" + t.getLocalizedMessage());
                }
            });
        } catch (Exception e) {
            Log.e("Exception", e.getLocalizedMessage());
        }
    }
    public void setImage(String url) {
        // Unlike the first load in onCreate, this adds a placeholder, so img_back shows while the
        // new picture downloads; a new into() on ivImage cancels any pending load for it.
        Picasso.get()
                .load(Constant.IMAGE_URL + url)
                .fit()
                .centerCrop()
                .placeholder(R.drawable.img_back)
                .error(R.drawable.img_back)
                .into(ivImage);
        // Set once the load is requested, so Customize sends this name even if the download later
        // fails.
        img = url;
        Log.d("url", url);
    }
}
