/*
 * Settings screen whose rows go back, open the profile and business-card screens, or log out.
 * Logging out wipes every saved preference and replaces the whole task with the login screen.
 */
package com.caldanix.oflepcardmaker.UI.Fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.caldanix.oflepcardmaker.R;
import com.caldanix.oflepcardmaker.UI.LoginActivity;
import com.caldanix.oflepcardmaker.UI.MyBussinessActivity;
import com.caldanix.oflepcardmaker.UI.NavigationActivity;
import com.caldanix.oflepcardmaker.UI.ProfileActivity;
import com.caldanix.oflepcardmaker.Utils.MyPreferences;

public class SettingFragment extends Fragment {


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_setting, container, false);



        view.findViewById(R.id.back).setOnClickListener(view1 -> {


            ((NavigationActivity)getContext()).onBackPressed();
        });

        view.findViewById(R.id.my_profile).setOnClickListener(view1 -> {

            Intent intent = new Intent(getContext(), ProfileActivity.class);
            startActivity(intent);

        });


        view.findViewById(R.id.bussiness_card).setOnClickListener(view1 -> {

            Intent intent = new Intent(getContext(), MyBussinessActivity.class);
            startActivity(intent);

        });
        view.findViewById(R.id.logout).setOnClickListener(view1 -> {
            MyPreferences myPreferences = new MyPreferences(getContext());
            // logout commits synchronously, so the login screen started next already finds no
            // saved customer.
            myPreferences.logout();

            Intent intent = new Intent(getContext(), LoginActivity.class);
            startActivity(intent);
            ((Activity)getContext()).finishAffinity();

        });

        return view;
    }
}
