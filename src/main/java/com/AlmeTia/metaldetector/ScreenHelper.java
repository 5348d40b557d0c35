/*
 * Serves every screen through the single INSTANCE and keeps no state. loadBanner creates a banner
 * on the activity, gives it the banner_ad unit id, adds it to the frame and only then loads one
 * request. isNetworkConnected asks the connectivity service for the active network.
 */
package com.AlmeTia.metaldetector;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

/** The app's helper for the screens: the banner ad and the network check. */
public class ScreenHelper {
    public static final ScreenHelper INSTANCE = new ScreenHelper();

    /** Puts a banner into the frame and loads a request into it. */
    public void loadBanner(Activity activity, FrameLayout frameLayout) {
        AdView banner = new AdView(activity);
        banner.setAdUnitId(activity.getString(R.string.banner_ad));
        frameLayout.addView(banner);
        banner.loadAd(new AdRequest.Builder().build());
    }

    /** Whether a network is connected. */
    public boolean isNetworkConnected(Context context) {
        ConnectivityManager connectivityManager =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        // When there is no active network the service gives null, and that counts as not
        // connected.
        return networkInfo != null && networkInfo.isConnected();
    }
}
