/*
 * Drives the design, download, editor and business-card screens end to end under Robolectric with
 * native graphics, so real pixels can be drawn and compared. Each test seeds a customer and
 * business profile through the API client, logs in through the app, launches a screen with intent
 * extras, clicks views, and then checks pixels, started intents, toasts, gallery inserts and what
 * the backend holds afterwards. Helpers sample centre pixels and count colours, so image loading
 * is judged by content rather than by drawable identity. Static state in HomeFragment and
 * BitmapTransfer is reset around every test. The paid-membership HTTP server started by
 * payMembership is stopped by the same reset.
 */
package com.caldanix.oflepcardmaker;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.util.Base64;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.caldanix.oflepcardmaker.Adapter.SliderAdapterLarge;
import com.caldanix.oflepcardmaker.Model.BussinessRequest;
import com.caldanix.oflepcardmaker.Model.CustDownloadModel;
import com.caldanix.oflepcardmaker.Model.DownloadsModel;
import com.caldanix.oflepcardmaker.Model.SliderData2;
import com.caldanix.oflepcardmaker.UI.CardItemActivity;
import com.caldanix.oflepcardmaker.UI.DBVCActivity;
import com.caldanix.oflepcardmaker.UI.DBVCItemActivity;
import com.caldanix.oflepcardmaker.UI.DownloadActivity;
import com.caldanix.oflepcardmaker.UI.Fragment.HomeFragment;
import com.caldanix.oflepcardmaker.UI.ImageEditActivity;
import com.caldanix.oflepcardmaker.UI.NavigationActivity;
import com.caldanix.oflepcardmaker.Utils.BitmapTransfer;
import com.caldanix.oflepcardmaker.Utils.Constant;
import com.dsphotoeditor.sdk.activity.DsPhotoEditorActivity;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.smarteist.autoimageslider.SliderView;
import com.smarteist.autoimageslider.SliderViewAdapter;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

