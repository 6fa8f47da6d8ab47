/*
 * Runs at launch and fills the shared static configuration before any other screen opens. It first
 * fetches a small JSON object whose entry keyed by this app's package name gives the content link.
 * It then downloads that link and copies its Main, videos and moreappsgrid arrays, plus many
 * ad-unit ids and flags, into the static fields of Config and Confi. A parse failure or a failed
 * first request still moves on, and parsing always ends in time(), which opens Welcome after a
 * delay. A network error on the second request retries every three seconds instead, and onDestroy
 * stops the queue and drops any pending retry.
 */
package com.quarenor.apyar_fbcheb;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import com.ads.control.AdmobHelp;
import com.ads.control.Confi;
import com.ads.control.Model_moreapps;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import com.quarenor.apyar_fbcheb.Utils.Config;
import com.quarenor.apyar_fbcheb.model.Model_main;
import com.quarenor.apyar_fbcheb.model.Model_video;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SplashActivity extends AppCompatActivity {
    // Pieces of the URL of the JSON file that holds the server link

    public static String urlPart0 = "AP";
    /**
     * The request URL is put together from these parts in the order used in getServerLink, not
     * in their numbered order.
     */
    public static String urlPart1 = "//";
    public static String urlPart2 = "json";
    public static String urlPart3 = "sons/";
    public static String urlPart4 = "apphost.";
    public static String urlPart5 = "ps:";
    public static String urlPart6 = "PS1.";
    public static String urlPart7 = "example/";
    public static String urlPart8 = "htt";
    public static String urlPart9 = "MyJ";

    public static String urlPartExtra = "https:";

    /**
     * Created in onCreate and stopped in onDestroy. Both downloads go through this one queue.
     */
    private RequestQueue requestQueue;
    /**
     * Bound to the main looper, so the delayed retry of getDataFromServer runs on the UI thread.
     * Keeping it in a field lets onDestroy remove a retry that is still waiting.
     */
    private final Handler retryHandler = new Handler(Looper.getMainLooper());

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        // AdmobHelp is set up before either download, so loadinter can be called as soon as the
        // configuration is parsed.
        AdmobHelp.getInstance().init(this);
        requestQueue = Volley.newRequestQueue(this);
        getServerLink();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        requestQueue.stop();
        // Removing all callbacks cancels a pending three-second retry, so no new request is
        // started after the activity is gone.
        retryHandler.removeCallbacksAndMessages(null);
    }

    /**
     * The outcome of this first request never blocks startup. A success, a missing key and any
     * network error all lead to getDataFromServer, which then uses whatever Config.SERVERLINK
     * holds at that moment.
     */
    private void getServerLink() {
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.GET,
                urlPart8 + urlPart5 + urlPart1 + urlPart4 + urlPart7 + urlPart9 + urlPart3 + urlPart0 + urlPart6 + urlPart2, null,
                response -> {
                    try {
                        // If the key is missing, the content loads from the default link.
                        Config.SERVERLINK = response.getString(getPackageName());
                        getDataFromServer();
                    } catch (JSONException e) {
                        e.printStackTrace();
                        getDataFromServer();
                    }

                }, error -> getDataFromServer());
        requestQueue.add(jsonObjectRequest);

    }

    private void getDataFromServer() {
        // The three lists are cleared on every call, including each retry, so a repeated download
        // replaces the old entries instead of adding duplicates after them.
        Config.main_Models.clear();
        Config.video_Models.clear();
        Confi.moreapps_Models.clear();

        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.GET, Config.SERVERLINK, null,
                response -> {
                    try {
                        // Every key read below must be present. One missing key or wrong type
                        // throws and skips the remaining assignments; Welcome still opens, with
                        // the lists partly filled.
                        JSONArray jsonArray = response.getJSONArray("Main");
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject object = jsonArray.getJSONObject(i);
                            Model_main model = new Model_main(object.getString("picture"),
                                    object.getString("link"),
                                    object.getString("name"),
                                    object.getBoolean("type"));
                            Config.main_Models.add(model);
                        }

                        // Reached only if every Main entry parsed. A bad Main entry leaves videos
                        // and the more-apps list empty, and leaves every later field as it was.
                        JSONArray videoArray = response.getJSONArray("videos");
                        for (int i = 0; i < videoArray.length(); i++) {

                            JSONObject object = videoArray.getJSONObject(i);
                            Model_video model = new Model_video(object.getString("picture"),
                                    object.getString("link"),
                                    object.getString("name"));

                            Config.video_Models.add(model);
                        }



                        JSONArray moreAppsArray = response.getJSONArray("moreappsgrid");
                        for (int i = 0; i < moreAppsArray.length(); i++) {
                            JSONObject object = moreAppsArray.getJSONObject(i);
                            // Unlike the Main entries, type is read here with getString, so these
                            // entries keep it as text.
                            Model_moreapps model = new Model_moreapps(object.getString("picture"),
                                    object.getString("link"),
                                    object.getString("name"),
                                    object.getString("type"));

                            Confi.moreapps_Models.add(model);
                        }
                        // Numbers and flags arrive as strings. Integer.parseInt throws
                        // NumberFormatException, which is caught below like a missing key, and
                        // parseBoolean yields false for any text other than "true".
                        Confi.INTER_INTERVAL = Integer.parseInt(response.getString("INTER_INTERVAL"));
                        Confi.FACEBOOKADSFIRST = Boolean.parseBoolean(response.getString("FACEBOOKADSFIRST"));
                        Confi.NATIVESWITCHBANNER = Boolean.parseBoolean(response.getString("NATIVESWITCHBANNER"));


                        Confi.ADMOB_INTER = response.getString("GOOGLE_INTERSTITIAL");
                        Confi.ADMOB_NATIVE = response.getString("GOOGLE_NATIVE");
                        Confi.ADMOB_NATIVE1 = response.getString("GOOGLE_NATIVE1");
                        Confi.ADMOB_NATIVEBANNER = response.getString("GOOGLE_NATIVEBANNER");
                        Confi.ADMOB_NATIVEBANNER1 = response.getString("GOOGLE_NATIVEBANNER1");
                        Confi.ADMOB_BANNER = response.getString("GOOGLE_BANNER");
                        Confi.ADMOB_BANNER1 = response.getString("GOOGLE_BANNER1");


                        Confi.ADMOB_INTERBEDDING1 = response.getString("GOOGLE_INTERSTITIALBEDDING1");
                        Confi.ADMOB_NATIVEBEDDING1 = response.getString("GOOGLE_NATIVEBEDDING1");
                        Confi.ADMOB_NATIVE1BEDDING1 = response.getString("GOOGLE_NATIVE1BEDDING1");
                        Confi.ADMOB_NATIVEBANNERBEDDING1 = response.getString("GOOGLE_NATIVEBANNERBEDDING1");
                        Confi.ADMOB_NATIVEBANNER1BEDDING1 = response.getString("GOOGLE_NATIVEBANNER1BEDDING1");
                        Confi.ADMOB_BANNERBEDDING1 = response.getString("GOOGLE_BANNERBEDDING1");
                        Confi.ADMOB_BANNER1BEDDING1 = response.getString("GOOGLE_BANNER1BEDDING1");

                        Confi.ADMOB_INTERBEDDING2 = response.getString("GOOGLE_INTERSTITIALBEDDING2");
                        Confi.ADMOB_NATIVEBEDDING2 = response.getString("GOOGLE_NATIVEBEDDING2");
                        Confi.ADMOB_NATIVE1BEDDING2 = response.getString("GOOGLE_NATIVE1BEDDING2");
                        Confi.ADMOB_NATIVEBANNERBEDDING2 = response.getString("GOOGLE_NATIVEBANNERBEDDING2");
                        Confi.ADMOB_NATIVEBANNER1BEDDING2 = response.getString("GOOGLE_NATIVEBANNER1BEDDING2");
                        Confi.ADMOB_BANNERBEDDING2 = response.getString("GOOGLE_BANNERBEDDING2");
                        Confi.ADMOB_BANNER1BEDDING2 = response.getString("GOOGLE_BANNER1BEDDING2");


                        Config.BG_IMG = response.getString("BG_IMG");

                        Config.BTN1_LINK = response.getString("MAINLINK");

                        Config.IMAGEMAIN = response.getString("IMAGEMAIN");
                        Config.TXTMAIN = response.getString("TXTMAIN");

                        // RUN is the last field assigned, so any earlier failure leaves it at its
                        // previous value. Welcome.mn uses this value to choose the next screen.
                        Confi.RUN = Boolean.parseBoolean(response.getString("RUN"));

                        // The interstitial is preloaded only after a complete parse. The error
                        // path below goes straight to time() without it.
                        AdmobHelp.getInstance().loadinter(this);
                        time();


                    } catch (JSONException | NumberFormatException e) {
                        e.printStackTrace();
                        time();
                    }

                }, error -> retryHandler.postDelayed(this::getDataFromServer, 3000));
        requestQueue.add(jsonObjectRequest);

    }

    /**
     * Waits 1500 ms on the main thread, then opens Welcome and finishes this activity so Back does
     * not return to the splash.
     */
    public void time() {

        final Handler mainHandler = new Handler(Looper.getMainLooper());
        mainHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                startActivity(new Intent(SplashActivity.this, Welcome.class));
                finish();
            }
        }, 1500);
    }
}
