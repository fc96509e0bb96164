/*
 * Checks the launcher's ads under Robolectric by reading what it logs under the tag "Ads" while a
 * Play harness advances a simulated device clock. adEvents reduces each log message to its bare
 * event name, and count tallies one name. Tests therefore compare counts taken before and after a
 * step rather than absolute totals. Every test starts from a fresh Play.
 */
package com.ralrezo.parchisi.star.parchis.king.free;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

/** The banner at launch, the full-page ad after its lead-in, the rewarded ad. */
@RunWith(RobolectricTestRunner.class)
public class AdsTest {

    private static List<String> adEvents() {
        // Cuts each message at its first colon, so "interstitial loaded: detail" and "interstitial
        // loaded" both count as the event "interstitial loaded".
        return ShadowLog.getLogsForTag("Ads").stream().map(item -> item.msg.replaceAll(":.*", ""))
                .collect(Collectors.toList());
    }

    private static long count(String event) {
        return adEvents().stream().filter(event::equals).count();
    }

    @Test
    public void theBannerSitsInItsContainerAtLaunch() throws Exception {
        Play play = new Play();
        FrameLayout container = play.launcher.findViewById(R.id.ad_view_container);
        assertEquals(1, container.getChildCount());
        assertTrue(container.getChildAt(0) instanceof AdView);
        assertTrue(adEvents().contains("banner loaded"));
    }

    @Test
    public void aFullPageAdFollowsItsLeadInAndTheNextOneLoadsOnceItIsClosed() throws Exception {
        Play play = new Play();
        // The baseline is taken after launch because any load made while starting up is already in
        // the log.
        long loaded = count("interstitial loaded");
        play.launcher.showFullPage();
        Dialog leadIn = ShadowDialog.getLatestDialog();
        assertTrue(leadIn.isShowing());
        assertEquals(0, count("interstitial shown"));

        play.device.seconds(2.1f);
        assertEquals(1, count("interstitial shown"));
        play.device.seconds(1f);
        assertFalse(leadIn.isShowing());
        assertEquals(1, count("interstitial shown"));
        // Showing the ad does not load its replacement yet; that waits for the close.
        assertEquals(loaded, count("interstitial loaded"));

        // With AD_MILLIS at its 5000 ms, five more seconds close the ad, and the close brings
        // exactly one new load.
        play.device.seconds(5f);
        assertEquals(1, count("interstitial closed"));
        assertEquals(loaded + 1, count("interstitial loaded"));
    }

    @Test
    public void aFullPageAdClosedEarlyIsNotShownAgain() throws Exception {
        Play play = new Play();
        // Shortened so the ad closes inside the 3.1 s run below. The finally block puts the static
        // back to 5000 so later tests keep the usual length.
        MobileAds.AD_MILLIS = 500;
        try {
            play.launcher.showFullPage();
            play.device.seconds(3.1f);
        } finally {
            MobileAds.AD_MILLIS = 5000;
        }
        assertEquals(1, count("interstitial shown"));
        assertEquals(1, count("interstitial closed"));
    }

    @Test
    public void aLoadedRewardedAdIsReportedAndShown() throws Exception {
        Play play = new Play();
        MyAndroidAds ads = play.launcher.myAndroidAds;
        long loaded = count("rewarded loaded");
        // An array of one lets the lambda hand its answer back to the test thread, and join makes
        // the write visible before the assertion.
        boolean[] fromGameThread = new boolean[1];
        Thread gameThread = new Thread(() -> fromGameThread[0] = ads.isVideoLoaded());
        gameThread.start();
        gameThread.join();
        assertTrue(fromGameThread[0]);
        play.device.frame();
        // Asking from another thread did not start a second load.
        assertEquals(loaded, count("rewarded loaded"));
        assertTrue(ads.isVideoLoaded());
        ads.showVideo();
        assertEquals(1, count("rewarded shown"));
        play.device.seconds(5.1f);
        assertEquals(1, count("rewarded closed"));

        // Once closed, the ad counts as not loaded until a frame runs, and that frame brings a new
        // one in.
        assertFalse(ads.isVideoLoaded());
        play.device.frame();
        assertTrue(ads.isVideoLoaded());
    }
}
