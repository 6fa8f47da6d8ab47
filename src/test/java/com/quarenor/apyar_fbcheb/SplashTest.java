package com.quarenor.apyar_fbcheb;

import static com.quarenor.apyar_fbcheb.AppStart.runUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.ads.control.Confi;
import com.quarenor.apyar_fbcheb.Utils.Config;

import contentserver.ContentServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class SplashTest {

    @Before
    public void setUp() throws Exception {
        AppStart.host();
        Config.a_Models.clear();
    }

    @Test
    public void loadsTheContentThenOpensWelcome() throws Exception {
        SplashActivity activity = Robolectric.setupActivity(SplashActivity.class);
        ShadowActivity splash = shadowOf(activity);
        assertTrue(runUntil(() -> !Config.a_Models.isEmpty(), 5000));
        assertEquals(null, splash.getNextStartedActivity());

        Intent[] next = new Intent[1];
        assertTrue(runUntil(() -> (next[0] = splash.getNextStartedActivity()) != null, 2000));
        assertEquals(Welcome.class.getName(), next[0].getComponent().getClassName());
        assertTrue(activity.isFinishing());
        assertEquals(3, Config.a_Models.size());
        assertTrue(Config.a_Models.get(1).getType());
        assertEquals("M7lc1UVf-VE", Config.c_Models.get(0).getLink());
        assertEquals(3, Confi.moreapps_Models.size());
        assertEquals(3, Confi.INTER_INTERVAL);
        assertFalse(Confi.RUN);
        assertEquals(ContentServer.BASE + "stubs/content/page.html", Config.BTN1_LINK);
        assertEquals("Welcome to the guide.", Config.TXTMAIN);
    }

    @Test
    public void aResponseMissingAKeyLeavesWelcomeUnopened() throws Exception {
        Config.SERVERLINK = ContentServer.BASE + "src/test/resources/missing-key.json";
        ShadowActivity splash = shadowOf(Robolectric.setupActivity(SplashActivity.class));
        assertTrue(runUntil(() -> Config.a_Models.size() == 1, 5000));
        assertFalse(runUntil(() -> splash.getNextStartedActivity() != null, 2000));
    }
}
