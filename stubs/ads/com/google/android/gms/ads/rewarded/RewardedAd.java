/*
 * Stand-in for the Google Mobile Ads SDK, which no open registry serves: only the members that
 * MyAndroidAds calls. No ad service is reached; loads succeed with a local ad object.
 */
package com.google.android.gms.ads.rewarded;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.OnUserEarnedRewardListener;

/** Showing it logs the ad; after AD_MILLIS the reward is earned and the user closes it. */
public class RewardedAd {
    private final String adUnitId;
    private FullScreenContentCallback callback;

    private RewardedAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public static void load(Context context, final String adUnitId, AdRequest request,
                            final RewardedAdLoadCallback loadCallback) {
        MobileAds.post(new Runnable() {
            @Override
            public void run() {
                Log.i(MobileAds.TAG, "rewarded loaded: " + adUnitId);
                loadCallback.onAdLoaded(new RewardedAd(adUnitId));
            }
        }, 0);
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.callback = callback;
    }

    public void show(Activity activity, final OnUserEarnedRewardListener rewardListener) {
        Log.i(MobileAds.TAG, "rewarded shown: " + adUnitId);
        if (callback != null)
            callback.onAdShowedFullScreenContent();
        MobileAds.post(new Runnable() {
            @Override
            public void run() {
                rewardListener.onUserEarnedReward(new RewardItem() {
                });
                Log.i(MobileAds.TAG, "rewarded closed: " + adUnitId);
                if (callback != null)
                    callback.onAdDismissedFullScreenContent();
            }
        }, MobileAds.AD_MILLIS);
    }
}
