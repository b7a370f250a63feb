/*
 * Builds a business card image from a downloaded background named by the "img" extra, with the
 * stored business details and social icons, a movable and scalable logo with tagline, an optional
 * movable gallery image and one of six frames laid over it. Buttons toggle which overlay panel is
 * open and set editMode, which onTouchEvent reads to decide which view a drag moves. Saving
 * flattens the img_frame layout into the shared bitmap b with ScreenShot and shows it as the new
 * background. The effect and download buttons both run save first and then pass b on, either to
 * the photo editor or to local storage plus a Base64 upload through the API client. Image picks go
 * through checkPermission and PickImage, and onActivityResult routes results by request code: 100
 * sends a picked background to the editor, 101 takes the edited image back, and 102 adds a gallery
 * overlay.
 */
package com.caldanix.oflepcardmaker.UI;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Base64;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

import com.caldanix.oflepcardmaker.Api.ApiClient;
import com.caldanix.oflepcardmaker.Api.ServiceApi;
import com.caldanix.oflepcardmaker.Model.MessageResponse;
import com.caldanix.oflepcardmaker.R;
import com.caldanix.oflepcardmaker.Utils.Constant;
import com.caldanix.oflepcardmaker.Utils.MyPreferences;
import com.caldanix.oflepcardmaker.Utils.ScreenShot;
import com.dsphotoeditor.sdk.activity.DsPhotoEditorActivity;
import com.skydoves.elasticviews.ElasticButton;
import com.skydoves.elasticviews.ElasticImageView;
import com.squareup.picasso.Picasso;

