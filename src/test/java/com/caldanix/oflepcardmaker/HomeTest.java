/*
 * Checks the screens reached after logging in through the app: the bottom bar's four tabs, the
 * dashboard list with its search filter, the business profile bottom sheet with its default
 * button, the membership gate on categories, customizing a free design without a profile, and
 * logout. Each test uses its own mobile number. The rows and tapFirstFreeDesign helpers wait for
 * asynchronously loaded lists before touching their children.
 */
package com.caldanix.oflepcardmaker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.Filter;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.caldanix.oflepcardmaker.Adapter.DashboardAdapter;
import com.caldanix.oflepcardmaker.Model.BussinessRequest;
import com.caldanix.oflepcardmaker.UI.CardItemActivity;
import com.caldanix.oflepcardmaker.UI.Fragment.CustomFragment;
import com.caldanix.oflepcardmaker.UI.Fragment.HomeFragment;
import com.caldanix.oflepcardmaker.UI.Fragment.MyPostFragment;
import com.caldanix.oflepcardmaker.UI.Fragment.SettingFragment;
import com.caldanix.oflepcardmaker.UI.ImageEditActivity;
import com.caldanix.oflepcardmaker.UI.LoginActivity;
import com.caldanix.oflepcardmaker.UI.NavigationActivity;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Method;
import java.util.List;

/**
 * Uses the API client and helpers inherited from AppTestBase to seed customers and profiles before
 * the app is opened.
 */
public class HomeTest extends AppTestBase {

    private NavigationActivity openApp(String mobile) throws Exception {
        // Logs in through the app and starts the activity that login launched, expected to be
        // NavigationActivity.
        return startNext(loginThroughApp(mobile), NavigationActivity.class);
    }

    private static RecyclerView rows(NavigationActivity nav) throws Exception {
        RecyclerView rows = nav.findViewById(R.id.recycler_view1);
        // Polls until the adapter is attached and at least one row exists, then passes the list to
        // laidOut before returning it.
        waitFor(() -> rows.getAdapter() != null && rows.getChildCount() > 0);
        return laidOut(rows);
    }

    /** Taps the first item of the category 0 strip and returns the activity it started. */
    private static Intent tapFirstFreeDesign(NavigationActivity nav, RecyclerView rows) throws Exception {
        RecyclerView strip = rows.getChildAt(0).findViewById(R.id.recycler_view);
        waitFor(() -> strip.getChildCount() > 0);
        strip.getChildAt(0).findViewById(R.id.llout).performClick();
        // Reads the application's started-activity queue rather than the activity's own.
        return shadowOf(nav.getApplication()).getNextStartedActivity();
    }

    /** The bottom bar switches between the four tabs. */
    @Test
    public void bottomNavigationSwitchesTabs() throws Exception {
        NavigationActivity nav = openApp("9000000001");
        BottomNavigationView bar = nav.findViewById(R.id.botttomnavigation);
        // Home is the tab shown right after login.
        assertTrue(shown(nav) instanceof HomeFragment);
        bar.setSelectedItemId(R.id.custom);
        waitFor(() -> shown(nav) instanceof CustomFragment);
        bar.setSelectedItemId(R.id.my_post);
        waitFor(() -> shown(nav) instanceof MyPostFragment);
        bar.setSelectedItemId(R.id.settings);
        waitFor(() -> shown(nav) instanceof SettingFragment);
        bar.setSelectedItemId(R.id.home);
        waitFor(() -> shown(nav) instanceof HomeFragment);
    }

