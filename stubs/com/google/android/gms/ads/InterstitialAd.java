package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for the ad library's interstitial. It reaches no network and fills at once: after a
 * load, isLoaded() is true, and show() shows nothing and closes the ad straight away, calling the
 * listener's onAdClosed() from the main looper.
 */
public class InterstitialAd {
    private AdListener listener;
    private boolean loaded;

    public InterstitialAd(Context context) {
    }

    /** Sets the ad unit id; the stand-in has no ads to pick from, so it keeps none. */
    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdRequest request) {
        // This flag is never cleared here, so one load serves every show; the library's
        // interstitial must be loaded again after it is shown.
        loaded = true;
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void show() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onAdClosed();
                }
            }
        });
    }
}
