package com.caldanix.oflepcardmaker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.caldanix.oflepcardmaker.UI.LoginActivity;
import com.caldanix.oflepcardmaker.UI.NavigationActivity;
import com.caldanix.oflepcardmaker.Utils.Constant;
import com.caldanix.oflepcardmaker.Utils.ScreenShot;
import com.chaos.view.PinView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LoginTest extends AppTestBase {

    /** The README's start command: launches the manifest's launcher and pictures it. */
    @Test
    public void launcherOpensOnMobileNumberScreen() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        @SuppressWarnings("unchecked")
        Class<? extends Activity> launcher = (Class<? extends Activity>) Class.forName(launch.getComponent().getClassName());
        Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();

        assertEquals(LoginActivity.class, activity.getClass());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.login_lay).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.otp_lay).getVisibility());

        View root = activity.getWindow().getDecorView().getRootView();
        File picture = new File("target/start-screen.png").getAbsoluteFile();
        try (FileOutputStream out = new FileOutputStream(picture)) {
            ScreenShot.takeScreenshot(root).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("First screen: " + picture);
    }

    private static void typeCode(PinView pin, String code) {
        for (char c : code.toCharArray()) pin.append(String.valueOf(c));
    }

    /** Wrong length, no code and wrong code are refused; an error answer stops the spinner; the right code logs in. */
    @Test
    public void logsInWithMobileNumberAndCode() throws Exception {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        EditText mobile = activity.findViewById(R.id.mobile_no);
        View send = activity.findViewById(R.id.send_otp);

        mobile.setText("98765");
        send.performClick();
        assertEquals("Enter a Valid mobile number", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, activity.findViewById(R.id.otp_lay).getVisibility());

        mobile.setText("9876543210");
        send.performClick();
        String code = ((TextView) activity.findViewById(R.id.text5)).getText().toString();
        assertEquals(6, code.length());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.otp_lay).getVisibility());

        activity.callBackPressed(null);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.login_lay).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.otp_lay).getVisibility());
        send.performClick();
        code = ((TextView) activity.findViewById(R.id.text5)).getText().toString();

        PinView pin = activity.findViewById(R.id.pin_view);
        View loader = activity.findViewById(R.id.loader);
        activity.findViewById(R.id.verify_otp).performClick();
        assertEquals("Otp did not match", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, loader.getVisibility());
        String wrong = code.equals("000000") ? "111111" : "000000";
        typeCode(pin, wrong);
        assertEquals("Otp did not match", ShadowToast.getTextOfLatestToast());
        pin.setText("");
        String up = Constant.BASE_URL;
        Constant.BASE_URL = up + "down/";
        typeCode(pin, code);
        waitFor(() -> loader.getVisibility() == View.GONE);
        assertEquals("Something went wrong", ShadowToast.getTextOfLatestToast());
        Constant.BASE_URL = up;
        pin.setText("");
        typeCode(pin, code);

        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        assertEquals(NavigationActivity.class.getName(),
                shadowOf(activity).peekNextStartedActivity().getComponent().getClassName());
        assertEquals("9876543210", prefs().getMobile());
        assertNotEquals(0, prefs().getCusId());
    }
}
