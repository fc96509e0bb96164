/*
 * Wraps the Mobile Ads SDK for one activity. The constructor initializes the SDK, registers a test
 * device list and reads ad unit ids from string resources. It then starts a banner, an
 * interstitial and a rewarded ad. Full-screen ads are stored by load callbacks that run later, so
 * the show and check methods must cope with a null ad. The interstitial reloads itself after each
 * dismissal, while the rewarded ad is reloaded only when isVideoLoaded finds none held.
 */
package com.ralrezo.parchisi.star.parchis.king.free;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Handler;
import android.util.Log;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.RequestConfiguration;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

import java.util.Arrays;
import java.util.List;

public class MyAndroidAds {

    /**
     * The interstitial and reward ids must be read before createInterstitial and createRewardVideo
     * run, because those loads pass them straight to the SDK.
     */
    private String app_interstitial_id, app_reward_id, app_test_device;

    private RelativeLayout layout;
    private AdView adView;
    private FrameLayout adContainerView;

    private InterstitialAd interstitialAdObj;
    private boolean isFullVideoWatched;
    private boolean isRewardVideoLoaded;
    private Activity activityObj;
    /**
     * Set by the load callback and cleared on failure or dismissal. Volatile, so a value written
     * on one thread is seen by isVideoLoaded and showVideo on another.
     */
    private volatile RewardedAd mRewardedAd;

    public MyAndroidAds(Activity _activityObj, RelativeLayout _layout)
    {
        activityObj = _activityObj;
        layout = _layout;

        // The completion listener is empty, so nothing waits for initialization and the loads
        // below start at once.
        MobileAds.initialize(_activityObj, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        List<String> testDeviceIds = Arrays.asList("308F3FA4DA7BAEDDD59598E4E3CF1EE0");
        // The configuration is set before any request is built, so every request made by this
        // class carries the test device list.
        RequestConfiguration configuration =
                new RequestConfiguration.Builder().setTestDeviceIds(testDeviceIds).build();
        MobileAds.setRequestConfiguration(configuration);

        app_interstitial_id = activityObj.getString(R.string.interstitial_id);
        app_reward_id = activityObj.getString(R.string.reward_id);
        app_test_device = activityObj.getString(R.string.test_device_id);

        // Order matters: the ids are read above before these loads use them, while the banner
        // reads its own id from resources.
        createBanner();
        createInterstitial();
        createRewardVideo();
    }

    /**
     * Builds a fresh banner inside the layout's ad container. removeAllViews drops any earlier
     * banner, so calling this again replaces the view instead of stacking a second one.
     * bringToFront keeps the banner above its siblings.
     */
    public void createBanner() {
        adContainerView = layout.findViewById(R.id.ad_view_container);
        adView = new AdView(activityObj);
        adView.setAdUnitId(activityObj.getString(R.string.banner_id));
        adView.setAdSize(AdSize.BANNER);

        adContainerView.removeAllViews();
        adContainerView.addView(adView);
        adContainerView.bringToFront();

        loadBanner();
    }

    private void loadBanner() {
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
        adView.bringToFront();
    }

    /**
     * Starts an asynchronous load, so interstitialAdObj keeps its previous value until a callback
     * fires. A failed load only clears the field and does not retry here; showInterstitial starts
     * a new load when it finds no ad.
     */
    public void createInterstitial() {
        AdRequest adRequest = new AdRequest.Builder().build();

        InterstitialAd.load(activityObj, app_interstitial_id, adRequest, new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(InterstitialAd interstitialAd) {
                interstitialAdObj = interstitialAd;
                System.out.println("Ads Showded 1 ");
                if(interstitialAd != null)
                {
                    interstitialAd.setFullScreenContentCallback(
                            new FullScreenContentCallback() {
                                @Override
                                public void onAdDismissedFullScreenContent() {
                                    // Called when fullscreen content is dismissed.
                                    // Make sure to set your reference to null so you don't
                                    // show it a second time.
                                    interstitialAdObj = null;
                                    System.out.println("Ads dismissed");
                                    // Reloading right after dismissal keeps one interstitial ready
                                    // for the next showInterstitial call.
                                    createInterstitial();
                                }

                                @Override
                                public void onAdFailedToShowFullScreenContent(AdError adError) {
                                    // Called when fullscreen content failed to show.
                                }

                                @Override
                                public void onAdShowedFullScreenContent() {
                                    // Called when fullscreen content is shown.
                                }
                            });
                }
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                interstitialAdObj = null;
            }
        });

    }

