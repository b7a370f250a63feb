/*
 * Supplies a ViewPager2 hosted by MyPostFragment with two pages: MyDownloads at position 0 and
 * MyCustomDesigns at position 1. The page count comes from the length of the title array.
 */
package com.caldanix.oflepcardmaker.Adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.caldanix.oflepcardmaker.UI.Fragment.MyCustomDesigns;
import com.caldanix.oflepcardmaker.UI.Fragment.MyDownloads;
import com.caldanix.oflepcardmaker.UI.Fragment.MyPostFragment;

public class ViewPageAdapter extends FragmentStateAdapter {


    /**
     * Only its length is used here, so adding a title adds a page.
     */
    private String[] title = new String[]{"My Downloads","My Custom Designs"};
    public ViewPageAdapter(@NonNull MyPostFragment fragment) {
        super(fragment);
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        switch (position) {
            case 0:
                return new MyDownloads();
            case 1:
                return new MyCustomDesigns();

            // Positions past 1 fall back to MyDownloads.
            default:
                return new MyDownloads();
        }
    }

    @Override
    public int getItemCount() {
        return title.length;
    }
}
