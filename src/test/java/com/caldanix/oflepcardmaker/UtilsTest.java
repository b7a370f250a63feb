package com.caldanix.oflepcardmaker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.caldanix.oflepcardmaker.Utils.Constant;
import com.caldanix.oflepcardmaker.Utils.Utils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.io.IOException;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class UtilsTest {

    /** The recharge button opens the membership app, or its store page when it is missing. */
    @Test
    public void rechargeOpensMembershipAppOrStore() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Constant.RechargePopup(activity);
        Dialog popup = ShadowDialog.getLatestDialog();
        popup.findViewById(R.id.recharge).performClick();
        Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=com.bss.oflep", store.getDataString());

        PackageInfo app = new PackageInfo();
        app.packageName = "com.bss.oflep";
        ActivityInfo main = new ActivityInfo();
        main.packageName = "com.bss.oflep";
        main.name = "com.bss.oflep.Main";
        app.activities = new ActivityInfo[]{main};
        shadowOf(activity.getPackageManager()).installPackage(app);
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage("com.bss.oflep");
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(launcher,
                Collections.singletonList(resolve(main)));
        Constant.RechargePopup(activity);
        ShadowDialog.getLatestDialog().findViewById(R.id.recharge).performClick();
        assertEquals("com.bss.oflep", shadowOf(activity).getNextStartedActivity().getPackage());
    }

    private static android.content.pm.ResolveInfo resolve(ActivityInfo info) {
        android.content.pm.ResolveInfo r = new android.content.pm.ResolveInfo();
        r.activityInfo = info;
        return r;
    }

    /** The host's geocoder: answers the address it is given for any position. */
    @Implements(Geocoder.class)
    public static class HostGeocoder {
        static Address address;

        @Implementation
        protected List<Address> getFromLocation(double latitude, double longitude, int max) throws IOException {
            if (address == null) throw new IOException("Service not available");
            return Collections.singletonList(address);
        }
    }

    /** getGPSLocation gives "city,state" for the host's location and address, "" when the geocoder fails. */
    @Test
    @Config(shadows = HostGeocoder.class)
    public void gpsLocationGivesCityAndState() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        LocationManager lm = (LocationManager) activity.getSystemService(Context.LOCATION_SERVICE);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(18.52);
        here.setLongitude(73.85);
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(lm).setLastKnownLocation(LocationManager.GPS_PROVIDER, here);
        Address address = new Address(Locale.getDefault());
        address.setLocality("Pune");
        address.setAdminArea("Maharashtra");
        HostGeocoder.address = address;

        assertEquals("Pune,Maharashtra", Utils.getGPSLocation(activity));
        HostGeocoder.address = null;
        assertEquals("", Utils.getGPSLocation(activity));
    }

    /** A Wi-Fi-only device (no mobile network) that is on Wi-Fi counts as connected. */
    @Test
    public void internetCheckOnWifiOnlyDevice() {
        Context app = RuntimeEnvironment.getApplication();
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setNetworkInfo(ConnectivityManager.TYPE_MOBILE, null);
        shadowOf(cm).setNetworkInfo(ConnectivityManager.TYPE_WIFI, ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        assertTrue(Constant.isInternetconnected(app));
    }
}
