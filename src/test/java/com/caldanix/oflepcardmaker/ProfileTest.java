package com.caldanix.oflepcardmaker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.caldanix.oflepcardmaker.Model.Tblcus;
import com.caldanix.oflepcardmaker.UI.NavigationActivity;
import com.caldanix.oflepcardmaker.UI.ProfileActivity;
import com.caldanix.oflepcardmaker.UI.Fragment.SettingFragment;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class ProfileTest extends AppTestBase {

    private static void pick(Spinner spinner, String item) throws Exception {
        waitFor(() -> spinner.getAdapter() != null && spinner.getAdapter().getCount() > 1);
        for (int i = 0; i < spinner.getAdapter().getCount(); i++)
            if (item.equals(spinner.getAdapter().getItem(i))) spinner.setSelection(i);
        waitFor(() -> item.equals(spinner.getSelectedItem()));
    }

    /** Settings > My profile, change name and state/district/city, Submit stores them. */
    @Test
    public void profileUpdateReachesServerAndPreferences() throws Exception {
        NavigationActivity nav = startNext(loginThroughApp("9000000014"), NavigationActivity.class);
        ((BottomNavigationView) nav.findViewById(R.id.botttomnavigation)).setSelectedItemId(R.id.settings);
        waitFor(() -> nav.findViewById(R.id.my_profile) != null);
        nav.findViewById(R.id.my_profile).performClick();
        ProfileActivity profile = startNext(nav, ProfileActivity.class);
        assertEquals("9000000014", ((TextView) profile.findViewById(R.id.contact)).getText().toString());

        ((EditText) profile.findViewById(R.id.name)).setText("Meera Shah");
        pick(profile.findViewById(R.id.stateSpnr), "Gujarat");
        pick(profile.findViewById(R.id.citySpnr), "Surat");
        pick(profile.findViewById(R.id.citySpnr2), "Bardoli");
        profile.findViewById(R.id.submit).performClick();
        waitFor(profile::isFinishing);

        Tblcus stored = api.doCustomerRegister("9000000014").execute().body().getTblcus();
        assertEquals("Meera Shah", stored.getName());
        assertEquals(2, (int) stored.getState());
        assertEquals(211, (int) stored.getCity());
        assertEquals("Meera Shah", prefs().getName());
        assertEquals(2, prefs().getState());
        assertEquals(211, prefs().getCity());
    }

    /** An update the server refuses (unknown customer) or that fails (server down) keeps the stored profile. */
    @Test
    public void refusedOrFailedUpdateKeepsStoredProfile() throws Exception {
        prefs().saveLogin(999, 0, "Old Name", "9000000099", null, null, null, "India", null, null, null, null, 1, 111);
        ProfileActivity profile = Robolectric.buildActivity(ProfileActivity.class).setup().get();
        ((EditText) profile.findViewById(R.id.name)).setText("New Name");

        profile.findViewById(R.id.submit).performClick();
        waitFor(() -> "Customer not found".equals(ShadowToast.getTextOfLatestToast()));
        backend.stop();
        profile.findViewById(R.id.submit).performClick();
        waitFor(() -> "Something went wrong".equals(ShadowToast.getTextOfLatestToast()));

        assertFalse(profile.isFinishing());
        assertEquals("Old Name", prefs().getName());
        assertEquals(999, prefs().getCusId());
        assertEquals(1, prefs().getState());
        assertEquals(111, prefs().getCity());
    }
}
