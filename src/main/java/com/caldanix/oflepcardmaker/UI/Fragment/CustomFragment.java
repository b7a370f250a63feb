/*
 * Shows a screen with a back button and two entry points, one to the post editor and one to the
 * business card screen. Both entry buttons run the same gate before opening anything. The gate
 * reads the static subscription state that HomeFragment fills in (days left and the Active flag)
 * and the stored business profile id. A user with no profile is always sent to create one first. A
 * user with no days left and no active status only sees the recharge popup.
 */
package com.caldanix.oflepcardmaker.UI.Fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.caldanix.oflepcardmaker.R;
import com.caldanix.oflepcardmaker.UI.DBVCActivity;
import com.caldanix.oflepcardmaker.UI.ImageEditActivity;
import com.caldanix.oflepcardmaker.UI.MyBussinessActivity;
import com.caldanix.oflepcardmaker.UI.NavigationActivity;
import com.caldanix.oflepcardmaker.Utils.Constant;
import com.caldanix.oflepcardmaker.Utils.MyPreferences;

public class CustomFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_custom, container, false);

        // One preferences helper is created per view and shared by both click listeners through
        // the lambda and anonymous-class captures.
        MyPreferences preferences = new MyPreferences(getContext());

        // Back delegates to the host activity, so this fragment must be hosted by
        // NavigationActivity or the cast throws ClassCastException.
        view.findViewById(R.id.back).setOnClickListener(view1 -> ((NavigationActivity)getContext()).onBackPressed());

        view.findViewById(R.id.create_post).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // HomeFragment.days starts at the int default of 0 until HomeFragment computes it,
                // so without that screen having run this branch is taken.
                if (HomeFragment.days <= 0){
                    // With no days left, access still goes through when the server check in
                    // HomeFragment set Active to true. Active defaults to false.
                    if (HomeFragment.Active){
                        // A profile id of 0 means no business profile exists yet, so the user is
                        // sent to create one instead of opening the editor.
                        if(preferences.getBusinessProfileId() == 0){
                            Intent intent = new Intent(getContext() , MyBussinessActivity.class);
                            startActivity(intent);
                        }else{
                            Intent intent = new Intent(getContext() , ImageEditActivity.class);
                            startActivity(intent);
                        }
                    }else {
                        // Neither days nor active status grants access, so only the recharge popup
                        // is shown and no screen is started.
                        Constant.RechargePopup(getContext());
                    }

                }else {
                    // With days above 0, the Active flag is not consulted at all and only the
                    // profile check remains.
                    if(preferences.getBusinessProfileId() == 0){
                        Intent intent = new Intent(getContext() , MyBussinessActivity.class);
                        startActivity(intent);
                    }else{
                        Intent intent = new Intent(getContext() , ImageEditActivity.class);
                        startActivity(intent);
                    }
                }
            }
        });

        // Same gate as the create-post button. The only difference is that a user with a profile
        // lands on DBVCActivity instead of ImageEditActivity.
        view.findViewById(R.id.bussiness_card).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // For example, days = 3 skips straight to the profile check, while days = 0 with
                // Active false ends in the recharge popup.
                if (HomeFragment.days <= 0){
                    if (HomeFragment.Active){
                        if(preferences.getBusinessProfileId() == 0){
                            Intent intent = new Intent(getContext() , MyBussinessActivity.class);
                            startActivity(intent);
                        }else{
                            Intent intent = new Intent(getContext() , DBVCActivity.class);
                            startActivity(intent);
                        }
                    }else {
                        Constant.RechargePopup(getContext());
                    }

                }else {
                    if(preferences.getBusinessProfileId() == 0){
                        Intent intent = new Intent(getContext() , MyBussinessActivity.class);
                        startActivity(intent);
                    }else{
                        Intent intent = new Intent(getContext() , DBVCActivity.class);
                        startActivity(intent);
                    }
                }
            }
        });

        return view;
    }

}