/** The design, download, editor and business-card screens. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CardsTest extends AppTestBase {
    /**
     * Text of the toast the download buttons end with; tests poll for it as the latest toast
     * before querying the backend for the uploaded copy.
     */
    private static final String SAVED = "Image Successfully downloaded. Please check your gallery";
    /**
     * Local membership server created by payMembership; it stays null unless a test paid, and
     * closeGate stops it.
     */
    private HttpServer paidMembership;

    /**
     * Running before as well as after means no test inherits membership days, the active flag or a
     * transferred bitmap from whichever test ran earlier; stop(0) shuts the server without waiting
     * for open exchanges.
     */
    @Before
    @After
    public void closeGate() {
        // Zero days and an inactive flag are the state the unpaid tests expect the gate to see.
        HomeFragment.days = 0;
        HomeFragment.Active = false;
        BitmapTransfer.transBitmap = null;
        if (paidMembership != null) paidMembership.stop(0);
    }

    /** waitFor that also moves the clock on, so delayed work (Picasso's batches, frames, postDelayed) runs. */
    private static void await(BooleanSupplier condition) throws InterruptedException {
        waitFor(() -> {
            // Idling a fixed 50 ms slice on each poll, rather than only running tasks already due,
            // lets work posted up to 50 ms ahead run before the condition is tested again.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            return condition.getAsBoolean();
        });
    }

    /**
     * Builds a 64x64 ARGB bitmap of one colour and encodes it as lossless PNG, so decoding it
     * again gives back exactly that colour; used for logos and for pictured gallery content.
     */
    private static byte[] png(int color) {
        Bitmap b = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888);
        b.eraseColor(color);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        b.compress(Bitmap.CompressFormat.PNG, 100, out);
        return out.toByteArray();
    }

    /** A customer whose default business profile has the given icons (and a logo of that colour, unless 0). */
    private int storeProfile(String mobile, String icons, int logo) throws Exception {
        int id = register(mobile);
        addProfile(id, "Asha", icons);
        // The list's first entry is the profile just added, since the customer was registered a
        // line earlier.
        BussinessRequest p = api.getBusinessProfileList(id).execute().body().getBusinessProfileModel().get(0);
        if (logo != 0) {
            // NO_WRAP keeps the encoded logo as one unbroken Base64 string with no line breaks.
            p.setLogo(Base64.encodeToString(png(logo), Base64.NO_WRAP));
            api.doSaveBussiness(p).execute();
        }
        // Marked default only after the logo save, so the default profile already carries the logo
        // when the app reads it.
        api.doDefaultBusn(id, p.getBusinessProfileId()).execute();
        return id;
    }

    /**
     * Seeds the profile, then logs in through the real login screens; clearing the application's
     * started-activity queue afterwards means later getNextStartedActivity checks only see what
     * the test itself triggered.
     */
    private int loggedIn(String mobile, String icons, int logo) throws Exception {
        int id = storeProfile(mobile, icons, logo);
        loginThroughApp(mobile);
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        return id;
    }

    /**
     * Extras are read as key, value pairs, so an odd count reads past the array end and throws
     * ArrayIndexOutOfBoundsException; setup() takes the activity through create, start, resume and
     * visible before it is returned.
     */
    private static <T extends Activity> T launch(Class<T> type, String... extras) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), type);
        for (int i = 0; i < extras.length; i += 2) intent.putExtra(extras[i], extras[i + 1]);
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static Bitmap bitmap(ImageView view) {
        // Null when no drawable is set or it is not a BitmapDrawable, which lets callers poll
        // until an image has actually loaded.
        return view.getDrawable() instanceof BitmapDrawable ? ((BitmapDrawable) view.getDrawable()).getBitmap() : null;
    }

    private static int centre(ImageView view) {
        Bitmap b = bitmap(view);
        // Samples the middle pixel, e.g. (32, 32) for a 64x64 image; 0 stands for no bitmap, so a
        // wait on a real colour simply keeps polling.
        return b == null ? 0 : b.getPixel(b.getWidth() / 2, b.getHeight() / 2);
    }

    private static String text(View in, int id) {
        return ((TextView) in.findViewById(id)).getText().toString();
    }

    private static int count(Bitmap b, int color) {
        int n = 0;
        // Counts exact ARGB matches across every pixel, so blended or scaled edge pixels are left
        // out; tests only ask whether the count is above zero.
        for (int x = 0; x < b.getWidth(); x++) for (int y = 0; y < b.getHeight(); y++) if (b.getPixel(x, y) == color) n++;
        return n;
    }

    /** Images stored in the gallery (MediaStore) through this activity's resolver. */
    private static int galleryInserts(Activity a) {
        // Filters the insert statements recorded by the shadow resolver to the external images
        // collection, so inserts into other tables do not count.
        return (int) shadowOf(a.getContentResolver()).getInsertStatements().stream()
                .filter(s -> s.getUri().equals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI)).count();
    }

    /** Fetches an upload back from the backend stand-in. */
    private Bitmap fetch(String path) throws Exception {
        // The upload path is appended directly to backend.url(); decodeStream returns null if the
        // bytes are not an image, which then fails the caller's sameAs check.
        try (InputStream in = new URL(backend.url() + path).openStream()) {
            return BitmapFactory.decodeStream(in);
        }
    }

    /** The customer's only custom download, as the backend stand-in serves it. */
    private Bitmap onlyCustomDownload(int id) throws Exception {
        // Asserting exactly one entry fails the test both when the download was never recorded and
        // when it was recorded twice.
        List<CustDownloadModel.MyCustomdownloadModel> mine = api.doMyCustomDownloads(id).execute().body().getMyCustomdownloadModel();
        assertEquals(1, mine.size());
        return fetch(mine.get(0).getImagePath());
    }

    /** Share started a chooser around an ACTION_SEND of a gallery image. */
    private static void assertSharedImage(Activity a) {
        // Takes the next started activity, so this must run right after the share click, before
        // anything else is started.
        Intent chooser = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("image/jpeg", send.getType());
        Uri stream = send.getParcelableExtra(Intent.EXTRA_STREAM);
        // A stream under the external images collection means the shared image is one stored in
        // the gallery; the URI itself is the failure message.
        assertTrue(String.valueOf(stream), stream.toString().startsWith(MediaStore.Images.Media.EXTERNAL_CONTENT_URI.toString()));
    }

    /** The latest dialog is a showing recharge popup; closes it. */
    private static void rechargePopup() {
        // Takes the most recently shown dialog; the recharge view id is what marks it as the
        // membership popup rather than another dialog.
        Dialog popup = ShadowDialog.getLatestDialog();
        assertTrue(popup.isShowing());
        assertNotNull(popup.findViewById(R.id.recharge));
        popup.dismiss();
    }

    /** The membership server answering paid (30 more days), in place of the unpaid stand-in. */
    private void payMembership() throws Exception {
        // Builds the paid answer with activation today and expiry 30 days later, both in
        // day-month-year form.
        DateTimeFormatter f = DateTimeFormatter.ofPattern("dd-MM-yyyy");
        byte[] body = ("{\"status\":true,\"message\":\"Active\",\"details\":{\"activation_date\":\"" + LocalDate.now().format(f)
                + "\",\"expiry_date\":\"" + LocalDate.now().plusDays(30).format(f) + "\"}}").getBytes(StandardCharsets.UTF_8);
        // Port 0 on loopback lets the operating system pick a free port, which is read back below
        // to build the URL.
        paidMembership = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), 0), 0);
        // Only the subscription path is served, and it answers 200 with the same JSON whatever the
        // request holds.
        paidMembership.createContext("/api/check_subscriptions", ex -> {
            ex.getResponseHeaders().set("Content-Type", "application/json");
            ex.sendResponseHeaders(200, body.length);
            ex.getResponseBody().write(body);
            ex.close();
        });
        paidMembership.start();
        // Pointing Constant.MLM_URL here is what makes the app see a paid membership, so the paid
        // test calls this before logging in.
        Constant.MLM_URL = "http://127.0.0.1:" + paidMembership.getAddress().getPort() + "/";
    }

    private static NavigationActivity customTab(NavigationActivity nav) throws Exception {
        ((BottomNavigationView) nav.findViewById(R.id.botttomnavigation)).setSelectedItemId(R.id.custom);
        await(() -> nav.findViewById(R.id.create_post) != null);
        return nav;
    }

    /** The category grid (by id and by title), tapping shows, frames, Customize, Download. */
    @Test
    public void cardItemShowsGridFramesAndOpensEditorAndDownload() throws Exception {
        // One social icon and no logo, since a colour of 0 skips the logo save.
        loggedIn("9000000101", "Facebook", 0);
        // With type "id", cat_id is a numeric category id; the later launch uses type "title" with
        // a category name instead.
        CardItemActivity card = launch(CardItemActivity.class, "cat_id", "1", "img", "images/gold.png", "type", "id");
        RecyclerView grid = card.findViewById(R.id.recycler_view);
        ImageView shown = card.findViewById(R.id.iv_img);
        // Waits for three designs in the grid and for the image passed as img to be shown first.
        await(() -> grid.getChildCount() == 3 && centre(shown) == Color.rgb(255, 215, 0));
        // Tapping the third design swaps the main image to that design.
        grid.getChildAt(2).findViewById(R.id.llout).performClick();
        await(() -> centre(shown) == Color.rgb(0, 128, 128));

        SliderView slider = card.findViewById(R.id.mainslider);
        // Slider frames are filled from the default business profile.
        assertEquals("Asha", text(slider.getChildAt(0), R.id.name));
        // After moving to page 6, child 0 is read again and expected to hold a frame whose pos1,
        // pos3 and pos5 show address, contact and name.
        slider.setCurrentPagePosition(6);
        View fram1 = slider.getChildAt(0);
        assertEquals("Main Road", text(fram1, R.id.pos1));
        assertEquals("9000000000", text(fram1, R.id.pos3));
        assertEquals("Asha", text(fram1, R.id.pos5));
        // A separate adapter over two frame ids checks another layout: the holder bound at
        // position 0 shows the email in pos1.
        SliderAdapterLarge frames = new SliderAdapterLarge(card, Arrays.asList(new SliderData2(7, R.drawable.fram2), new SliderData2(8, R.drawable.fram3)));
        SliderAdapterLarge.SliderAdapterViewHolder fram2 = frames.onCreateViewHolder(slider);
        frames.onCreateViewHolder(slider);
        frames.onBindViewHolder(fram2, 0);
        assertEquals("asha@example.com", text(((SliderViewAdapter.ViewHolder) fram2).itemView, R.id.pos1));

        // Customize passes the design currently shown, the one tapped above, as the editor's img
        // extra.
        card.findViewById(R.id.customize).performClick();
        Intent edit = shadowOf(card).getNextStartedActivity();
        assertEquals(ImageEditActivity.class.getName(), edit.getComponent().getClassName());
        assertEquals("images/teal.png", edit.getStringExtra("img"));

        // Download copies capture_lay into BitmapTransfer.transBitmap during the click; redrawing
        // the view into a bitmap of the same size and comparing with sameAs proves the copy
        // matches the layout as drawn.
        card.findViewById(R.id.download).performClick();
        Bitmap captured = BitmapTransfer.transBitmap;
        View capture = card.findViewById(R.id.capture_lay);
        Bitmap asDrawn = Bitmap.createBitmap(capture.getWidth(), capture.getHeight(), Bitmap.Config.ARGB_8888);
        capture.draw(new Canvas(asDrawn));
        assertTrue(asDrawn.sameAs(captured));
        // The download screen is started only after delayed work, so the test waits for it.
        await(() -> shadowOf(card).peekNextStartedActivity() != null);
        DownloadActivity download = startNext(card, DownloadActivity.class);
        // assertSame requires the download screen to show the very bitmap that was transferred.
        assertSame(captured, bitmap(download.findViewById(R.id.image)));

        // Type "title" looks the category up by name; that category has two designs.
        CardItemActivity byTitle = launch(CardItemActivity.class, "cat_id", "Holi", "img", "images/purple.png", "type", "title");
        RecyclerView titleGrid = byTitle.findViewById(R.id.recycler_view);
        await(() -> titleGrid.getChildCount() == 2);
        titleGrid.getChildAt(1).findViewById(R.id.llout).performClick();
        await(() -> centre(byTitle.findViewById(R.id.iv_img)) == Color.rgb(0, 128, 128));
    }

    /** Download stores the card in the gallery and uploads it for the customer; Share sends it. */
    @Test
    public void downloadSavesUploadsAndShares() throws Exception {
        int id = loggedIn("9000000102", "Facebook", 0);
        // A 120x80 solid bitmap placed in BitmapTransfer before launch is what DownloadActivity
        // shows, saves and uploads.
        Bitmap card = Bitmap.createBitmap(120, 80, Bitmap.Config.ARGB_8888);
        card.eraseColor(Color.rgb(200, 30, 60));
        BitmapTransfer.transBitmap = card;
        DownloadActivity download = launch(DownloadActivity.class);

        download.findViewById(R.id.download).performClick();
        // The gallery insert happens during the click itself, before any looper idling.
        assertEquals(1, galleryInserts(download));
        await(() -> SAVED.equals(ShadowToast.getTextOfLatestToast()));
        // Once the toast appears, exactly one download is recorded for this customer, and its
        // fetched image must match the transferred bitmap pixel for pixel.
        List<DownloadsModel.MydownloadModel> mine = api.doMyDownloads(id).execute().body().getMydownloadModel();
        assertEquals(1, mine.size());
        assertTrue(card.sameAs(fetch(mine.get(0).getImagePath())));

        download.findViewById(R.id.share).performClick();
        assertSharedImage(download);
    }

    /** Details and icons, logo on/off (size, drag), frames, overlay (102), background (100, 101), save, Download. */
    @Test
    public void editorComposesAndUploadsTheFlattenedCard() throws Exception {
        int logoColour = Color.rgb(255, 0, 255), picked = Color.rgb(0, 200, 0), background = Color.rgb(30, 60, 220);
        // Two social networks and a logo colour, so the icon and logo checks below have something
        // to show.
        int id = loggedIn("9000000103", "Facebook,Instagram", logoColour);
        ImageEditActivity edit = launch(ImageEditActivity.class, "img", "images/blue.png");
        ImageView image = edit.findViewById(R.id.image_view);
        await(() -> centre(image) == Color.BLUE);
        int[] details = {R.id.name, R.id.contact, R.id.email, R.id.website, R.id.address, R.id.tagline};
        String[] expected = {"Asha", "9000000000", "asha@example.com", "www.example.com", "Main Road", "Best in town"};
        // Each detail field of the default profile is read from the editor's content view in a
        // fixed order.
        for (int i = 0; i < details.length; i++) assertEquals(expected[i], text(edit.findViewById(android.R.id.content), details[i]));
        // Only the first two icons match the profile's two networks; the other three must be gone.
        int[] icons = {R.id.facebook, R.id.insta, R.id.twitter, R.id.whatsapp, R.id.youtube};
        for (int i = 0; i < icons.length; i++)
            assertEquals(i < 2 ? View.VISIBLE : View.GONE, edit.findViewById(icons[i]).getVisibility());

        ImageView logo = edit.findViewById(R.id.iv_logo);
        // select_logo toggles: the first click loads the profile logo and shows the size controls,
        // the second click clears both.
        edit.findViewById(R.id.select_logo).performClick();
        await(() -> centre(logo) == logoColour);
        assertEquals(View.VISIBLE, edit.findViewById(R.id.logo_size_lay).getVisibility());
        ((SeekBar) edit.findViewById(R.id.seekBar)).setProgress(50);
        assertEquals(1.5f, logo.getScaleX(), 0.001f);
        float x = logo.getX();
        // A press at x 10 followed by a move to x 30 drags the logo 20 pixels right through the
        // activity's own touch handling.
        edit.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
        edit.onTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, 30, 10, 0));
        assertEquals(x + 20, logo.getX(), 0.001f);
        edit.findViewById(R.id.select_logo).performClick();
        assertNull(logo.getDrawable());
        assertEquals(View.GONE, edit.findViewById(R.id.logo_size_lay).getVisibility());

        // A frame is chosen from the frame list and shown, then noframe hides the frame layout
        // again.
        edit.findViewById(R.id.select_frame).performClick();
        assertEquals(View.VISIBLE, edit.findViewById(R.id.frame_list_lay).getVisibility());
        edit.findViewById(R.id.frm2).performClick();
        await(() -> bitmap(edit.findViewById(R.id.ivframe)) != null);
        edit.findViewById(R.id.noframe).performClick();
        assertEquals(View.GONE, edit.findViewById(R.id.frame_lay).getVisibility());

        // The host's gallery provides the picked pictures.
        Uri picture = Uri.parse("content://com.android.providers.media.photopicker/media/77");
        Uri backdrop = Uri.parse("content://com.android.providers.media.photopicker/media/78");
        // Each open of a registered URI yields a fresh stream over a solid 64x64 PNG, so the app
        // can read it more than once.
        shadowOf(edit.getContentResolver()).registerInputStreamSupplier(picture, () -> new ByteArrayInputStream(png(picked)));
        shadowOf(edit.getContentResolver()).registerInputStreamSupplier(backdrop, () -> new ByteArrayInputStream(png(background)));
        edit.findViewById(R.id.select_image).performClick();
        IntentForResult pick = shadowOf(edit).getNextStartedActivityForResult();
        // Request code 102 picks the overlay picture through ACTION_PICK.
        assertEquals(102, pick.requestCode);
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        // The pick is answered as RESULT_OK with the picture URI as data, as the gallery would
        // return it.
        shadowOf(edit).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(picture));
        await(() -> centre(edit.findViewById(R.id.iv_gallery)) == picked);
        assertEquals(View.VISIBLE, edit.findViewById(R.id.gallery_size_lay).getVisibility());

        edit.findViewById(R.id.select_background).performClick();
        pick = shadowOf(edit).getNextStartedActivityForResult();
        // The background takes two steps: pick with code 100, then the picked URI is handed to the
        // photo editor as request 101.
        assertEquals(100, pick.requestCode);
        shadowOf(edit).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(backdrop));
        IntentForResult editor = shadowOf(edit).getNextStartedActivityForResult();
        assertEquals(101, editor.requestCode);
        assertEquals(backdrop, editor.intent.getData());
        DsPhotoEditorActivity ds = Robolectric.buildActivity(DsPhotoEditorActivity.class, editor.intent).setup().get();
        ((ViewGroup) ((ViewGroup) ds.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(1).performClick();
        shadowOf(edit).receiveResult(editor.intent, shadowOf(ds).getResultCode(), shadowOf(ds).getResultIntent());
        // The edited backdrop becomes the main image, followed by the saved-photo toast.
        await(() -> centre(image) == background);
        assertEquals("Photo saved", ShadowToast.getTextOfLatestToast());

        // Save flattens the overlay into the main image, so the overlay colour now appears in its
        // bitmap.
        edit.findViewById(R.id.save).performClick();
        assertTrue(count(bitmap(image), picked) > 0);

        edit.findViewById(R.id.download).performClick();
        assertEquals(1, galleryInserts(edit));
        // The main image after the click is the flattened card compared with the stored upload
        // below.
        Bitmap card = bitmap(image);
        await(() -> SAVED.equals(ShadowToast.getTextOfLatestToast()));
        Bitmap stored = onlyCustomDownload(id);
        assertTrue(stored.sameAs(card));
        // The stored card must match the screen and contain both the background and the overlay
        // colours.
        assertTrue(count(stored, background) > 0 && count(stored, picked) > 0);
    }

    /** Unpaid: both Custom tab buttons show the recharge popup and open nothing. */
    @Test
    public void customTabUnpaidShowsRechargePopup() throws Exception {
        // No payMembership call here, so the membership check reports unpaid.
        storeProfile("9000000104", "Facebook", 0);
        NavigationActivity nav = customTab(startNext(loginThroughApp("9000000104"), NavigationActivity.class));
        // Each button is clicked in turn, and its popup is dismissed before the next one is
        // checked.
        for (int button : new int[]{R.id.create_post, R.id.bussiness_card}) {
            nav.findViewById(button).performClick();
            rechargePopup();
            assertNull(shadowOf(nav).getNextStartedActivity());
        }
    }

    /** Paid: Create post opens the editor; Business card opens the cards, whose row opens one. */
    @Test
    public void customTabPaidOpensEditorAndBusinessCards() throws Exception {
        // Must run before login so the subscription check reaches the paid server.
        payMembership();
        storeProfile("9000000105", "Facebook", 0);
        NavigationActivity nav = startNext(loginThroughApp("9000000105"), NavigationActivity.class);
        // Clicks made before the paid answer has been applied would still meet the gate, hence
        // this wait.
        await(() -> HomeFragment.days > 0);
        customTab(nav).findViewById(R.id.create_post).performClick();
        assertEquals(ImageEditActivity.class.getName(), shadowOf(nav).getNextStartedActivity().getComponent().getClassName());
        nav.findViewById(R.id.bussiness_card).performClick();
        DBVCActivity cards = startNext(nav, DBVCActivity.class);

        RecyclerView rows = cards.findViewById(R.id.recycler_view1);
        await(() -> rows.getChildCount() == 2);
        // The second row's tap opens that category, passing its id, image and image id as extras.
        rows.getChildAt(1).findViewById(R.id.cat_lay).performClick();
        Intent open = shadowOf(cards).getNextStartedActivity();
        assertEquals(DBVCItemActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("2", open.getStringExtra("cat_id"));
        assertEquals("images/teal.png", open.getStringExtra("img"));
        assertEquals("2", open.getStringExtra("imgId"));
    }

    /** Unpaid: the card categories are listed; a tap shows the recharge popup (the gate). */
    @Test
    public void dbvcListsCategoriesBehindTheGate() throws Exception {
        loggedIn("9000000106", "Facebook", 0);
        DBVCActivity cards = launch(DBVCActivity.class);
        RecyclerView rows = cards.findViewById(R.id.recycler_view1);
        await(() -> rows.getChildCount() == 2);
        assertEquals("Classic Cards", text(rows.getChildAt(0), R.id.cat_name));
        assertEquals("Modern Cards", text(rows.getChildAt(1), R.id.cat_name));
        // Each row holds its own list of designs loaded separately, so it is awaited before the
        // tap.
        RecyclerView strip = rows.getChildAt(0).findViewById(R.id.recycler_view);
        await(() -> strip.getChildCount() == 2);
        // Listing works without paying, but opening a category is gated.
        rows.getChildAt(0).findViewById(R.id.cat_lay).performClick();
        rechargePopup();
        assertNull(shadowOf(cards).getNextStartedActivity());
    }

    /** The category strip switches the card; Download, Share and Order. */
    @Test
    public void dbvcItemSwitchesDownloadsSharesAndOrders() throws Exception {
        int id = loggedIn("9000000107", "Facebook", 0);
        DBVCItemActivity item = launch(DBVCItemActivity.class, "cat_id", "1", "img", "images/blue.png", "imgId", "1");
        RecyclerView strip = item.findViewById(R.id.recycler_view);
        ImageView shown = item.findViewById(R.id.iv_img);
        // The strip holds two designs, and the image passed in is shown first.
        await(() -> strip.getChildCount() == 2 && centre(shown) == Color.BLUE);
        // Tapping the second strip entry swaps the shown card.
        strip.getChildAt(1).findViewById(R.id.llout).performClick();
        int gray = Color.rgb(126, 126, 126);
        await(() -> centre(shown) == gray);

        item.findViewById(R.id.download).performClick();
        assertEquals(1, galleryInserts(item));
        await(() -> SAVED.equals(ShadowToast.getTextOfLatestToast()));
        // The shown card and the stored custom download must match pixel for pixel.
        assertTrue(bitmap(shown).sameAs(onlyCustomDownload(id)));

        item.findViewById(R.id.share).performClick();
        assertSharedImage(item);

        // Order sends the customer id with the image id; the backend records exactly one order of
        // the customer id and 1, followed by a success toast.
        item.findViewById(R.id.order).performClick();
        await(() -> "Success".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, backend.orders().size());
        assertArrayEquals(new int[]{id, 1}, backend.orders().get(0));
    }
}
