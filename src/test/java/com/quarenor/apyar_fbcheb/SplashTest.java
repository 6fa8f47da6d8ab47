/*
 * Runs SplashActivity against real HTTP in three cases: the content JSON served by ContentServer,
 * two malformed files from the test resources, and a local server that always answers 503.
 * runUntil keeps the main looper moving along with real time, because Volley's replies come from
 * background threads.
 */
package com.quarenor.apyar_fbcheb;

import static com.quarenor.apyar_fbcheb.AppStart.runUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.ads.control.Confi;
import com.android.volley.NetworkDispatcher;
import com.quarenor.apyar_fbcheb.Utils.Config;
import com.sun.net.httpserver.HttpServer;

import contentserver.ContentServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import java.net.InetSocketAddress;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

@RunWith(RobolectricTestRunner.class)
public class SplashTest {

    @Before
    public void setUp() throws Exception {
        AppStart.host();
        // Cleared so the first test can tell when the splash has filled the list again.
        Config.main_Models.clear();
    }

    @Test
    public void loadsTheContentThenOpensWelcome() throws Exception {
        SplashActivity activity = Robolectric.setupActivity(SplashActivity.class);
        ShadowActivity splash = shadowOf(activity);
        assertTrue(runUntil(() -> !Config.main_Models.isEmpty(), 5000));
        // When the content arrives the splash has not yet moved on, so the start of Welcome comes
        // after the load.
        assertEquals(null, splash.getNextStartedActivity());

        Intent[] next = new Intent[1];
        assertTrue(runUntil(() -> (next[0] = splash.getNextStartedActivity()) != null, 2000));
        assertEquals(Welcome.class.getName(), next[0].getComponent().getClassName());
        assertTrue(activity.isFinishing());
        // These values come from the served content JSON: three main items with the second a
        // video, one video link, three more apps, interval 3 and RUN false.
        assertEquals(3, Config.main_Models.size());
        assertTrue(Config.main_Models.get(1).getType());
        assertEquals("M7lc1UVf-VE", Config.video_Models.get(0).getLink());
        assertEquals(3, Confi.moreapps_Models.size());
        assertEquals(3, Confi.INTER_INTERVAL);
        assertFalse(Confi.RUN);
        assertEquals(ContentServer.BASE + "stubs/content/page.html", Config.BTN1_LINK);
        assertEquals("Welcome to the guide.", Config.TXTMAIN);
    }

    @Test
    public void aResponseMissingAKeyOrWithABadNumberStillOpensWelcome() throws Exception {
        // Each file is faulty in one way, and for each the splash must still reach Welcome within
        // five seconds.
        for (String file : new String[]{"missing-key.json", "bad-interval.json"}) {
            // Set after setUp's host(), so the splash fetches this file instead of the content
            // JSON.
            Config.SERVERLINK = ContentServer.BASE + "src/test/resources/" + file;
            ShadowActivity splash = shadowOf(Robolectric.setupActivity(SplashActivity.class));
            Intent[] next = new Intent[1];
            assertTrue(file, runUntil(() -> (next[0] = splash.getNextStartedActivity()) != null, 5000));
            assertEquals(Welcome.class.getName(), next[0].getComponent().getClassName());
        }
    }

    @Test
    public void aFailingServerIsAskedAgainAfterAPauseOnOneQueue() throws Exception {
        AtomicInteger hits = new AtomicInteger();
        // Port 0 lets the system pick a free port; the actual port is read back for SERVERLINK.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            hits.incrementAndGet();
            // Length -1 sends no body, so every request fails with a server error.
            exchange.sendResponseHeaders(503, -1);
            exchange.close();
        });
        server.start();
        Config.SERVERLINK = "http://127.0.0.1:" + server.getAddress().getPort() + "/content.json";
        Set<Thread> before = Thread.getAllStackTraces().keySet();
        ActivityController<SplashActivity> controller = Robolectric.buildActivity(SplashActivity.class).setup();
        assertTrue(runUntil(() -> hits.get() > 0, 5000));
        // The condition never holds, so this just waits two seconds to show that no second request
        // arrives in that time.
        runUntil(() -> false, 2000);
        assertEquals(1, hits.get());
        // The retry then comes within the next two seconds, so it arrives roughly two to four
        // seconds after the first hit.
        assertTrue(runUntil(() -> hits.get() == 2, 2000));
        // Counts Volley dispatcher threads started during this test. Four matches a single
        // RequestQueue with Volley's default of four network threads, so the retry did not create
        // another queue.
        assertEquals(4, Thread.getAllStackTraces().keySet().stream()
                .filter(t -> t instanceof NetworkDispatcher && !before.contains(t)).count());
        controller.destroy();
        // stop(0) closes the server at once, without waiting for open exchanges.
        server.stop(0);
    }
}