    /**
     * Runs on the UI thread, since the dialog and the ad display both need it. With an ad held, a
     * full-screen dialog with the ad drawable is shown as a lead-in and the ad follows after a
     * delay. With no ad, only a new load is started and nothing is shown on this call.
     */
    public void showInterstitial() {
        activityObj.runOnUiThread(new Runnable() {

            @Override
            public void run() {
                if(interstitialAdObj != null)
                {
                    // This local shadows the layout field and serves only as the dialog's content.
                    RelativeLayout layout = new RelativeLayout(activityObj);
                    layout.setBackgroundResource(R.drawable.ad);
                    layout.setVerticalGravity(13);
                    final AlertDialog.Builder builder = new AlertDialog.Builder(activityObj, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
                    builder.setView(layout);
                    final AlertDialog dlg = builder.create();
                    dlg.show();
                    // After 3000 ms the ad is shown and the lead-in dismissed, but only if the
                    // dialog is still showing. The 2000 ms show below dismisses it, so the ad is
                    // not shown twice.
                    new Handler().postDelayed(new Runnable(){
                        @Override
                        public void run() {
                            if (dlg != null && dlg.isShowing()) {
                                interstitialAdObj.show(activityObj);
                                dlg.dismiss();
                            }

                        }
                    }, 3000);

                    new Handler().postDelayed(new Runnable(){
                        @Override
                        public void run() {
                            interstitialAdObj.show(activityObj);
                            dlg.dismiss();
                        }
                    }, 2000);
                }
                else {
                    createInterstitial();
                }
            }

        });

    }

    /**
     * Loads one rewarded ad asynchronously into mRewardedAd. Unlike the interstitial, dismissal
     * only clears the field and does not reload; the next isVideoLoaded call that finds no ad
     * starts a new load.
     */
    private void createRewardVideo() {
        AdRequest adRequest = new AdRequest.Builder().build();

        RewardedAd.load(activityObj, app_reward_id,
                adRequest, new RewardedAdLoadCallback() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        // Handle the error.
                        mRewardedAd = null;
                    }

                    @Override
                    public void onAdLoaded(RewardedAd rewardedAd) {
                        mRewardedAd = rewardedAd;
                        mRewardedAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                            @Override
                            public void onAdShowedFullScreenContent() {
                                // Called when ad is shown.
                            }

                            @Override
                            public void onAdFailedToShowFullScreenContent(AdError adError) {
                                // Called when ad fails to show.
                            }

                            @Override
                            public void onAdDismissedFullScreenContent() {
                                // Called when ad is dismissed.
                                // Don't forget to set the ad reference to null so you
                                // don't show the ad a second time.
                                mRewardedAd = null;
                            }
                        });
                    }
                });
    }

    /**
     * Written both by the caller of isVideoLoaded and by the runnable it posts to the UI thread,
     * hence volatile.
     */
    volatile boolean isLoaded = false;
    /**
     * Reports whether a rewarded ad is held, judged by mRewardedAd when the call starts. When none
     * is held it also starts a new load, so a caller that polls this method sees true once a load
     * succeeds. Example: the first call after a dismissal returns false and starts a load, and a
     * call after onAdLoaded returns true.
     */
    public boolean isVideoLoaded() {

        isLoaded = mRewardedAd != null;
        activityObj.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if( mRewardedAd != null )
                {
                    isLoaded = true;
                }
            }
        });

        if( isLoaded == false )
        {
            createRewardVideo();
        }

        return isLoaded;
    }

    /**
     * Shows the rewarded ad on the UI thread if one is held. The reward listener is empty, so
     * nothing is granted here. With no ad it only logs and starts no load; isVideoLoaded is what
     * triggers reloading.
     */
    public void showVideo()
    {
        activityObj.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (mRewardedAd != null) {

                    mRewardedAd.show(activityObj, new OnUserEarnedRewardListener() {
                        @Override
                        public void onUserEarnedReward(RewardItem rewardItem) {
                        }
                    });

                } else {
                    Log.d("TAG", "The rewarded ad wasn't loaded yet.");
                }
            }
        });

    }

}
