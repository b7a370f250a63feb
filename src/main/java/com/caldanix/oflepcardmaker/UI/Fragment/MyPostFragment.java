package com.caldanix.oflepcardmaker.UI.Fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.caldanix.oflepcardmaker.Adapter.ViewPageAdapter;
import com.caldanix.oflepcardmaker.R;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

/**
 * My Post tab: the user's downloads and custom designs as two pages of a ViewPager2, with one tab
 * for each page.
 */
public class MyPostFragment extends Fragment {

    TabLayout tabLayout;
    ViewPager2 viewPager;
    // Same order as the pages of ViewPageAdapter.
    private String[] titles = new String[]{"My Downloads", "My Custom Designs"};

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_my_post, container, false);

        tabLayout = view.findViewById(R.id.tabLayout);
        viewPager = view.findViewById(R.id.viewPager);

        viewPager.setAdapter(new ViewPageAdapter(this));

        new TabLayoutMediator(tabLayout, viewPager, (tab, position) -> tab.setText(titles[position])).attach();

        return view;
    }
}
