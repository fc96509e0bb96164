/*
 * Stand-in for the Google Mobile Ads SDK, which no open registry serves: only the members that
 * MyAndroidAds calls. No ad service is reached; loads succeed with a local ad object.
 */
package com.google.android.gms.ads.interstitial;

import com.google.android.gms.ads.LoadAdError;

public abstract class InterstitialAdLoadCallback {
    public void onAdLoaded(InterstitialAd interstitialAd) {
    }

    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }
}
