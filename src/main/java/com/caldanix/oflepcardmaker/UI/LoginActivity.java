/*
 * Runs phone-number sign-in on one screen with two panels, the number panel (loginLay) and the
 * code panel (otpLay), with only one visible at a time. Send checks that the number is exactly 10
 * characters long. It then draws a random six-digit code on the device, shows it in text5 and
 * swaps to the code panel. Typing the sixth digit triggers Verify, which compares the pin view
 * with that code. On a match, LoginApi registers the number with the server, saves the returned
 * customer and default business to MyPreferences, and replaces the whole task with
 * NavigationActivity. The otp field is the state that Send and Verify share.
 */
package com.caldanix.oflepcardmaker.UI;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.caldanix.oflepcardmaker.Api.ApiClient;
import com.caldanix.oflepcardmaker.Api.ServiceApi;
import com.caldanix.oflepcardmaker.Model.BussinessRequest;
import com.caldanix.oflepcardmaker.Model.LoginModel;
import com.caldanix.oflepcardmaker.R;
import com.caldanix.oflepcardmaker.Utils.MyPreferences;
import com.chaos.view.PinView;
import com.skydoves.elasticviews.ElasticButton;

import java.util.Random;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LoginActivity extends AppCompatActivity {
    ElasticButton sendOtp, verifyOtp;
    EditText mobile;
    TextView text5, text4;
    PinView pinView;
    RelativeLayout loginLay, otpLay;
    /**
     * Last value from the code generator, in the range 0 to 999998 because the bound passed to
     * nextInt is exclusive.
     */
    int number;
    /**
     * Code that Verify compares against. It is null until the sendOtp listener succeeds, so before
     * then Verify can only show the mismatch toast. buttonClick never sets it.
     */
    String otp;
    ProgressBar loader;
    private static final int REQUEST_CODE = 999;

    @SuppressLint({"ClickableViewAccessibility", "SetTextI18n"})
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        getSupportActionBar().hide();

        loginLay = findViewById(R.id.login_lay);
        otpLay = findViewById(R.id.otp_lay);
        mobile = findViewById(R.id.mobile_no);
        text5 = findViewById(R.id.text5);
        text4 = findViewById(R.id.text4);
        pinView = findViewById(R.id.pin_view);
        sendOtp = findViewById(R.id.send_otp);
        verifyOtp = findViewById(R.id.verify_otp);

        loader =findViewById(R.id.loader);
        // Stays hidden until LoginApi starts a request.
        loader.setVisibility(View.GONE);


        // Trigger when we change the digit in
        // the mobile number editText

        mobile.addTextChangedListener(new TextWatcher() {

            // Warn when the number gets longer than 10 digits

            @Override
            public void onTextChanged(CharSequence s,
                                      int start,
                                      int before,
                                      int count)
            {
                // Runs on every edit, so each keystroke past the tenth shows the toast again. The
                // text is neither blocked nor trimmed, and Send still rejects it.
                if (mobile.getText()
                        .toString()
                        .length()
                        > 10) {
                    Toast.makeText(LoginActivity.this,
                            "Enter a valid mobile number",
                            Toast.LENGTH_SHORT)
                            .show();
                }
            }


            @Override
            public void beforeTextChanged(CharSequence s,
                                          int start,
                                          int count,
                                          int after)
            {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        // Show the soft keyboard

        InputMethodManager inputMethodManager = (InputMethodManager)
                getSystemService(
                        Activity.INPUT_METHOD_SERVICE);
        // Opens the soft keyboard as the screen starts. SHOW_FORCED keeps it up until it is closed
        // explicitly.
        inputMethodManager.toggleSoftInput(
                InputMethodManager.SHOW_FORCED,
                InputMethodManager.HIDE_IMPLICIT_ONLY);

        // Check the OTP as it is typed into the pin view
        pinView.addTextChangedListener(new TextWatcher() {


            @Override
            public void onTextChanged(
                    CharSequence s, int start, int before, int count) {

                // Once the 6th digit is entered, Verify compares the code
                if (start == 5)
                {
                    verifyOtp.performClick();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }

            @Override
            public void beforeTextChanged(
                    CharSequence s, int start, int count,
                    int after) {
            }
        });

        sendOtp.setOnClickListener(v -> {
            // Send does nothing while the code panel is showing.
            if (loginLay.getVisibility() == LinearLayout.VISIBLE){
                // Accepts exactly 10 characters and nothing else: "98765" (5) and an 11-character
                // entry both get the toast. Only the length is checked, not whether the characters
                // are digits.
                if (mobile.getText().toString().length()<10 || mobile.getText().toString().length()>10){
                    Toast.makeText(LoginActivity.this, "Enter a Valid mobile number", Toast.LENGTH_SHORT).show();
                }else{
                    Random r = new Random();
                    number = r.nextInt(999999);
                    // Zero-pads to six characters so the code matches a full six-digit entry, for
                    // example 4821 becomes "004821".
                    otp = String.format("%06d", number);
                    text5.setText(""+otp);
                    loginLay.setVisibility(LinearLayout.GONE);
                    otpLay.setVisibility(LinearLayout.VISIBLE);
                    // Moves focus to the pin view so the keyboard that is already open types into
                    // it.
                    pinView.requestFocus();
                }
            }

        });

        verifyOtp.setOnClickListener(v -> {
            // Exact string comparison with the padded code, so a partial entry such as "00482"
            // fails and shows the toast.
            if (pinView.getText().toString().equals(otp)) {
                LoginApi();
            } else {
                Toast.makeText(LoginActivity.this, "Otp did not match", Toast.LENGTH_SHORT).show();
            }
        });

    }

    /**
     * On the number panel this acts as the system back. On the code panel it only swaps the panels
     * back, keeping the activity alive and leaving otp unchanged, so the next Send replaces the
     * code.
     */
    public void callBackPressed(View view) {
        if (loginLay.getVisibility() == LinearLayout.VISIBLE){
            onBackPressed();
        }else{
            loginLay.setVisibility(LinearLayout.VISIBLE);
            otpLay.setVisibility(LinearLayout.GONE);
        }

    }

    /**
     * On the number panel it applies the same length check as Send, but shows the raw number
     * without padding (4821 appears as "4821") and leaves otp unchanged. On the code panel it
     * opens NavigationActivity directly, without comparing the pin or calling LoginApi, so nothing
     * is saved to MyPreferences on this path.
     */
    public void buttonClick(View view) {

        if (loginLay.getVisibility() == LinearLayout.VISIBLE){
            if (mobile.getText().toString().length()<10 || mobile.getText().toString().length()>10){
                Toast.makeText(LoginActivity.this, "Enter a Valid mobile number", Toast.LENGTH_SHORT).show();
            }else{
                Random r = new Random();
                number = r.nextInt(999999);
                text5.setText(""+number);
                loginLay.setVisibility(LinearLayout.GONE);
                otpLay.setVisibility(LinearLayout.VISIBLE);

            }
        }else{
            Intent open = new Intent(getApplicationContext(), NavigationActivity.class);
            startActivity(open);
            // finishAffinity closes this activity and every activity below it in the task, so back
            // from NavigationActivity leaves the app instead of returning here.
            finishAffinity();

        }


    }

    @Override
    protected void onResume() {
        super.onResume();
    }


    /**
     * Plays the device's default notification sound. Any exception from the lookup or from
     * playback is printed and swallowed, so the screen keeps running.
     */
    public void playNotificationSound() {
        try {
            Uri defaultRingtoneUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
            Ringtone r = RingtoneManager.getRingtone(getApplicationContext(), defaultRingtoneUri);
            r.play();
        } catch (Exception e) {
            e.printStackTrace();

        }
    }



    /**
     * Sends the entered number to doCustomerRegister and, on success, stores the login. The try
     * covers only building and enqueueing the call. An exception thrown later inside a callback
     * happens after this method has returned, so it is not caught here.
     */
    private void LoginApi(){
        try {
            new MyPreferences(getApplicationContext());
            ServiceApi serviceApi = ApiClient.getClient().create(ServiceApi.class);
            Call<LoginModel> call = serviceApi.doCustomerRegister(mobile.getText().toString());

            // Shown just before enqueue and hidden first thing in both callbacks, so it clears
            // whether the call answers or fails.
            loader.setVisibility(View.VISIBLE);
            call.enqueue(new Callback<LoginModel>() {
                        @Override
                        public void onResponse(@NonNull Call<LoginModel> call, @NonNull Response<LoginModel> response) {
                            loader.setVisibility(View.GONE);
                            // Retrofit leaves the body null for a non-2xx reply, and that case
                            // ends in the generic toast.
                            if (response.body() != null) {
                                // Only the exact text "Success" counts. Any other message is just
                                // logged, and the user stays on the code panel without a toast.
                                if (response.body().getMessage().equals("Success"))
                                {
                                    // Read before the null check below, and used only when that
                                    // check passes.
                                    BussinessRequest businessProfileModel = response.body().getTblcus().getBusinessProfileModel();
                                    MyPreferences.getInstance(getApplicationContext()).saveLogin(response.body().getTblcus().getCustId(),
                                            response.body().getTblcus().getReligion(),
                                            response.body().getTblcus().getName(),
                                            response.body().getTblcus().getMobile(),
                                            response.body().getTblcus().getFamilyDetail(),
                                            response.body().getTblcus().getDob(),
                                            response.body().getTblcus().getAnivDate(),
                                            response.body().getTblcus().getCountry(),
                                            response.body().getTblcus().getGender(),
                                            response.body().getTblcus().getProfImage(),
                                            response.body().getTblcus().getEmail(),
                                            response.body().getTblcus().getEntryDateStr(),
                                            response.body().getTblcus().getState(),
                                            response.body().getTblcus().getCity());

                                    // A customer with no business profile gets only saveLogin.
                                    // saveDefaultBusiness is not called, so whatever MyPreferences
                                    // already held for the default business is not touched here.
                                    if (response.body().getTblcus().getBusinessProfileModel() != null) {
                                        MyPreferences.getInstance(getApplicationContext()).saveDefaultBusiness(
                                                businessProfileModel.getBusinessProfileId(),
                                                businessProfileModel.getBusinessCateId(),
                                                businessProfileModel.getLogo(),
                                                businessProfileModel.getBusinessType(),
                                                businessProfileModel.getName(),
                                                businessProfileModel.getEmailId(),
                                                businessProfileModel.getContactNo(),
                                                businessProfileModel.getDesignation(),
                                                businessProfileModel.getBusinessName(),
                                                businessProfileModel.getBusinessTagline(),
                                                businessProfileModel.getWebsite(),
                                                businessProfileModel.getAddress(),
                                                businessProfileModel.getPartyName(),
                                                businessProfileModel.getPositionInParty(),
                                                businessProfileModel.getFbId(), businessProfileModel.getInstaId(),
                                                businessProfileModel.getSocialIcons());
                                    }
                                    // Started after both save calls. finishAffinity then removes
                                    // the login screen from the task.
                                    Intent intent = new Intent(getApplicationContext(), NavigationActivity.class);
                                    startActivity(intent);
                                    finishAffinity();

                                    Log.d("response", ""+response.body());
                                }else{
                                    Log.d("response", ""+response.body());
                                }
                            } else {
                                Toast.makeText(LoginActivity.this, "Something went wrong", Toast.LENGTH_SHORT).show();
                            }
                        }
                        @Override
                        public void onFailure(@NonNull Call<LoginModel> call, @NonNull Throwable ex) {
                            // A network or parsing failure only hides the loader and logs. The
                            // user sees no message and can trigger Verify again to retry.
                            loader.setVisibility(View.GONE);
                            Log.d("Error", "" + ex.getLocalizedMessage());

                        }
                    }
            );
        }catch (Exception e){
            Log.e("Exception", e.getLocalizedMessage());
        }
    }
}