import java.io.ByteArrayOutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ImageEditActivity extends AppCompatActivity  {
    /**
     * Image path from the "img" extra; it is appended to Constant.IMAGE_URL to load the
     * background.
     */
    String img = "";
    /**
     * Base64 PNG text of the last downloaded bitmap, which saveDownloads sends to the server.
     */
    String imgBase64 = "";
    ImageView imageView, ivLogo, ivFrame, ivLogoClose, ivGallery, ivGalleryClose;
    ElasticImageView save;
    SeekBar seekBarLogo, seekBarGallery;
    RelativeLayout imgframe, framesLay, frame1, frame2, frame3, frame4, frame5, frame6, noFrame;
    /**
     * Latest flattened card bitmap; the save handler writes it and the effect and download
     * handlers read it, so save must run before either of them uses it.
     */
    Bitmap b;
    LinearLayout logoSizeLay, frameListLay, socialLay, gallerySizeLay;
    ElasticButton download;
    /**
     * x and y hold the last touch point; dx and dy are the offset of the current move from that
     * point, which is added to the dragged view's position.
     */
    float x, y, dx, dy;
    // Current editing mode: 99 moves the logo, 102 moves the gallery image
    int editMode;
    ProgressBar loader;
    TextView contact, name, email, address, website, tagline, removeTagline;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_edit);
        getSupportActionBar().hide();

        imageView = findViewById(R.id.image_view);
        ivLogo = findViewById(R.id.iv_logo);
        ivLogo.setVisibility(View.GONE);
        seekBarLogo = findViewById(R.id.seekBar);
        save = findViewById(R.id.save);
        imgframe = findViewById(R.id.img_frame);
        logoSizeLay = findViewById(R.id.logo_size_lay);
        logoSizeLay.setVisibility(View.GONE);
        framesLay = findViewById(R.id.frame_lay);
        framesLay.setVisibility(View.GONE);
        frameListLay = findViewById(R.id.frame_list_lay);
        frameListLay.setVisibility(View.GONE);
        noFrame = findViewById(R.id.noframe);
        frame1 = findViewById(R.id.frm1);
        frame2 = findViewById(R.id.frm2);
        frame3 = findViewById(R.id.frm3);
        frame4 = findViewById(R.id.frm4);
        frame5 = findViewById(R.id.frm5);
        frame6 = findViewById(R.id.frm6);
        ivFrame = findViewById(R.id.ivframe);
        ivLogoClose = findViewById(R.id.ivlogo_close);
        ivGallery = findViewById(R.id.iv_gallery);
        gallerySizeLay = findViewById(R.id.gallery_size_lay);
        gallerySizeLay.setVisibility(View.GONE);
        seekBarGallery = findViewById(R.id.galleryseekBar);
        ivGalleryClose = findViewById(R.id.ivgallery_close);
        socialLay = findViewById(R.id.social_lay);
        download = findViewById(R.id.download);
        loader = findViewById(R.id.loader);
        loader.setVisibility(View.GONE);
        contact = findViewById(R.id.contact);
        name = findViewById(R.id.name);
        email = findViewById(R.id.email);
        website = findViewById(R.id.website);
        address = findViewById(R.id.address);
        tagline = findViewById(R.id.tagline);
        removeTagline = findViewById(R.id.remove_tagline);

        // Website and tagline are set only when non-null; otherwise those views keep whatever text
        // they already have.
        MyPreferences preferences = new MyPreferences(getApplicationContext());
        name.setText(preferences.getBName());
        contact.setText(preferences.getBContactNo());
        email.setText(preferences.getBEmailId());
        if (preferences.getBWebsite() != null) {
            website.setText(preferences.getBWebsite());
        }

        address.setText(preferences.getBAddress());
        if (preferences.getBusinessTagline() != null) {
            tagline.setText(preferences.getBusinessTagline());
        }

        // Preloads the logo into ivLogo while the view is still hidden; if the load fails, the
        // bundled logo drawable is shown instead.
        if (preferences.getBLogo() != null) {
            Picasso.get().load(Constant.IMAGE_URL + preferences.getBLogo()).fit().centerCrop().error(R.drawable.logo).into(ivLogo);
        }

        // getBSocialIcons is matched by substring, so each icon shows only when its name appears
        // anywhere in the stored string; with none stored (no business profile yet) all stay hidden.
        String socialIcons = preferences.getBSocialIcons() != null ? preferences.getBSocialIcons() : "";
        if (socialIcons.contains("Facebook")) {
            findViewById(R.id.facebook).setVisibility(View.VISIBLE);
        } else {
            findViewById(R.id.facebook).setVisibility(View.GONE);
        }

        if (socialIcons.contains("Twitter")) {
            findViewById(R.id.twitter).setVisibility(View.VISIBLE);
        } else {
            findViewById(R.id.twitter).setVisibility(View.GONE);
        }

        if (socialIcons.contains("Instagram")) {
            findViewById(R.id.insta).setVisibility(View.VISIBLE);
        } else {
            findViewById(R.id.insta).setVisibility(View.GONE);
        }

        if (socialIcons.contains("Whatsapp")) {
            findViewById(R.id.whatsapp).setVisibility(View.VISIBLE);
        } else {
            findViewById(R.id.whatsapp).setVisibility(View.GONE);
        }

        if (socialIcons.contains("Youtube")) {
            findViewById(R.id.youtube).setVisibility(View.VISIBLE);
        } else {
            findViewById(R.id.youtube).setVisibility(View.GONE);
        }


        img = getIntent().getStringExtra("img");

        // The background is fitted and center-cropped to imageView; if the load fails, the bundled
        // background drawable appears.
        Picasso.get().load(Constant.IMAGE_URL + img).fit().centerCrop().error(R.drawable.backgrnd).into(imageView);

        findViewById(R.id.select_social).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (socialLay.getVisibility() == View.VISIBLE) {
                    socialLay.setVisibility(View.GONE);
                } else {
                    socialLay.setVisibility(View.VISIBLE);
                }
            }
        });
        // Flattens the card first, then after a 1000 ms delay on the main thread writes b out as a
        // Uri and opens the photo editor under request 101. The runnable reads b when it fires,
        // not when the button was tapped.
        findViewById(R.id.select_effect).setOnClickListener(v -> {
            save.performClick();
            Handler handler = new Handler(Looper.getMainLooper());

            handler.postDelayed(new Runnable() {

                @Override
                public void run() {
                    Uri imgUri = Constant.getImageUri(ImageEditActivity.this, b);
                    Intent intent = new Intent(ImageEditActivity.this, DsPhotoEditorActivity.class);
                    intent.setData(imgUri);
                    intent.putExtra("ds_photo_editor_output_directory", "Images");
                    intent.putExtra("ds_tool_bar_background_color", Color.parseColor("#FF018786"));
                    intent.putExtra("ds_main_background_color", Color.parseColor("#FFFFFF"));
                    int[] toolsToHide = new int[]{10, 11};
                    intent.putExtra("ds_photo_editor_tools_to_hide", toolsToHide);
                    startActivityForResult(intent, 101);
                }
            }, 1000);
        });

        findViewById(R.id.select_background).setOnClickListener(v -> {
            // editMode becomes 100, which matches neither 99 nor 102, so dragging does nothing until
            // the logo or a gallery image is chosen again.
            checkPermission(100);
            editMode = 100;
        });

        // Gallery overlay picks use request code 102, the same code that
        // onRequestPermissionsResult and onActivityResult check later.
        findViewById(R.id.select_image).setOnClickListener(v -> checkPermission(102));

        findViewById(R.id.select_logo).setOnClickListener(v -> {
            frameListLay.setVisibility(View.GONE);
            gallerySizeLay.setVisibility(View.GONE);
            // A second tap closes the open logo controls and clears the logo and tagline.
            // Otherwise the logo is shown for dragging only if one is stored; if not, a toast asks
            // the user to add one.
            if (logoSizeLay.getVisibility() == View.VISIBLE) {
                logoSizeLay.setVisibility(View.GONE);
                // setImageResource(0) empties the view without changing its visibility or
                // position.
                ivLogo.setImageResource(0);
                tagline.setVisibility(View.GONE);
            } else {
                if (preferences.getBLogo() != null) {
                    editMode = 99;
                    ivLogo.setVisibility(View.VISIBLE);
                    tagline.setVisibility(View.VISIBLE);
                    Picasso.get().load(Constant.IMAGE_URL + preferences.getBLogo()).fit().centerCrop().error(R.drawable.logo).into(ivLogo);
                    logoSizeLay.setVisibility(View.VISIBLE);
                } else {
                    Toast.makeText(this, "Please add bussiness logo from settings", Toast.LENGTH_SHORT).show();
                }
            }
        });

        findViewById(R.id.select_frame).setOnClickListener(v -> {
            // Each of the three panels (logo size, frame list, gallery size) hides the other two
            // when it opens, so only one set of controls shows at a time.
            logoSizeLay.setVisibility(View.GONE);
            gallerySizeLay.setVisibility(View.GONE);
            if (frameListLay.getVisibility() == View.VISIBLE) {
                frameListLay.setVisibility(View.GONE);
                framesLay.setVisibility(View.GONE);
                tagline.setVisibility(View.GONE);
            } else {
                frameListLay.setVisibility(View.VISIBLE);
                framesLay.setVisibility(View.VISIBLE);
                tagline.setVisibility(View.VISIBLE);
                // Showing the frame list sets editMode to 98, which ends any logo or gallery dragging.
                editMode = 98;
            }
        });

        ivLogoClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clears the logo and hides its controls but leaves editMode unchanged.
                ivLogo.setImageResource(0);
                logoSizeLay.setVisibility(View.GONE);
                tagline.setVisibility(View.GONE);
            }
        });

        ivGalleryClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ivGallery.setImageResource(0);
                gallerySizeLay.setVisibility(View.GONE);
            }
        });

        seekBarLogo.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean fromUser) {
                // Progress maps linearly to scale: 0 gives 1.0, the natural size, and 50 gives
                // 1.5. Scaling happens about the view's pivot, which by default is its center.
                float scale = 1 + (i / 100.0f);
                ivLogo.setScaleX(scale);
                ivLogo.setScaleY(scale);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        seekBarGallery.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean fromUser) {
                // Same progress-to-scale mapping as the logo bar, applied to the gallery overlay.
                float scale = 1 + (i / 100.0f);
                ivGallery.setScaleX(scale);
                ivGallery.setScaleY(scale);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });


        save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Captures img_frame with every visible overlay as one bitmap and makes it the
                // background, so later edits start from the flattened result.
                b = ScreenShot.takeScreenshot(imgframe);
                imageView.setImageBitmap(b);
                logoSizeLay.setVisibility(View.GONE);
                gallerySizeLay.setVisibility(View.GONE);
                tagline.setVisibility(View.GONE);
                // The logo is now part of b, so its own view is emptied and the size and tagline
                // controls are hidden; the gallery image and frame views are left as they are.
                ivLogo.setImageResource(0);
            }
        });

        // Each frame thumbnail shows framesLay and loads its drawable into ivFrame, falling back
        // to frm1 if loading fails.
        frame1.setOnClickListener(v -> {
            framesLay.setVisibility(View.VISIBLE);
            Picasso.get().load(R.drawable.frm1).fit().error(R.drawable.frm1).into(ivFrame);
        });

        frame2.setOnClickListener(v -> {
            framesLay.setVisibility(View.VISIBLE);
            Picasso.get().load(R.drawable.frm2).fit().error(R.drawable.frm1).into(ivFrame);
        });

        frame3.setOnClickListener(v -> {
            framesLay.setVisibility(View.VISIBLE);
            Picasso.get().load(R.drawable.frm3).fit().error(R.drawable.frm1).into(ivFrame);
        });

        frame4.setOnClickListener(v -> {
            framesLay.setVisibility(View.VISIBLE);
            Picasso.get().load(R.drawable.frm4).fit().error(R.drawable.frm1).into(ivFrame);
        });

        frame5.setOnClickListener(v -> {
            framesLay.setVisibility(View.VISIBLE);
            Picasso.get().load(R.drawable.frm5).fit().error(R.drawable.frm1).into(ivFrame);
        });

        frame6.setOnClickListener(v -> {
            framesLay.setVisibility(View.VISIBLE);
            Picasso.get().load(R.drawable.frm6).fit().error(R.drawable.frm1).into(ivFrame);
        });

        noFrame.setOnClickListener(v -> {
            // Hiding framesLay leaves the last frame drawable in ivFrame, so opening the frame
            // list again shows that frame.
            framesLay.setVisibility(View.GONE);
        });

        removeTagline.setOnClickListener(v -> {
            tagline.setVisibility(View.GONE);
        });

        download.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // performClick runs the save handler synchronously, so imageView now holds the
                // BitmapDrawable set from the screenshot, which the cast on the next line needs.
                save.performClick();
                b = ((BitmapDrawable) imageView.getDrawable()).getBitmap();
                imgBase64 = convertToBase64(b);
                // The name follows the pattern JPEG_yyyyMMdd_HHmmss_, built from the device's
                // current time in the default locale.
                String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
                String imageFileName = "JPEG_" + timeStamp + "_";
                // The local save through Constant happens before, and separately from, the upload
                // in saveDownloads.
                Constant.downloadImage(imageFileName, ImageEditActivity.this, Constant.getImageUri(ImageEditActivity.this, b));
                saveDownloads(imgBase64);
            }
        });
    }

    /**
     * On Android 10 (Q) and above the picker opens without asking. Below that, storage write
     * permission is requested first, reusing requestCode so the result can be routed back to the
     * same pick.
     */
    private void checkPermission(int requestCode) {
        int readPermission = ActivityCompat.checkSelfPermission(ImageEditActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            PickImage(requestCode);
        } else if (readPermission != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(ImageEditActivity.this, new String[]{
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
            }, requestCode);
        } else {
            PickImage(requestCode);
        }
    }

    /**
     * Opens the system picker for any image type; the result returns to onActivityResult under the
     * given request code.
     */
    private void PickImage(int requestCode) {
        Intent pickphoto = new Intent(Intent.ACTION_PICK);
        pickphoto.setType("image/*");
        startActivityForResult(pickphoto, requestCode);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only codes 100 and 102 with a granted first result reopen the picker. A denial, an empty
        // result array (an interrupted request) or any other code shows the denial toast.
        if (requestCode == 100 && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            PickImage(100);
        } else if (requestCode == 102 && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            PickImage(102);
        } else {
            Toast.makeText(this, "Permission Denied", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        try {
            // getData runs before the result check, so a null data Intent ends in the catch block,
            // which only logs it.
            Uri imageUri = data.getData();

            // Results that are not OK are ignored for every request code.
            if (resultCode == RESULT_OK) {

                switch (requestCode) {

                    // A picked background is not shown directly; it goes to the photo editor as
                    // request 101, and only the editor's result reaches imageView.
                    case 100:
                        Intent intent = new Intent(ImageEditActivity.this, DsPhotoEditorActivity.class);
                        intent.setData(imageUri);
                        intent.putExtra("ds_photo_editor_output_directory", "Images");
                        intent.putExtra("ds_tool_bar_background_color", Color.parseColor("#00538c"));
                        intent.putExtra("ds_main_background_color", Color.parseColor("#FFFFFF"));
                        int[] toolsToHide = new int[]{10, 11};
                        intent.putExtra("ds_photo_editor_tools_to_hide", toolsToHide);
                        startActivityForResult(intent, 101);
                        break;
                    case 101:
                        // The editor returns the saved image's Uri in the result data, and that
                        // image replaces the current background.
                        Uri uri = data.getData();
                        imageView.setImageURI(uri);
                        Toast.makeText(ImageEditActivity.this, "Photo saved", Toast.LENGTH_SHORT).show();
                        break;

                    case 102:
                        // A picked gallery image becomes a draggable, scalable overlay. The logo
                        // and frame controls are hidden, and editMode switches touches to the gallery
                        // image.
                        gallerySizeLay.setVisibility(View.VISIBLE);
                        ivGallery.setVisibility(View.VISIBLE);
                        frameListLay.setVisibility(View.GONE);
                        logoSizeLay.setVisibility(View.GONE);
                        editMode = 102;
                        ivGallery.setImageURI(imageUri);
                        break;
                }
            }
        } catch (Exception e) {
            Log.e("Exception", e.getLocalizedMessage());
        }
    }

    // Drags the selected overlay (logo with tagline, or gallery image) with the finger
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Activity.onTouchEvent receives only touches that no view consumed. Example: a down at
        // (100, 200) and then a move to (130, 190) give dx 30 and dy -10, shifting the view 30
        // right and 10 up. Resetting x and y after each move keeps later offsets incremental.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            x = event.getX();
            y = event.getY();
        }
        if (event.getAction() == MotionEvent.ACTION_MOVE) {
            dx = event.getX() - x;
            dy = event.getY() - y;

            // Any other editMode, such as 98 for frames, 100 for backgrounds or the initial 0,
            // leaves every view in place.
            if (editMode == 99) {
                ivLogo.setX(ivLogo.getX() + dx);
                ivLogo.setY(ivLogo.getY() + dy);
                // The tagline moves by the same offset, so it stays aligned with the logo.
                tagline.setX(tagline.getX() + dx);
                tagline.setY(tagline.getY() + dy);
            } else if (editMode == 102) {
                ivGallery.setX(ivGallery.getX() + dx);
                ivGallery.setY(ivGallery.getY() + dy);
            }

            x = event.getX();
            y = event.getY();
        }
        return super.onTouchEvent(event);
    }

    /**
     * Sends the customer id and Base64 image to the server; the loader stays visible until one of
     * the two callbacks hides it.
     */
    public void saveDownloads(String img) {
        try {
            final MyPreferences preferences = new MyPreferences(getApplicationContext());
            ServiceApi serviceApi = ApiClient.getClient().create(ServiceApi.class);
            Call<MessageResponse> call = serviceApi.doSaveCustomDownloads(preferences.getCusId(), img);
            loader.setVisibility(View.VISIBLE);
            call.enqueue(new Callback<MessageResponse>() {
                @Override
                public void onResponse(Call<MessageResponse> call, Response<MessageResponse> response) {
                    loader.setVisibility(View.GONE);
                    // The toast appears only for a non-null body whose message is exactly
                    // "Success". Any other reply, or a failure, just hides the loader, and a
                    // failure also logs its message.
                    if (response.body() != null) {
                        if (response.body().getMessage().equals("Success")) {
                            Toast.makeText(ImageEditActivity.this, "Image Successfully downloaded. Please check your gallery", Toast.LENGTH_SHORT).show();
                            Log.d("response", String.valueOf(response.body()) + "");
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
     * Encodes the bitmap as PNG, which is lossless, then as Base64 with DEFAULT flags, which pads
     * the output and breaks it into lines of 76 characters.
     */
    public static String convertToBase64(Bitmap bt) {
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        bt.compress(Bitmap.CompressFormat.PNG, 100, stream);
        byte[] bytes = stream.toByteArray();
        return Base64.encodeToString(bytes, Base64.DEFAULT);
    }

    /**
     * Same steps as convertToBase64, but passes 80 as the compression quality.
     */
    public static String convertToBase64Compressed(Bitmap bt) {
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        bt.compress(Bitmap.CompressFormat.PNG, 80, stream);
        byte[] bytes = stream.toByteArray();
        return Base64.encodeToString(bytes, Base64.DEFAULT);
    }
}
