/*
 * Drives the app end to end. start() builds each activity from the intent the previous one
 * started, beginning with the launcher intent, and waits up to five seconds for the next start.
 * Then describe() walks the view tree and the whole window is drawn into a bitmap. ScreensTest and
 * SplashTest call host() before each test, so the content address and Picasso's provider are set
 * there too.
 */
package com.quarenor.apyar_fbcheb;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ads.control.Confi;
import com.quarenor.apyar_fbcheb.Utils.Config;
import com.squareup.picasso.PicassoProvider;

import contentserver.ContentServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.time.Duration;
import java.util.function.BooleanSupplier;

/**
 * The app's start (mvn -q test -Dtest=AppStart): Robolectric as the host, with the content
 * stand-in serving. Launches the manifest's launcher activity and follows the app on its own,
 * printing each screen it reaches and saving it as target/screen-N-Name.png, until a screen starts
 * nothing more.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    /** What the host does before the launcher starts: the content address and the manifest's provider. */
    static void host() throws Exception {
        // ContentServer binds its port only once per class loader, so calling host() for every
        // test reuses the running server. Its JSON address replaces SERVERLINK, the address
        // SplashActivity fetches.
        Config.SERVERLINK = ContentServer.start();
        // Creates PicassoProvider, which Picasso.get() depends on for its context.
        Robolectric.setupContentProvider(PicassoProvider.class);
    }

    /** Runs the main looper in step with real time until the condition holds or the time is up. */
    static boolean runUntil(BooleanSupplier condition, long millis) throws InterruptedException {
        // Runs in 50 ms steps. Each step moves the paused main looper's clock on by 50 ms, then
        // sleeps 50 ms of real time so replies on background threads can progress. With millis
        // 5000 that gives up to 100 checks, plus one more after the loop so a late success still
        // counts.
        for (long t = 0; t < millis; t += 50) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            if (condition.getAsBoolean()) {
                return true;
            }
            Thread.sleep(50);
        }
        return condition.getAsBoolean();
    }

    @Test
    public void start() throws Exception {
        host();
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // The walk ends when a screen starts nothing within the wait, because next[0] then holds
        // null.
        for (int screen = 1; intent != null; screen++) {
            // Passes the intent so its extras, such as "name-link", reach the new activity.
            // setup() takes it through create, start and resume and makes it visible.
            Activity activity = Robolectric.buildActivity(
                    Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
            Intent[] next = new Intent[1];
            // The lambda writes each poll's result into the one-element array, because a local
            // variable captured by a lambda must be effectively final.
            runUntil(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null, 5000);
            String name = activity.getClass().getSimpleName();
            System.out.println("Screen " + screen + ": " + name);
            describe(activity.findViewById(android.R.id.content), "  ");
            View root = activity.getWindow().getDecorView();
            // Relies on setup() having laid out the decor view; a width or height of 0 would make
            // createBitmap throw.
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            try (FileOutputStream out = new FileOutputStream("target/screen-" + screen + "-" + name + ".png")) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            intent = next[0];
        }
        System.out.println("Content loaded: " + Config.main_Models.size() + " main items, " + Config.video_Models.size()
                + " videos, " + Confi.moreapps_Models.size() + " more apps, RUN " + Confi.RUN);
    }

    /**
     * Prints a line for each view that has a resource id (other than the content frame) or
     * non-empty text. Text goes in quotes, and ImageViews with an id are marked empty or showing.
     * Children keep the same indent, so the output is flat, in depth-first order.
     */
    private static void describe(View view, String indent) {
        // getId() > 0 leaves out View.NO_ID (-1); android.R.id.content is skipped because every
        // screen has it.
        String line = view.getId() > 0 && view.getId() != android.R.id.content
                ? view.getResources().getResourceEntryName(view.getId()) + " (" + view.getClass().getSimpleName() + ")" : null;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            line = (line == null ? "" : line + " ") + "\"" + ((TextView) view).getText() + "\"";
        } else if (line != null && view instanceof ImageView) {
            line += ((ImageView) view).getDrawable() == null ? " empty" : " showing an image";
        }
        if (line != null) {
            System.out.println(indent + line);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                describe(((ViewGroup) view).getChildAt(i), indent);
            }
        }
    }
}
