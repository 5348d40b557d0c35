package com.google.android.gms.ads;

/** Stand-in for the ad library's listener: onAdClosed() is called when an interstitial closes. */
public abstract class AdListener {
    public void onAdClosed() {
    }
}
