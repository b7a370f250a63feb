/*
 * Shared constants and helpers: server base addresses, a connectivity check, saving a Bitmap to
 * the media store, Base64-to-Bitmap decoding, queuing an image download, and a dialog that opens
 * another app or its store page. The helpers keep no state between calls.
 */
package com.caldanix.oflepcardmaker.Utils;

import android.app.Dialog;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Base64;
import android.util.Log;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import com.caldanix.oflepcardmaker.R;
import com.skydoves.elasticviews.ElasticButton;

import java.io.ByteArrayOutputStream;
import java.io.File;

public class Constant {

    /**
     * These address fields are static but not final, so any code can change them at runtime, and
     * later readers see the new value.
     */
    public static  String MLM_URL = "https://members.app-backend.example/";

    public static  String BASE_URL = "https://erp.app-backend.example/";
    public static  String IMAGE_URL = "https://erp.app-backend.example/";

    /**
     * Only the mobile and Wi-Fi entries are checked, and true comes back if either is CONNECTED.
     * Since && binds tighter than ||, each null check guards its own state read.
     */
    public static boolean isInternetconnected(Context context) {

        Boolean isconnected = false;
        ConnectivityManager conman = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A device without a mobile (or Wi-Fi) network has no NetworkInfo for that type.
        NetworkInfo mobile = conman.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
        NetworkInfo wifi = conman.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        if (mobile != null && mobile.getState() == NetworkInfo.State.CONNECTED ||
                wifi != null && wifi.getState() == NetworkInfo.State.CONNECTED)
            isconnected = true;
        return isconnected;
    }

    /**
     * Inserts the bitmap into the shared image collection with the title "Title" and no
     * description, then parses the returned path into a Uri.
     */
    public static Uri getImageUri(Context context, Bitmap inImage) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        inImage.compress(Bitmap.CompressFormat.JPEG, 100, bytes);
        String path = MediaStore.Images.Media.insertImage(context.getContentResolver(), inImage, "Title", null);
        return Uri.parse(path);
    }

    /**
     * Input that is not Base64 throws, and bytes that are not an image give a null Bitmap.
     */
    public static Bitmap base64ToBitmap(String base64String) {
        byte[] decodedBytes = Base64.decode(base64String,
                Base64.DEFAULT);
        return BitmapFactory.decodeByteArray(decodedBytes, 0, decodedBytes.length);
    }

    public static void downloadImage(String filename, Context context, Uri downloadUrlOfImage){
        try{
            DownloadManager dm = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
            DownloadManager.Request request = new DownloadManager.Request(downloadUrlOfImage);

            // The transfer is limited to mobile or Wi-Fi without roaming, and the notification
            // stays after it completes. Example: filename "card1" lands at Pictures/card1.jpg.
            request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_MOBILE | DownloadManager.Request.NETWORK_WIFI)
                    .setAllowedOverRoaming(false)
                    .setTitle(filename)
                    .setMimeType("image/jpg") // Your file type. You can use this code to download other file types also.
                    .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                    .setDestinationInExternalPublicDir(Environment.DIRECTORY_PICTURES,File.separator + filename + ".jpg");

            // The system download service does the transfer in the background; enqueue returns at
            // once.
            dm.enqueue(request);
        }catch (Exception exception){
            // Errors, such as a URI that is not http or https when the Request is built, are only
            // logged.
            Log.e("EXCEPTION", exception.getLocalizedMessage());
        }
    }

    /**
     * The context must be able to show a dialog, normally an Activity.
     */
    public static void RechargePopup(Context context){

        final Dialog dialog = new Dialog(context);
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.recharge_dialog);

        ElasticButton recharge = dialog.findViewById(R.id.recharge);

        recharge.setOnClickListener(view -> {

            String packageName = "com.bss.oflep";
            Intent intent = context.getPackageManager().getLaunchIntentForPackage(packageName);
            if (intent != null) {
                // NEW_TASK lets the launch work even when the context is not an Activity.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
                Log.d("App ", "Found");
            } else {
                // App not installed: open its store page
                intent = new Intent(Intent.ACTION_VIEW);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.setData(Uri.parse("market://details?id=com.bss.oflep"));
                context.startActivity(intent);
                Log.d("App ", "Not Found");
            }

            // The dialog closes whichever branch ran.
            dialog.dismiss();
        });


        dialog.show();
        Window window = dialog.getWindow();
        // The window is sized after show(): full width, height wrapping the content, centred.
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);

        window.setGravity(Gravity.CENTER);

    }


}
