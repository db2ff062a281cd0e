/*
 * Starts the app from its launcher intent against ApiServer and follows the start flow: the splash
 * with its first-open guide, the version check, then HomeActivity and its update prompt. launch
 * resolves and builds the launcher activity, next polls for the screen the splash starts, and
 * collectTitles gathers the bottom bar labels. The guide appears only while first_opened is unset
 * in KvStore. Tests set the api.version and api.brokenApk System properties before launching to
 * get a newer version or a broken download, and clear them in finally so later tests see the
 * defaults.
 */
package com.valneria.monkey;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import app.cache.KvStore;
import com.ashokvarma.bottomnavigation.BottomNavigationBar;
import com.valneria.monkey.splash.SplashActivity;
import java.io.File;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** The start: launcher -> guide dialog on first open -> confirm -> HomeActivity with its three tabs. */
@RunWith(RobolectricTestRunner.class)
public class StartTest extends StandInTest {

    private static Activity launch() {
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // Pinning SplashActivity as the launcher makes the test start where a tap on the app icon
        // would.
        assertEquals(SplashActivity.class.getName(), launch.getComponent().getClassName());
        Activity splash = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
        // Idling runs the work the splash posted during setup before the caller inspects it.
        ShadowLooper.idleMainLooper();
        return splash;
    }

    /** The screen the splash hands on to, once the version check has answered (or failed). */
    private static Intent next(Activity splash) throws InterruptedException {
        // Up to 100 rounds of 50 ms, about 5 s, each idling the looper and taking the next started
        // intent. Intents with no component are skipped, and null means nothing else was started
        // in time.
        for (int i = 0; i < 100; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
            Intent next = shadowOf(splash).getNextStartedActivity();
            if (next != null && next.getComponent() != null) { // not the permission request
                return next;
            }
        }
        return null;
    }

    @Test
    public void firstOpenConfirmsGuideAndReachesHomeWithThreeTabs() throws Exception {
        Activity splash = launch();

        // the guide's confirm button (its binding field is btnConfirm, the view's id btn_cancel)
        View confirm = splash.findViewById(R.id.btn_cancel);
        assertEquals("同意", ((TextView) confirm).getText().toString());
        confirm.performClick();
        // The flag is set synchronously by the click, before the version check answers.
        assertTrue(KvStore.INSTANCE.getBoolean("first_opened"));

        // the stand-in advertises the app's own version: no update, and the splash hands on
        Intent next = next(splash);
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());

        // Robolectric does not start the next activity itself, so Home is built from the captured
        // intent.
        Activity home = Robolectric.buildActivity(HomeActivity.class, next).setup().get();
        ShadowLooper.idleMainLooper();
        BottomNavigationBar bar = home.findViewById(R.id.bottom_navigation_bar);
        List<String> titles = new ArrayList<>();
        collectTitles(bar, titles);
        assertEquals(List.of("首页", "VIP", "我的"), titles);
    }

    @Test
    public void cancellingTheGuideFinishesTheSplash() throws Exception {
        Activity splash = launch();
        // btn_know finishes the splash without setting the flag, and next then finds nothing
        // started.
        splash.findViewById(R.id.btn_know).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(splash.isFinishing());
        assertFalse(KvStore.INSTANCE.getBoolean("first_opened"));
        assertNull(next(splash));
    }

    @Test
    public void laterOpensSkipTheGuide() throws Exception {
        KvStore.INSTANCE.putBoolean("first_opened", true);
        Activity splash = launch();
        // With the flag already set, the guide's button is absent from the splash's views.
        assertNull(splash.findViewById(R.id.btn_cancel));
        assertEquals(HomeActivity.class.getName(), next(splash).getComponent().getClassName());
    }

    /** With a newer version at the stand-in, Home shows the prompt; its update downloads the APK. */
    @Test
    public void aNewerVersionIsOfferedAndItsUpdateDownloads() throws Exception {
        KvStore.INSTANCE.putBoolean("first_opened", true);
        // Set before launch so that the version check sees 1.0.1.
        System.setProperty("api.version", "1.0.1");
        try {
            Intent next = next(launch());
            Activity home = Robolectric.buildActivity(HomeActivity.class, next).setup().get();
            ShadowLooper.idleMainLooper();
            assertEquals("v1.0.1", ((TextView) home.findViewById(R.id.tv_version_code)).getText().toString());
            home.findViewById(R.id.tv_update).performClick();
            // the APK lands in the app's files and the prompt closes
            File apk = new File(home.getExternalFilesDir(null), "apk/app.apk");
            // The file must reach exactly 256 * 1024 = 262144 bytes, so a partial download does
            // not pass.
            assertTrue(Waits.until(() -> apk.length() == 256 * 1024));
            assertTrue(Waits.until(() -> home.findViewById(R.id.tv_update) == null));
        } finally {
            System.clearProperty("api.version");
        }
    }

    /** A download broken off half-way, or answered 404, gives the update button back. */
    @Test
    public void aFailedDownloadGivesTheUpdateButtonBack() throws Exception {
        KvStore.INSTANCE.putBoolean("first_opened", true);
        System.setProperty("api.version", "1.0.1");
        try {
            for (String broken : new String[] {"1", "404"}) {
                System.setProperty("api.brokenApk", broken);
                // Each round relaunches the splash and Home, so each failure is checked on fresh
                // screens.
                Activity home = Robolectric.buildActivity(HomeActivity.class, next(launch())).setup().get();
                ShadowLooper.idleMainLooper();
                home.findViewById(R.id.tv_update).performClick();
                // Right after the click the button is hidden. The wait then needs it both back in
                // the tree and shown, and cancel must still be visible.
                assertFalse(home.findViewById(R.id.tv_update).isShown());
                assertTrue(broken, Waits.until(() -> home.findViewById(R.id.tv_update) != null && home.findViewById(R.id.tv_update).isShown()));
                assertTrue(home.findViewById(R.id.tv_cancel).isShown());
            }
        } finally {
            System.clearProperty("api.version");
            System.clearProperty("api.brokenApk");
        }
    }

    @Test
    public void theSameVersionOffersNoUpdate() throws Exception {
        KvStore.INSTANCE.putBoolean("first_opened", true);
        Activity home = Robolectric.buildActivity(HomeActivity.class, next(launch())).setup().get();
        ShadowLooper.idleMainLooper();
        // With the default version the update button is not in Home's views at all.
        assertNull(home.findViewById(R.id.tv_update));
    }

    private static void collectTitles(View v, List<String> titles) {
        // Only the bar's title TextViews are collected, in depth-first tree order.
        if (v instanceof TextView && v.getId() == R.id.fixed_bottom_navigation_title) {
            titles.add(((TextView) v).getText().toString());
        } else if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collectTitles(((ViewGroup) v).getChildAt(i), titles);
            }
        }
    }
}
