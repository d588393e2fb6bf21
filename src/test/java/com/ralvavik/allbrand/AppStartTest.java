/*
 * Tests app start and interstitial pacing by driving virtual time on the main looper. The helpers
 * toggle connectivity through the shadow ConnectivityManager, and they count interstitial shows by
 * the log entries under the InterstitialAd tag. The tap helper clicks More Apps and expects
 * MoreApps to start. Tests that depend on the tap count set the static AdsManager.counter
 * themselves before acting.
 */
package com.ralvavik.allbrand;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.os.SystemClock;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.time.Duration;

/** Jobs 1, 2, 6 and 7: the splash, the main screen, its banner and the interstitial's pacing. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    /** Runs the main looper until the given uptime: starting a screen already moves the clock a little. */
    static void idleUntil(long uptimeMillis) {
        // idleFor takes a relative span, so the current uptime is subtracted. For example, if the
        // clock reads 1050 and the target is 10000, it idles 8950 ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(uptimeMillis - SystemClock.uptimeMillis()));
    }

    static void setOnline(boolean online) {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // Null clears the active network, which NetworkState.isOnline reports as offline.
        shadowOf(cm).setActiveNetworkInfo(online ? ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED) : null);
    }

    static int adsShown() {
        // Each show writes one entry under this tag, so the size is the number of shows logged in
        // the test so far.
        return ShadowLog.getLogsForTag("InterstitialAd").size();
    }

    private static void assertOpensMoreApps(MainActivity main) {
        main.findViewById(R.id.btnMoreApps).performClick();
        // getNextStartedActivity removes the intent it returns, so each call sees only the start
        // made by this click.
        assertEquals(MoreApps.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void splashShowsTheLogoThenOpensMainAfterTenSeconds() {
        long start = SystemClock.uptimeMillis();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertTrue(splash.findViewById(R.id.splashLogo).isShown());
        // Nothing has started at 9.9 s and main has at 10.2 s, which brackets the ten-second
        // delay.
        idleUntil(start + 9900);
        assertNull(shadowOf(splash).getNextStartedActivity());
        idleUntil(start + 10200);
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        // The splash must finish itself once it has started main.
        assertTrue(splash.isFinishing());
    }

    @Test
    public void leavingTheSplashEarlyOpensNothing() {
        long start = SystemClock.uptimeMillis();
        ActivityController<SplashActivity> controller = Robolectric.buildActivity(SplashActivity.class).setup();
        controller.get().onBackPressed();
        // Backing out and destroying the splash before the delay ends; no start may fire
        // afterwards.
        controller.pause().stop().destroy();
        idleUntil(start + 10200);
        assertNull(shadowOf(controller.get()).getNextStartedActivity());
    }

    @Test
    public void mainShowsABannerAndTheFourthTapShowsTheInterstitial() {
        // Starting the counter at zero means taps one to three show no ad and the fourth does.
        AdsManager.counter = 0;
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        LinearLayout banner = main.findViewById(R.id.banner_main);
        // The container's first child must be the ad view, stretched to the container's full
        // width.
        assertTrue(banner.getChildAt(0) instanceof AdView);
        assertEquals(banner.getWidth(), banner.getChildAt(0).getWidth());
        for (int tap = 1; tap <= 4; tap++) {
            assertOpensMoreApps(main);
            // Every tap still opens MoreApps, and only the fourth shows an ad; afterwards the
            // counter is back at 0.
            assertEquals(tap == 4 ? 1 : 0, adsShown());
        }
        assertEquals(0, AdsManager.counter);
    }

    @Test
    public void aFailedLoadIsRetriedNineSecondsLater() {
        // Going offline before the screen starts makes the interstitial request made in onCreate
        // fail.
        setOnline(false);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        long failed = SystemClock.uptimeMillis();
        // With counter at 3 the next tap is the ad tap, but nothing is loaded, so no ad shows
        // while MoreApps still opens.
        AdsManager.counter = 3;
        assertOpensMoreApps(main);
        assertEquals(0, adsShown());
        // Going online at 8999 ms and idling to 9000 ms shows the retry falls exactly nine seconds
        // after the failure and then succeeds.
        idleUntil(failed + 8999);
        setOnline(true);
        idleUntil(failed + 9000);
        assertOpensMoreApps(main);
        assertEquals(1, adsShown());
        assertEquals(0, AdsManager.counter);
    }
}
