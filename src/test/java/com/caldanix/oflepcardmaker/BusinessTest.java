/*
 * Runs the business profile screens end to end against the local Backend. login stores a
 * registered customer directly in preferences, so the OTP screen is skipped.
 * createsThenEditsProfile fills MyBussinessEditActivity twice, first from the + button and then
 * from a row's edit button, and checks what the server stored each time.
 * listsDefaultsDeletesAndShowsNotFound seeds two profiles, then checks the default marking, the
 * stored BName and the not-found view as rows are deleted. Helpers wait for spinners and rows to
 * fill before touching them.
 */
package com.caldanix.oflepcardmaker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.caldanix.oflepcardmaker.Model.BussinessRequest;
import com.caldanix.oflepcardmaker.Model.Tblcus;
import com.caldanix.oflepcardmaker.UI.MyBussinessActivity;
import com.caldanix.oflepcardmaker.UI.MyBussinessEditActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

public class BusinessTest extends AppTestBase {

    private int login(String mobile) throws Exception {
        Tblcus c = api.doCustomerRegister(mobile).execute().body().getTblcus();
        // Stores only id, mobile and country, with religion, state and city set to 0 and
        // everything else null.
        prefs().saveLogin(c.getCustId(), 0, null, mobile, null, null, null, "India", null, null, null, null, 0, 0);
        return c.getCustId();
    }

