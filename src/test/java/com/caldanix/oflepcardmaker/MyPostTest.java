package com.caldanix.oflepcardmaker;

import static org.junit.Assert.assertEquals;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.caldanix.oflepcardmaker.UI.Fragment.MyPostFragment;
import com.caldanix.oflepcardmaker.UI.NavigationActivity;
import com.caldanix.oflepcardmaker.Utils.Constant;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Base64;

public class MyPostTest extends AppTestBase {

    private static RecyclerView grid(View page) throws Exception {
        RecyclerView grid = page.findViewById(R.id.recycler_view);
        waitFor(() -> grid.getAdapter() != null);
        return laidOut(grid);
    }

    /** The My Post tab shows the customer's downloads and custom designs in two tabs; an error answer stops the spinner. */
    @Test
    public void myPostTabListsDownloadsAndCustomDesigns() throws Exception {
        int id = register("9000000012");
        String png = Base64.getEncoder().encodeToString(Files.readAllBytes(Paths.get("stubs/data/images/red.png")));
        api.doSaveDownloads(id, png).execute();
        api.doSaveDownloads(id, png).execute();
        api.doSaveCustomDownloads(id, png).execute();

        NavigationActivity nav = startNext(loginThroughApp("9000000012"), NavigationActivity.class);
        ((BottomNavigationView) nav.findViewById(R.id.botttomnavigation)).setSelectedItemId(R.id.my_post);
        waitFor(() -> nav.findViewById(R.id.tabLayout) != null);
        TabLayout tabs = nav.findViewById(R.id.tabLayout);
        assertEquals("My Downloads", tabs.getTabAt(0).getText().toString());
        assertEquals("My Custom Designs", tabs.getTabAt(1).getText().toString());

        Fragment post = shown(nav);
        waitFor(() -> post.getChildFragmentManager().findFragmentByTag("f0") != null);
        assertEquals(2, grid(post.getChildFragmentManager().findFragmentByTag("f0").getView()).getChildCount());

        tabs.getTabAt(1).select();
        waitFor(() -> post.getChildFragmentManager().findFragmentByTag("f1") != null);
        assertEquals(1, grid(post.getChildFragmentManager().findFragmentByTag("f1").getView()).getChildCount());

        Constant.BASE_URL = Constant.BASE_URL + "down/";
        BottomNavigationView bar = nav.findViewById(R.id.botttomnavigation);
        bar.setSelectedItemId(R.id.home);
        bar.setSelectedItemId(R.id.my_post);
        waitFor(() -> shown(nav) != post && shown(nav).getChildFragmentManager().findFragmentByTag("f0") != null);
        Fragment failed = shown(nav);
        waitFor(() -> failed.getChildFragmentManager().findFragmentByTag("f0").getView().findViewById(R.id.loader).getVisibility() == View.GONE);
        assertEquals("Something went wrong", ShadowToast.getTextOfLatestToast());
        ShadowToast.reset();
        ((TabLayout) nav.findViewById(R.id.tabLayout)).getTabAt(1).select();
        waitFor(() -> failed.getChildFragmentManager().findFragmentByTag("f1") != null
                && failed.getChildFragmentManager().findFragmentByTag("f1").getView().findViewById(R.id.loader).getVisibility() == View.GONE);
        assertEquals("Something went wrong", ShadowToast.getTextOfLatestToast());
    }
}
