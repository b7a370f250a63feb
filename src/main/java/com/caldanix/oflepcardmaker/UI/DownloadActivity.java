/*
 * Displays a bitmap passed in through the static BitmapTransfer.transBitmap field, which the
 * caller must set before starting this screen. The bitmap is base64-encoded once during onCreate.
 * Share sends it through a chooser. Download saves it to the gallery through Constant, then
 * uploads the same base64 text with the stored customer id and toggles the loader around the
 * asynchronous request.
 */
package com.caldanix.oflepcardmaker.UI;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.caldanix.oflepcardmaker.Api.ApiClient;
import com.caldanix.oflepcardmaker.Api.ServiceApi;
import com.caldanix.oflepcardmaker.Model.MessageResponse;
import com.caldanix.oflepcardmaker.R;
import com.caldanix.oflepcardmaker.Utils.BitmapTransfer;
import com.caldanix.oflepcardmaker.Utils.Constant;
import com.caldanix.oflepcardmaker.Utils.MyPreferences;
import com.skydoves.elasticviews.ElasticButton;

import java.text.SimpleDateFormat;
import java.util.Date;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DownloadActivity extends AppCompatActivity {

    ImageView image;
    Bitmap bitmap;
    byte[] byteArray;
    ElasticButton downloadBtn,shareBtn;
    /**
     * Encoded once in onCreate and reused by every download click.
     */
    String imgBase64 = "";
    ProgressBar loader;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_download);
        getSupportActionBar().hide();
        shareBtn=findViewById(R.id.share);
        image = findViewById(R.id.image);
        downloadBtn= findViewById(R.id.download);
        loader=findViewById(R.id.loader);
        loader.setVisibility(View.GONE);

        // Reads shared static state rather than an intent extra, so the image shown is whatever
        // the previous screen last stored there.
        bitmap=BitmapTransfer.transBitmap;
        image.setImageBitmap(bitmap);
        imgBase64 =  ImageEditActivity.convertToBase64(bitmap);
        // setImageBitmap wraps the bitmap in a BitmapDrawable, so this cast succeeds and returns
        // the bitmap just set.
        bitmap = ((BitmapDrawable) image.getDrawable()).getBitmap();

        shareBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Uri uri = Constant.getImageUri(DownloadActivity.this, bitmap);

                Intent share = new Intent();
                share.setAction(Intent.ACTION_SEND);
                share.setType("image/jpeg");

                share.putExtra(Intent.EXTRA_TEXT, "Oflep Card");
                share.putExtra(Intent.EXTRA_STREAM, uri);
                share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                startActivity(Intent.createChooser(share, "send"));
            }
        });

        downloadBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same name pattern as the other download screen: JPEG_, date digits, time digits,
                // trailing underscore.
                String imageFileName = "JPEG_" + new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date()) + "_";
                Uri mImageUri = Constant.getImageUri(DownloadActivity.this, bitmap);
                Constant.downloadImage(imageFileName, DownloadActivity.this, mImageUri);
                // The upload runs after the gallery save on each click, sending the string encoded
                // at creation.
                saveDownloads(imgBase64);
            }
        });


        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();

            }
        });
    }

    /**
     * Uploads through doSaveDownloads instead of doSaveCustomDownloads. A toast appears only for a
     * "Success" message, while failures are only logged.
     */
    public void saveDownloads(String imgBase64)
    {
        try {
            MyPreferences preferences = new MyPreferences(getApplicationContext());
            Call<MessageResponse> call = ApiClient.getClient().create(ServiceApi.class).doSaveDownloads(preferences.getCusId(),imgBase64);
            loader.setVisibility(View.VISIBLE);
            call.enqueue(new Callback<MessageResponse>() {
                @Override
                public void onResponse(Call<MessageResponse> call, Response<MessageResponse> response) {
                    loader.setVisibility(View.GONE);
                    if (response.body() != null) {
                        if (response.body().getMessage().equals("Success"))
                        {
                            Toast.makeText(DownloadActivity.this, "Image Successfully downloaded. Please check your gallery", Toast.LENGTH_SHORT).show();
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
            // Catches only errors raised before the call is enqueued. Errors that happen inside
            // the callbacks are not caught here.
            Log.e("Exception", e.getLocalizedMessage());
        }

    }
}
