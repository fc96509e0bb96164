/*
 * Stand-in for the Google Mobile Ads SDK, which no open registry serves: only the members that
 * MyAndroidAds calls. No ad service is reached; loads succeed with a local ad object.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;
import android.view.View;

/** A blank banner view: it takes its unit and size and logs each load. */
public class AdView extends View {
    private String adUnitId;
    private AdSize adSize;

    public AdView(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public void loadAd(AdRequest request) {
        Log.i(MobileAds.TAG, "banner loaded: " + adUnitId);
    }
}
