/*
 * Base class for Robolectric tests that run the app against local Backend and Membership servers.
 * Before each test it starts both servers, points the Constant URLs at them, registers Picasso's
 * provider, creates the preferences and builds a ServiceApi. After each test it stops both
 * servers. Its helpers either seed server data directly through that api or drive screens as a
 * user would. waitFor keeps the main looper running so asynchronous callbacks arrive.
 */
package com.caldanix.oflepcardmaker;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.caldanix.oflepcardmaker.Api.ApiClient;
import com.caldanix.oflepcardmaker.Api.ServiceApi;
import com.caldanix.oflepcardmaker.Model.BussinessRequest;
import com.caldanix.oflepcardmaker.UI.LoginActivity;
import com.caldanix.oflepcardmaker.UI.NavigationActivity;
import com.caldanix.oflepcardmaker.Utils.Constant;
import com.caldanix.oflepcardmaker.Utils.MyPreferences;
import com.chaos.view.PinView;
import com.squareup.picasso.PicassoProvider;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.function.BooleanSupplier;

import stubserver.Backend;
import stubserver.Membership;

/** Starts the server stand-ins on loopback and points the app's settings at them. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    protected Backend backend;
    protected Membership membership;
    protected ServiceApi api;

    @Before
    public void startServers() throws Exception {
        backend = Backend.start();
        membership = Membership.start();
        // The URLs are assigned before api is built at the end of this method.
        Constant.BASE_URL = backend.url();
        Constant.IMAGE_URL = backend.url();
        Constant.MLM_URL = membership.url();
        // Picasso.get(), used when the activities load images, depends on this provider having run
        // under the app's authority.
        Robolectric.setupContentProvider(PicassoProvider.class, "com.caldanix.oflepcardmaker.com.squareup.picasso");
        // Created on the Robolectric application before any activity or prefs() call uses it.
        new MyPreferences(RuntimeEnvironment.getApplication());
        api = ApiClient.getClient().create(ServiceApi.class);
    }

    @After
    public void stopServers() {
        backend.stop();
        membership.stop();
    }

    /** Runs the main looper until the condition holds (server answers arrive on other threads). */
    protected static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Waits up to 10 seconds, checking every 20 ms. Each idle() runs the tasks posted to the
        // main looper, which is where Retrofit delivers enqueued callbacks.
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            Thread.sleep(20);
        }
        // A final check lets a condition that became true right at the deadline still pass.
        // Otherwise the test fails with the message given.
        assertTrue("condition not reached in time", condition.getAsBoolean());
    }

    /** Lays the list out on a tall screen, so that every row has a view. */
    protected static RecyclerView laidOut(RecyclerView list) {
        // Exact specs of 1000 by 4000 px make the RecyclerView bind enough rows for the tests to
        // read getChildAt.
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 4000);
        return list;
    }

    /** The fragment the bottom navigation shows. */
    protected static Fragment shown(NavigationActivity nav) {
        // The navigation host's child manager holds the current destination as its primary
        // navigation fragment.
        return nav.getSupportFragmentManager().findFragmentById(R.id.my_nav_host_fragment)
                .getChildFragmentManager().getPrimaryNavigationFragment();
    }

    protected static MyPreferences prefs() {
        return MyPreferences.getInstance(RuntimeEnvironment.getApplication());
    }

    /** Registers the customer at the backend stand-in and returns its id. */
    protected int register(String mobile) throws Exception {
        // execute() runs synchronously on the test thread. A missing body throws and fails the
        // test.
        return api.doCustomerRegister(mobile).execute().body().getTblcus().getCustId();
    }

    /** Saves a business profile for the customer at the backend stand-in. */
    protected void addProfile(int custId, String name, String socialIcons) throws Exception {
        BussinessRequest r = new BussinessRequest();
        r.setUserId(custId);
        r.setBusinessCateId(1);
        r.setBusinessType("Business");
        r.setName(name);
        r.setBusinessName(name + " Traders");
        r.setEmailId(name.toLowerCase() + "@example.com");
        r.setContactNo("9000000000");
        r.setAddress("Main Road");
        r.setWebsite("www.example.com");
        r.setBusinessTagline("Best in town");
        r.setSocialIcons(socialIcons);
        api.doSaveBussiness(r).execute();
    }

    /** Logs in through LoginActivity as a user does: number, Send OTP, the code shown. */
    protected Activity loginThroughApp(String mobile) throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.mobile_no)).setText(mobile);
        login.findViewById(R.id.send_otp).performClick();
        // The login screen shows the code in text5, and each character is typed into the PinView
        // in turn.
        String code = ((TextView) login.findViewById(R.id.text5)).getText().toString();
        PinView pin = login.findViewById(R.id.pin_view);
        for (char c : code.toCharArray()) pin.append(String.valueOf(c));
        // Returns once LoginActivity has asked for its next activity, so startNext can build it.
        waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);
        return login;
    }

    /** Starts the activity that the given one asked for. */
    protected static <T extends Activity> T startNext(Activity from, Class<T> type) {
        // getNextStartedActivity consumes the Intent. The assert message shows the class actually
        // started.
        Intent next = shadowOf(from).getNextStartedActivity();
        assertTrue(next.getComponent().getClassName(), next.getComponent().getClassName().equals(type.getName()));
        return Robolectric.buildActivity(type, next).setup().get();
    }
}
