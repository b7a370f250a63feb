/*
 * Hosts the app's main navigation graph and links the bottom bar to it, so selecting a bottom-bar
 * item switches the fragment shown in my_nav_host_fragment.
 */
package com.caldanix.oflepcardmaker.UI;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.navigation.ui.AppBarConfiguration;
import androidx.navigation.ui.NavigationUI;

import com.caldanix.oflepcardmaker.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public class NavigationActivity extends AppCompatActivity {
    AppBarConfiguration appBarConfiguration;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_navigation);
        getSupportActionBar().hide();

        // Must come after setContentView, because the lookup finds the NavHost view inside that
        // layout.
        NavController navController = Navigation.findNavController(this, R.id.my_nav_host_fragment);
        BottomNavigationView bottomNavigationView = findViewById(R.id.botttomnavigation);

        NavigationUI.setupWithNavController(bottomNavigationView,navController);
        // Treats these four destination ids as top-level destinations, where no Up arrow is shown.
        appBarConfiguration = new AppBarConfiguration.Builder(R.id.home, R.id.custom, R.id.my_post, R.id.settings).build();

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}