    /** Dashboard rows, search, and the business bottom sheet setting a default. */
    @Test
    public void homeListsFiltersAndSetsDefaultBusiness() throws Exception {
        int id = register("9000000002");
        addProfile(id, "Asha", "Facebook");
        addProfile(id, "Ravi", "Twitter");
        List<BussinessRequest> profiles = api.getBusinessProfileList(id).execute().body().getBusinessProfileModel();
        // Two profiles with the first one made default, so the header and sheet have both a
        // default and a non-default entry.
        api.doDefaultBusn(id, profiles.get(0).getBusinessProfileId()).execute();
        NavigationActivity nav = openApp("9000000002");

        // The header shows the default profile's name.
        assertEquals("Asha", ((TextView) nav.findViewById(R.id.name)).getText().toString());
        RecyclerView rows = rows(nav);
        // The dashboard lists three categories before any search.
        assertEquals(3, rows.getAdapter().getItemCount());
        // On a device the filtering half runs on a worker thread, so it must leave the shown list alone.
        Method filtering = Filter.class.getDeclaredMethod("performFiltering", CharSequence.class);
        filtering.setAccessible(true);
        filtering.invoke(((DashboardAdapter) rows.getAdapter()).getFilter(), "offers");
        assertEquals(3, rows.getAdapter().getItemCount());
        ((EditText) nav.findViewById(R.id.search)).setText("offers");
        waitFor(() -> rows.getAdapter().getItemCount() == 1);
        laidOut(rows);
        assertEquals("Business Offers", ((TextView) rows.getChildAt(0).findViewById(R.id.cat_name)).getText().toString());
        ((EditText) nav.findViewById(R.id.search)).setText("");
        waitFor(() -> rows.getAdapter().getItemCount() == 3);

        // Tapping the header name opens a bottom sheet listing both profiles.
        nav.findViewById(R.id.name).performClick();
        BottomSheetDialog sheet = (BottomSheetDialog) ShadowDialog.getLatestDialog();
        RecyclerView list = sheet.findViewById(R.id.recycler_view);
        waitFor(() -> list.getChildCount() == 2);
        View ravi = list.getChildAt(1);
        assertEquals("Set as default", ((TextView) ravi.findViewById(R.id.default_btn)).getText().toString());
        // Setting the second profile as default relabels its button and sets its default flag in
        // the backend and its name in stored preferences.
        ravi.findViewById(R.id.default_btn).performClick();
        waitFor(() -> "Default".contentEquals(((TextView) list.getChildAt(1).findViewById(R.id.default_btn)).getText()));
        assertTrue(api.getBusinessProfileList(id).execute().body().getBusinessProfileModel().get(1).getIsDefault());
        assertEquals("Ravi", prefs().getBName());
    }

    /** Unpaid: a gated category shows the recharge popup; a category 0 item opens the design. */
    @Test
    public void membershipGateGuardsCategories() throws Exception {
        int id = register("9000000003");
        addProfile(id, "Asha", "Facebook");
        api.doDefaultBusn(id, api.getBusinessProfileList(id).execute().body().getBusinessProfileModel().get(0).getBusinessProfileId()).execute();
        NavigationActivity nav = openApp("9000000003");
        RecyclerView rows = rows(nav);
        // Days stay at 0 because this customer never paid.
        waitFor(() -> HomeFragment.days == 0);

        // Row 1 is a gated category, so the tap shows the recharge popup and starts nothing.
        rows.getChildAt(1).findViewById(R.id.cat_lay).performClick();
        Dialog popup = ShadowDialog.getLatestDialog();
        assertNotNull(popup.findViewById(R.id.recharge));
        assertNull(shadowOf(nav).getNextStartedActivity());
        popup.dismiss();

        // Category 0 items open without payment, passing type "title" and the category name as
        // cat_id.
        Intent open = tapFirstFreeDesign(nav, rows);
        assertEquals(CardItemActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("title", open.getStringExtra("type"));
        assertEquals("Diwali", open.getStringExtra("cat_id"));
    }

    /** Without a business profile: a category 0 design opens, and Customize opens the editor, icons hidden. */
    @Test
    public void customerWithoutProfileCustomizesFreeDesign() throws Exception {
        // This customer gets no business profile before logging in.
        NavigationActivity nav = openApp("9000000005");
        RecyclerView rows = rows(nav);
        waitFor(() -> HomeFragment.days == 0);
        Intent open = tapFirstFreeDesign(nav, rows);
        CardItemActivity card = Robolectric.buildActivity(CardItemActivity.class, open).setup().get();
        card.findViewById(R.id.customize).performClick();
        ImageEditActivity edit = startNext(card, ImageEditActivity.class);
        // With no profile there are no networks, so every social icon in the editor is hidden.
        for (int icon : new int[]{R.id.facebook, R.id.twitter, R.id.insta, R.id.whatsapp, R.id.youtube})
            assertEquals(View.GONE, edit.findViewById(icon).getVisibility());
    }

    /** Logout clears the stored customer and returns to login. */
    @Test
    public void settingsLogoutReturnsToLogin() throws Exception {
        NavigationActivity nav = openApp("9000000004");
        ((BottomNavigationView) nav.findViewById(R.id.botttomnavigation)).setSelectedItemId(R.id.settings);
        waitFor(() -> shown(nav) instanceof SettingFragment);
        // Logout resets the stored customer id to 0 and mobile to null, starts LoginActivity and
        // finishes the navigation screen.
        nav.findViewById(R.id.logout).performClick();
        assertEquals(0, prefs().getCusId());
        assertNull(prefs().getMobile());
        Intent next = shadowOf(nav).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(nav.isFinishing());
    }
}
