/*
 * Shows one card image named by the launching intent and, below it, a horizontal row of the other
 * images in the same category, fetched from the server when the screen opens. The public setImage
 * swaps the large image and records its path and id. Download saves the displayed bitmap to the
 * gallery and then uploads it base64-encoded. Share sends that bitmap through a chooser, and order
 * posts the current image id for the stored customer. All three requests are asynchronous Retrofit
 * calls that share one loader, which is shown on enqueue and hidden in both callbacks.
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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.caldanix.oflepcardmaker.Adapter.DBVCItemAdapter;
import com.caldanix.oflepcardmaker.Api.ApiClient;
import com.caldanix.oflepcardmaker.Api.ServiceApi;
import com.caldanix.oflepcardmaker.Model.DBVCCatModel;
import com.caldanix.oflepcardmaker.Model.MessageResponse;
import com.caldanix.oflepcardmaker.R;
import com.caldanix.oflepcardmaker.Utils.Constant;
import com.caldanix.oflepcardmaker.Utils.MyPreferences;
import com.skydoves.elasticviews.ElasticButton;
import com.squareup.picasso.Picasso;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DBVCItemActivity extends AppCompatActivity {
    ImageView ivImage;
    ElasticButton download, order, share;
    ProgressBar loader;
    /**
     * Raw intent extras: img is a path appended to Constant.IMAGE_URL, and iid is the decimal text
     * of the starting image id.
     */
    String cat_id = "", img = "", iid = "";
    /**
     * Id sent by requestOrderApi; it starts as the parsed iid and is replaced on each setImage
     * call.
     */
    int imgId;
    /**
     * Set only when the category request returns a non-empty item list.
     */
    List<DBVCCatModel.DBVCModel> list;
    Bitmap bitmap;
    String imgBase64;
    private RecyclerView recyclerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dbvcitem);
        getSupportActionBar().hide();
        ivImage = findViewById(R.id.iv_img);
        download = findViewById(R.id.download);
        share = findViewById(R.id.share);
        loader = findViewById(R.id.loader);
        loader.setVisibility(View.GONE);
        order = findViewById(R.id.order);
        recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext(),RecyclerView.HORIZONTAL, false));

        // The "" + prefix turns a missing extra into the text "null", which makes Integer.parseInt
        // in CatImageApi throw; that exception is caught and logged there.
        cat_id = "" + getIntent().getStringExtra("cat_id");
        img = getIntent().getStringExtra("img");
        iid = getIntent().getStringExtra("imgId");

        Log.e("DBVCItem", iid + img);
        // iid must be a decimal integer string, because parseInt throws otherwise and nothing here
        // catches it.
        imgId = Integer.parseInt(iid);
        // fit().centerCrop() scales the image to the view's bounds; backgrnd is shown while
        // loading and also if loading fails.
        Picasso.get().load(Constant.IMAGE_URL + img)
                .fit().centerCrop()
                .placeholder(R.drawable.backgrnd)
                .error(R.drawable.backgrnd)
                .into(ivImage);

        download.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Captures whatever drawable the view holds at click time, so the saved image is
                // whatever is on screen, not a fresh download.
                bitmap = ((BitmapDrawable) ivImage.getDrawable()).getBitmap();
                imgBase64 = ImageEditActivity.convertToBase64(bitmap);
                // Produces a name like JPEG_ followed by eight date digits, an underscore, six
                // time digits and a trailing underscore.
                String imageFileName = "JPEG_" + new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date()) + "_";
                Uri mImageUri = Constant.getImageUri(DBVCItemActivity.this, bitmap);
                Constant.downloadImage(imageFileName, DBVCItemActivity.this, mImageUri);
                // The upload is started after the gallery save on every click, so repeated clicks
                // send the image again.
                saveDownloads(imgBase64);

            }

        });
        share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                bitmap = ((BitmapDrawable) ivImage.getDrawable()).getBitmap();
                Uri uri = Constant.getImageUri(DBVCItemActivity.this, bitmap);

                Intent share = new Intent();
                share.setAction(Intent.ACTION_SEND);
                share.setType("image/jpeg");

                share.putExtra(Intent.EXTRA_TEXT, "Oflep Card");
                share.putExtra(Intent.EXTRA_STREAM, uri);
                // Lets the app chosen from the chooser read the content Uri without holding its
                // own storage permission.
                share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                startActivity(Intent.createChooser(share, "send"));
            }
        });
        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();

            }
        });
        order.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requestOrderApi();

            }
        });
        // Loads the category row as soon as the views are ready.
        CatImageApi();
    }
    /**
     * Posts the stored customer id and the current imgId, which reflects the most recent setImage
     * call. A toast appears only when the returned message equals "Success"; any other message and
     * any transport failure just hide the loader.
     */
    private void requestOrderApi() {
        try {
            MyPreferences preferences = new MyPreferences(getApplicationContext());
            Call<MessageResponse> call = ApiClient.getClient().create(ServiceApi.class).doOrderRequest(preferences.getCusId(),imgId);
            loader.setVisibility(View.VISIBLE);
            call.enqueue(new Callback<MessageResponse>() {
                @Override
                public void onResponse(Call<MessageResponse> call, Response<MessageResponse> response) {
                    loader.setVisibility(View.GONE);
                    if (response.body() != null) {
                        if (response.body().getMessage().equals("Success")) {
                            Toast.makeText(DBVCItemActivity.this, "" + response.body().getMessage(), Toast.LENGTH_SHORT).show();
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
            // Catches only errors raised while building or enqueueing the call, because the
            // callbacks run later.
            Log.e("Exception", e.getLocalizedMessage());
        }
    }
    /**
     * Requests the items of cat_id and attaches a new adapter only for a non-empty list, so an
     * empty or null-bodied response leaves the row without an adapter.
     */
    private void CatImageApi() {
        try {
            MyPreferences preferences = new MyPreferences(getApplicationContext());
            Call<DBVCCatModel> call = ApiClient.getClient().create(ServiceApi.class).doDBVCCat(Integer.parseInt(cat_id));
            loader.setVisibility(View.VISIBLE);
            call.enqueue(new Callback<DBVCCatModel>() {
                @Override
                public void onResponse(Call<DBVCCatModel> call, Response<DBVCCatModel> response) {
                    loader.setVisibility(View.GONE);
                    if (response.body() != null) {
                            if (response.body().getDBVCModel().size() != 0)
                            {
                                list = response.body().getDBVCModel();
                                // The activity itself is handed to the adapter alongside the list.
                                DBVCItemAdapter adapter = new DBVCItemAdapter(getApplicationContext(), list,DBVCItemActivity.this);
                                recyclerView.setAdapter(adapter);
                                Log.d("response", "" + String.valueOf(response.body()));
                            }

                    }

                }

                @Override
                public void onFailure(Call<DBVCCatModel> call, Throwable t) {
                    loader.setVisibility(View.GONE);
                    Log.d("Error", "" + t.getLocalizedMessage());
                }
            });

        } catch (Exception e) {
            Log.e("Exception", e.getLocalizedMessage());
        }
    }

    /**
     * Shows another image in the large view and stores its path and id, so a later order uses this
     * id. Download and share read the bitmap straight from the view, not these fields.
     */
    public void setImage(String img, int id) {
        Picasso.get().load(Constant.IMAGE_URL + img)
                .fit().centerCrop()
                .placeholder(R.drawable.backgrnd)
                .error(R.drawable.backgrnd)
                .into(ivImage);

        this.img = img;
        this.imgId = id;

        Log.d("url", img);
    }
    /**
     * Uploads the base64 image with the customer id through doSaveCustomDownloads, and shows the
     * gallery toast only when the message equals "Success".
     */
    public void saveDownloads(String imgBase64)
    {
        try {
            MyPreferences preferences = new MyPreferences(getApplicationContext());
            Call<MessageResponse> call = ApiClient.getClient().create(ServiceApi.class).doSaveCustomDownloads(preferences.getCusId(),imgBase64);
            loader.setVisibility(View.VISIBLE);
            call.enqueue(new Callback<MessageResponse>() {
                @Override
                public void onResponse(Call<MessageResponse> call, Response<MessageResponse> response) {
                    loader.setVisibility(View.GONE);
                    if (response.body() != null) {
                        if (response.body().getMessage().equals("Success"))
                        {
                            Toast.makeText(DBVCItemActivity.this, "Image Successfully downloaded. Please check your gallery", Toast.LENGTH_SHORT).show();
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
}
