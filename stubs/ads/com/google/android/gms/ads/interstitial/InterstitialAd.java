/*
 * Stand-in for the Google Mobile Ads SDK, which no open registry serves: only the members that
 * MyAndroidAds calls. No ad service is reached; loads succeed with a local ad object.
 */
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.MobileAds;

/** Shown once: it logs the ad, which the user closes after AD_MILLIS. */
public class InterstitialAd {
    private final String adUnitId;
    private FullScreenContentCallback callback;
    private boolean shown;

    private InterstitialAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public static void load(Context context, final String adUnitId, AdRequest request,
                            final InterstitialAdLoadCallback loadCallback) {
        MobileAds.post(new Runnable() {
            @Override
            public void run() {
                Log.i(MobileAds.TAG, "interstitial loaded: " + adUnitId);
                loadCallback.onAdLoaded(new InterstitialAd(adUnitId));
            }
        }, 0);
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.callback = callback;
    }

    public void show(Activity activity) {
        if (shown) {
            if (callback != null)
                callback.onAdFailedToShowFullScreenContent(new AdError());
            return;
        }
        shown = true;
        Log.i(MobileAds.TAG, "interstitial shown: " + adUnitId);
        if (callback == null)
            return;
        callback.onAdShowedFullScreenContent();
        MobileAds.post(new Runnable() {
            @Override
            public void run() {
                Log.i(MobileAds.TAG, "interstitial closed: " + adUnitId);
                callback.onAdDismissedFullScreenContent();
            }
        }, MobileAds.AD_MILLIS);
    }
}