    private List<BussinessRequest> stored(int id) {
        try {
            // Reads the server's stored profiles synchronously. An IOException becomes an
            // AssertionError so the helper can be called without a throws clause.
            return api.getBusinessProfileList(id).execute().body().getBusinessProfileModel();
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }

    private static RecyclerView rows(MyBussinessActivity list, int count) throws Exception {
        RecyclerView rows = list.findViewById(R.id.recycler_view);
        // Waits for exactly count items, then lays the list out so each row has a child view.
        waitFor(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == count);
        return laidOut(rows);
    }

    /** The default button's text of the first row shown. */
    private static String firstButton(RecyclerView rows) {
        laidOut(rows);
        // Returns an empty string while no row is laid out, so waitFor keeps polling instead of
        // failing.
        return rows.getChildCount() == 0 ? "" : ((TextView) rows.getChildAt(0).findViewById(R.id.default_btn)).getText().toString();
    }

    private static void pick(Spinner spinner, String item) throws Exception {
        // Waits until the adapter has more than one entry. If several entries match, the last
        // wins. If none match, the second wait times out and fails the test.
        waitFor(() -> spinner.getAdapter() != null && spinner.getAdapter().getCount() > 1);
        for (int i = 0; i < spinner.getAdapter().getCount(); i++)
            if (item.equals(spinner.getAdapter().getItem(i))) spinner.setSelection(i);
        waitFor(() -> item.equals(spinner.getSelectedItem()));
    }

    private static void type(MyBussinessEditActivity edit, int id, String text) {
        ((EditText) edit.findViewById(id)).setText(text);
    }

    /**
     * toggle flips each box. In the edit step, Facebook and Instagram are already saved, so
     * toggling insta and youtube gives Facebook,Youtube.
     */
    private static void chooseIcons(MyBussinessEditActivity edit, int... boxes) {
        edit.findViewById(R.id.social_media).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        for (int box : boxes) ((CheckBox) dialog.findViewById(box)).toggle();
        dialog.findViewById(R.id.done).performClick();
    }

    /** The + button creates a profile, the row's edit button edits it; the stand-in holds both states. */
    @Test
    public void createsThenEditsProfile() throws Exception {
        int id = login("9000000016");
        ActivityController<MyBussinessActivity> controller = Robolectric.buildActivity(MyBussinessActivity.class).setup();
        MyBussinessActivity list = controller.get();
        list.findViewById(R.id.fab).performClick();
        MyBussinessEditActivity edit = startNext(list, MyBussinessEditActivity.class);
        pick(edit.findViewById(R.id.bussinessSpnr), "Services");
        pick(edit.findViewById(R.id.profiletypeSpnr), "Political");
        // Choosing Political shows the party fields. Switching to Business in the edit step hides
        // them again.
        assertEquals(View.VISIBLE, edit.findViewById(R.id.party_lay).getVisibility());
        pick(edit.findViewById(R.id.partyNameSpnr), "Aam Aadmi Party");
        type(edit, R.id.party_position, "Secretary");
        type(edit, R.id.name, "Kiran");
        type(edit, R.id.bsns_name, "Kiran Prints");
        type(edit, R.id.email, "kiran@example.com");
        chooseIcons(edit, R.id.facebook, R.id.insta);
        edit.findViewById(R.id.done).performClick();
        waitFor(edit::isFinishing);

        List<BussinessRequest> saved = stored(id);
        assertEquals(1, saved.size());
        BussinessRequest p = saved.get(0);
        // The server stores Services as category 2.
        assertEquals(2, (int) p.getBusinessCateId());
        assertEquals("Political", p.getBusinessType());
        assertEquals("Aam Aadmi Party", p.getPartyName());
        assertEquals("Secretary", p.getPositionInParty());
        assertEquals("Kiran", p.getName());
        assertEquals("Kiran Prints", p.getBusinessName());
        assertEquals("Facebook,Instagram", p.getSocialIcons());

        // Cycles the list through pause and resume before waiting for its single row.
        controller.pause().resume();
        rows(list, 1).getChildAt(0).findViewById(R.id.edit).performClick();
        // The edit button's Intent is taken from the application's queue of started activities.
        Intent open = shadowOf(list.getApplication()).getNextStartedActivity();
        edit = Robolectric.buildActivity(MyBussinessEditActivity.class, open).setup().get();
        assertEquals("Kiran Prints", ((EditText) edit.findViewById(R.id.bsns_name)).getText().toString());
        pick(edit.findViewById(R.id.profiletypeSpnr), "Business");
        assertEquals(View.GONE, edit.findViewById(R.id.party_lay).getVisibility());
        type(edit, R.id.name, "Kiran Rao");
        chooseIcons(edit, R.id.insta, R.id.youtube);
        edit.findViewById(R.id.done).performClick();
        waitFor(edit::isFinishing);

        saved = stored(id);
        assertEquals(1, saved.size());
        // The same profile id shows the edit changed the existing profile rather than adding one.
        // The category and email were not touched in the edit and keep their first values.
        assertEquals(p.getBusinessProfileId(), saved.get(0).getBusinessProfileId());
        assertEquals(2, (int) saved.get(0).getBusinessCateId());
        assertEquals("Business", saved.get(0).getBusinessType());
        assertEquals("Kiran Rao", saved.get(0).getName());
        assertEquals("Kiran Prints", saved.get(0).getBusinessName());
        assertEquals("kiran@example.com", saved.get(0).getEmailId());
        assertEquals("Facebook,Youtube", saved.get(0).getSocialIcons());
    }

    /** The list; the first becomes default when none is; delete removes one; "not found" when none. */
    @Test
    public void listsDefaultsDeletesAndShowsNotFound() throws Exception {
        int id = login("9000000015");
        addProfile(id, "Asha", "Facebook");
        addProfile(id, "Ravi", "Twitter");
        MyBussinessActivity list = Robolectric.buildActivity(MyBussinessActivity.class).setup().get();
        RecyclerView rows = rows(list, 2);
        // The first row's button reads Default once the server marks Asha as default and her name
        // is stored as BName.
        waitFor(() -> "Default".equals(firstButton(rows)));
        assertTrue(stored(id).get(0).getIsDefault());
        assertEquals("Asha", prefs().getBName());
        assertEquals(View.GONE, list.findViewById(R.id.not_found).getVisibility());

        // Deleting Asha leaves Ravi, who becomes the default and the stored BName.
        rows.getChildAt(0).findViewById(R.id.delete).performClick();
        waitFor(() -> rows.getAdapter().getItemCount() == 1 && "Default".equals(firstButton(rows)));
        assertEquals("Ravi", ((TextView) rows.getChildAt(0).findViewById(R.id.name)).getText().toString());
        assertTrue(stored(id).get(0).getIsDefault());
        assertEquals("Ravi", prefs().getBName());

        rows.getChildAt(0).findViewById(R.id.delete).performClick();
        // Deleting the last profile shows not_found, and the server and the list are both left
        // empty.
        waitFor(() -> list.findViewById(R.id.not_found).getVisibility() == View.VISIBLE);
        assertTrue(stored(id).isEmpty());
        assertEquals(0, laidOut(rows).getChildCount());
    }
}
