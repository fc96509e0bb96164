/*
 * Stand-in for the Google Mobile Ads SDK, which no open registry serves: only the members that
 * MyAndroidAds calls. No ad service is reached; loads succeed with a local ad object.
 */
package com.google.android.gms.ads;

/** A banner's size, by name. */
public class AdSize {
    public static final AdSize BANNER = new AdSize();
}
