/*
 * Checks each screen's wiring with fixed content. setUp() starts the content server, then replaces
 * Config's and Confi's static lists and strings with known entries, so tests can assert exact
 * counts and links. Views are tapped through clicked(), which idles the main looper and returns
 * the intent that was started. Tests feed that intent into the next activity to follow the flow.
 */
package com.quarenor.apyar_fbcheb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ads.control.Confi;
import com.ads.control.Model_moreapps;
import com.etebarian.meowbottomnavigation.MeowBottomNavigation;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayerBridge;
import com.quarenor.apyar_fbcheb.Utils.Config;
import com.quarenor.apyar_fbcheb.model.Model_main;
import com.quarenor.apyar_fbcheb.model.Model_video;

import contentserver.ContentServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowNetwork;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {
    /**
     * Both addresses point into files that ContentServer serves from stubs/content.
     */
    static final String PAGE = ContentServer.BASE + "stubs/content/page.html";
    static final String IMAGE = ContentServer.BASE + "stubs/content/app.png";

    @Before
    public void setUp() throws Exception {
        AppStart.host();
        // These lists are static and survive from one test to the next, so they are cleared before
        // being refilled.
        Config.main_Models.clear();
        Config.main_Models.add(new Model_main(IMAGE, PAGE, "A page", false));
        // The list test relies on the last argument, true, to open this second row in
        // VideoActivity.
        Config.main_Models.add(new Model_main(IMAGE, "M7lc1UVf-VE", "A video", true));
        Config.video_Models.clear();
        Config.video_Models.add(new Model_video(IMAGE, "aqz-KE-bpKQ", "Video one"));
        Confi.moreapps_Models.clear();
        // Four entries against a three-column grid, so the fourth sits alone on a second row; the
        // grid test taps index 3.
        for (String app : new String[]{"one", "two", "three", "four"}) {
            Confi.moreapps_Models.add(new Model_moreapps(IMAGE, "market://details?id=" + app, app, "app"));
        }
        // The "#main" suffix tells this link apart from PAGE, so the home-button test proves the
        // extra comes from BTN1_LINK.
        Config.BTN1_LINK = PAGE + "#main";
        Config.TXTMAIN = "Main text";
    }

    /**
     * Taps the view and runs every task posted to the main looper. Returns null when nothing was
     * started. getNextStartedActivity removes the intent it returns, so each intent is seen only
     * once.
     */
    private static Intent clicked(Activity activity, View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(activity).getNextStartedActivity();
    }

    /**
     * Searches depth first, the view itself included, and returns the first match or null when
     * there is none.
     */
    private static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            T found = find(((ViewGroup) view).getChildAt(i), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @Test
    public void welcomeSheetShowsNewHtm() {
        Welcome welcome = Robolectric.setupActivity(Welcome.class);
        clicked(welcome, welcome.findViewById(R.id.sheetbtn));
        // A tag other than the one the sheet was shown with gives null here.
        WebViewBottomSheet sheet = (WebViewBottomSheet) welcome.getSupportFragmentManager().findFragmentByTag("Show Bottom Sheet");
        assertTrue(sheet.getDialog().isShowing());
        WebView web = sheet.getView().findViewById(R.id.webView);
        // The sheet shows a page from the app's assets, not from the content server.
        assertEquals("file:///android_asset/New.htm", shadowOf(web).getLastLoadedUrl());
    }

    @Test
    public void welcomeRoutesOnRun() {
        // RUN is static, so the same Welcome button is tried once with each value; each route must
        // also finish Welcome.
        Confi.RUN = false;
        Welcome welcome = Robolectric.setupActivity(Welcome.class);
        Intent next = clicked(welcome, welcome.findViewById(R.id.mn));
        assertEquals(SplashActivity2.class.getName(), next.getComponent().getClassName());
        assertTrue(welcome.isFinishing());

        Confi.RUN = true;
        welcome = Robolectric.setupActivity(Welcome.class);
        next = clicked(welcome, welcome.findViewById(R.id.mn));
        assertEquals(Splash2Activity.class.getName(), next.getComponent().getClassName());
        assertTrue(welcome.isFinishing());
        // The started intent becomes the next activity's intent, following the flow one screen
        // further.
        Activity splash2 = Robolectric.buildActivity(Splash2Activity.class, next).setup().get();
        next = clicked(splash2, splash2.findViewById(R.id.next));
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void moreAppsGridOpensLinksAndLeadsToTheList() {
        SplashActivity2 activity = Robolectric.setupActivity(SplashActivity2.class);
        RecyclerView rv = activity.findViewById(R.id.rvmore);
        assertEquals(3, ((GridLayoutManager) rv.getLayoutManager()).getSpanCount());
        // getChildCount counts only item views that were laid out, so this needs all four to fit
        // in the window.
        assertEquals(4, rv.getChildCount());
        // Index 3 is the entry "four", so the intent's data must be that entry's market link.
        Intent view = clicked(activity, rv.getChildAt(3));
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("market://details?id=four", view.getDataString());
        Intent next = clicked(activity, activity.findViewById(R.id.next));
        assertEquals(MainActivity2.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void mainListOpensPagesAndVideosByType() {
        MainActivity2 activity = Robolectric.setupActivity(MainActivity2.class);
        RecyclerView rv = activity.findViewById(R.id.recycler_frag2);
        assertEquals(2, rv.getChildCount());

        // Row 0 has the flag false, so it goes to DetailsActivity with PAGE as its extra.
        Intent page = clicked(activity, rv.getChildAt(0));
        assertEquals(DetailsActivity.class.getName(), page.getComponent().getClassName());
        assertEquals(PAGE, page.getStringExtra("name-link"));
        DetailsActivity details = Robolectric.buildActivity(DetailsActivity.class, page).setup().get();
        // DetailsActivity loads the extra's link directly into its WebView.
        assertEquals(PAGE, shadowOf((WebView) details.findViewById(R.id.html_details)).getLastLoadedUrl());

        // Row 1 has the flag true, so its YouTube id goes to VideoActivity instead.
        Intent video = clicked(activity, rv.getChildAt(1));
        assertEquals(VideoActivity.class.getName(), video.getComponent().getClassName());
        assertEquals("M7lc1UVf-VE", video.getStringExtra("name-link"));
    }

    @Test
    public void videoLoadsItsIdOnceThePlayerIsReady() {
        Intent intent = new Intent().putExtra("name-link", "M7lc1UVf-VE");
        VideoActivity activity = Robolectric.buildActivity(VideoActivity.class, intent).setup().get();
        // Calls onAvailable on every network callback registered so far, simulating a network
        // coming up; the player needs this before it loads its page.
        ConnectivityManager cm = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        for (ConnectivityManager.NetworkCallback callback : shadowOf(cm).getNetworkCallbacks()) {
            callback.onAvailable(ShadowNetwork.newInstance(1));
        }
        shadowOf(Looper.getMainLooper()).idle();
        // find() reaches the player's WebView without depending on how deeply it is nested.
        WebView web = find(activity.findViewById(R.id.youtube_player_view), WebView.class);
        // The bridge is what the player's page calls from JavaScript. Calling it directly acts as
        // the page reporting first the IFrame API and then the player as ready.
        YouTubePlayerBridge bridge = (YouTubePlayerBridge) shadowOf(web).getJavascriptInterface("YouTubePlayerBridge");
        bridge.sendYouTubeIFrameAPIReady();
        bridge.sendReady();
        shadowOf(Looper.getMainLooper()).idle();
        // Once ready, the player loads the id from the extra at start time 0.0, which appears as
        // this javascript: URL.
        assertEquals("javascript:loadVideo('M7lc1UVf-VE',0.0)", shadowOf(web).getLastLoadedUrl());
    }

    @Test
    public void mainActivityTabsShowTheirFragments() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        MeowBottomNavigation tabs = activity.findViewById(R.id.bnv_Main);
        Class<?>[] fragments = {Fragment_1.class, Fragment_2.class, Fragment_3.class, Fragment_4.class};
        // Expected item counts per tab. Tab 0 has no list, so its text is checked instead. The
        // others are two main entries, one video and four more apps.
        int[] rows = {0, 2, 1, 4};
        for (int tab = 0; tab < 4; tab++) {
            // Tab 0 is already selected when the activity starts, so only the other tabs are
            // clicked.
            if (tab > 0) {
                clicked(activity, tabs.getChildAt(tab));
            }
            assertTrue(tabs.getChildAt(tab).isSelected());
            Fragment shown = activity.getSupportFragmentManager().findFragmentById(R.id.frame);
            assertEquals(fragments[tab], shown.getClass());
            if (tab == 0) {
                assertEquals("Main text", ((android.widget.TextView) activity.findViewById(R.id.text_frag1)).getText().toString());
            } else {
                assertEquals(rows[tab], ((RecyclerView) shown.getView()).getAdapter().getItemCount());
            }
        }
        // Checked after the loop, while tab 3's fragment is the one shown.
        assertEquals(3, ((GridLayoutManager) ((RecyclerView) activity.findViewById(R.id.recycler_frag4)).getLayoutManager()).getSpanCount());

        // Switching tabs starts no activity, so the result of this click is ignored.
        clicked(activity, tabs.getChildAt(2));
        RecyclerView videos = activity.findViewById(R.id.recycler_frag3);
        Intent video = clicked(activity, videos.getChildAt(0));
        assertEquals(VideoActivity.class.getName(), video.getComponent().getClassName());
        assertEquals("aqz-KE-bpKQ", video.getStringExtra("name-link"));
    }

    @Test
    public void homeButtonOpensTheMainLinkInDetails() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        Intent page = clicked(activity, activity.findViewById(R.id.btn_frag1));
        assertEquals(DetailsActivity.class.getName(), page.getComponent().getClassName());
        // The extra carries BTN1_LINK exactly as setUp set it, "#main" included.
        assertEquals(PAGE + "#main", page.getStringExtra("name-link"));
    }
}
