/*
 * Two static helpers. One turns the device's position into a "city,state" string, first asking for
 * location permission or location settings when needed. The other downloads an image over HTTP
 * into a Drawable.
 */
package com.caldanix.oflepcardmaker.Utils;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.location.Address;
import android.location.Geocoder;

import androidx.core.app.ActivityCompat;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;
import java.util.Locale;

public class Utils {


    public static String getGPSLocation(Context mContext) {

        if (ActivityCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_FINE_LOCATION)
                != PackageManager.PERMISSION_GRANTED &&
                ActivityCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_COARSE_LOCATION)
                        != PackageManager.PERMISSION_GRANTED) {

            // mContext must be an Activity. The grant comes later to that Activity's permission
            // callback under request code 3, so this call returns "" and the caller has to ask
            // again afterwards.
            ActivityCompat.requestPermissions((Activity) mContext,
                    new String[]{Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION}, 3);

            return "";
        }
        GPSTracker gps = new GPSTracker(mContext);

        // check if GPS enabled
        if (gps.canGetLocation()) {
            double latitude = gps.getLatitude();
            double longitude = gps.getLongitude();
            Geocoder geocoder = new Geocoder(mContext, Locale.getDefault());
            String city = null, state = null;
            // reverse-geocode the coordinates to city and state
            try {
                // Only the first match is requested; its locality and admin area become city and
                // state.
                List<Address> addresses = geocoder.getFromLocation(latitude, longitude, 1);
                if (addresses.size() > 0) {
                    System.out.println(addresses.get(0).getLocality());
                    city = addresses.get(0).getLocality();
                    state = addresses.get(0).getAdminArea();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }

            // If the geocoder finds nothing or throws, city and state stay null and there is no
            // location to give: "".
            if (city == null && state == null) return "";
            // Example: locality "Pune" and admin area "Maharashtra" give "Pune,Maharashtra".
            return city + "," + state;
        } else {
            // can't get location
            // GPS or Network is not enabled
            // Ask user to enable GPS/network in settings
            gps.showSettingsAlert();
            return "";

        }
    }

    /**
     * Does blocking network I/O, so it must run off the main thread, where Android throws
     * NetworkOnMainThreadException. Connection failures reach the caller as IOException.
     */
    public static Drawable drawableFromUrl(String url) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.connect();
        Bitmap bitmap;
        try (InputStream in = connection.getInputStream()) {
            bitmap = BitmapFactory.decodeStream(in);
        } finally {
            // Try-with-resources closes the stream first, and then the connection is released,
            // even if decoding throws.
            connection.disconnect();
        }

        // If the bytes are not an image, decodeStream gives null and the drawable holds no bitmap.
        // Its density comes from the system resources, not the app's.
        return new BitmapDrawable(Resources.getSystem(), bitmap);
    }


}
