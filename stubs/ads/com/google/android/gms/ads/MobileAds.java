/*
 * Stand-in for the Google Mobile Ads SDK, which no open registry serves: only the members that
 * MyAndroidAds calls. No ad service is reached; loads succeed with a local ad object.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class MobileAds {
    /** Log tag of every ad event of this stand-in. */
    public static final String TAG = "Ads";

    private static RequestConfiguration requestConfiguration;

    /** How long a full-page ad stays up before the user closes it; a test may close it sooner. */
    public static long AD_MILLIS = 5000;

    /** Answers on the main thread, as ad callbacks come. */
    public static void post(Runnable runnable, long delayMillis) {
        new Handler(Looper.getMainLooper()).postDelayed(runnable, delayMillis);
    }

    public static void initialize(Context context, final OnInitializationCompleteListener listener) {
        post(new Runnable() {
            @Override
            public void run() {
                listener.onInitializationComplete(new InitializationStatus() {
                });
            }
        }, 0);
    }

    public static void setRequestConfiguration(RequestConfiguration configuration) {
        requestConfiguration = configuration;
    }
}
