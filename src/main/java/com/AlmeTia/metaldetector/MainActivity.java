/*
 * A start screen that opens the magnetic sensor screen or the privacy policy page, offering an
 * interstitial ad on every other press of either button. Both buttons share adClickCount, which
 * cycles 0, 1, 0 across them together. loadInterstitialAd replaces the ad object and starts
 * loading it. After an ad is shown or found not ready, a fresh one is loaded and given a listener
 * that navigates when it closes. moreApps and openAppLink open store pages, trying the store app
 * first and a web page second.
 */
package com.AlmeTia.metaldetector;

import androidx.appcompat.app.AppCompatActivity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class MainActivity extends AppCompatActivity {

    public Button startButton;
    /**
     * Shared by both buttons; 0 means the next press tries to show the ad.
     */
    public int adClickCount = 0;
    /**
     * Replaced by each loadInterstitialAd call, so a listener set on an old object has no effect
     * on the new one.
     */
    public InterstitialAd interstitialAd;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main);

        ScreenHelper.INSTANCE.loadBanner(this, findViewById(R.id.adView));

        loadInterstitialAd();

        startButton = findViewById(R.id.strt_btn);
        startButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // the interstitial is offered on every other click
                if (adClickCount == 0) {
                    // When this check passes, show() runs and navigation waits for onAdClosed.
                    // Otherwise the screen opens at once and a new InterstitialAd is built.
                    if (interstitialAd.isLoaded()) {
                        interstitialAd.show();
                    } else {
                        startActivity(new Intent(MainActivity.this, MagneticSensorActivity.class));
                        interstitialAd = null;
                        loadInterstitialAd();
                    }
                    // The listener goes on whichever ad object is current: the one being shown, or
                    // the freshly created one that a later press may show. A later press of the
                    // privacy button replaces it with its own listener.
                    interstitialAd.setAdListener(new AdListener() {
                        @Override
                        public void onAdClosed() {
                            startActivity(new Intent(MainActivity.this, MagneticSensorActivity.class));
                            interstitialAd = null;
                            loadInterstitialAd();
                        }
                    });
                } else {
                    startActivity(new Intent(MainActivity.this, MagneticSensorActivity.class));
                }
                // For presses on Start and then Privacy, the count goes 0→1 and then 1→0, so only
                // the first press can show an ad.
                adClickCount++;
                if (adClickCount == 2) {
                    adClickCount = 0;
                }
            }
        });

        findViewById(R.id.btnPrivacypolicy).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same pattern as the start button, with the privacy page as the destination.
                if (adClickCount == 0) {
                    if (interstitialAd.isLoaded()) {
                        interstitialAd.show();
                    } else {
                        openPrivacyPolicy();
                        interstitialAd = null;
                        loadInterstitialAd();
                    }
                    interstitialAd.setAdListener(new AdListener() {
                        @Override
                        public void onAdClosed() {
                            openPrivacyPolicyAfterAd(MainActivity.this);
                            interstitialAd = null;
                            loadInterstitialAd();
                        }
                    });
                } else {
                    openPrivacyPolicy();
                }
                adClickCount++;
                if (adClickCount == 2) {
                    adClickCount = 0;
                }
            }
        });
    }

    /**
     * Builds a new ad object with the unit id from resources and starts an asynchronous load.
     * isLoaded stays false until the load finishes, so presses before then navigate without an ad.
     */
    public final void loadInterstitialAd() {
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getResources().getString(R.string.interstitial_ad));
        AdRequest adRequest = new AdRequest.Builder().build();
        interstitialAd.loadAd(adRequest);
    }

    /**
     * Static wrapper that lets the ad listener open the page through the activity passed in.
     */
    public static void openPrivacyPolicyAfterAd(MainActivity activity) {
        activity.openPrivacyPolicy();
    }

    public final void openPrivacyPolicy() {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse("https://privacy-policy.example/metal-detector"));
        startActivity(intent);
    }

    /**
     * The public method taking a View is the form a layout's onClick attribute can call. The store
     * app link is tried first, and if no app handles it, ActivityNotFoundException leads to the
     * web page instead. With no network, only a toast is shown.
     */
    public void moreApps(View v){
        if (ScreenHelper.INSTANCE.isNetworkConnected(this)){
            try {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse("market://search?q=pub:Example+Publisher"));
                startActivity(intent);
            } catch (ActivityNotFoundException e) {
                startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/search?q=pub:Example+Publisher")));
            }
        }
        else {
            Toast.makeText(MainActivity.this, "Sorry, No internet connection!", Toast.LENGTH_SHORT).show();
        }
    }
    /**
     * Same network check and fallback as moreApps, aimed at this app's own listing.
     */
    public void openAppLink(View v){
        if (ScreenHelper.INSTANCE.isNetworkConnected(this)){
            try {
                Intent rateIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName()));
                // NO_HISTORY keeps the store screen out of the back stack once it is left, and
                // MULTIPLE_TASK with NEW_DOCUMENT open it as a separate task.
                rateIntent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY
                        | Intent.FLAG_ACTIVITY_MULTIPLE_TASK
                        | Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
                startActivity(rateIntent);
            } catch (ActivityNotFoundException e) {
                Intent rateIntent = new Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName()));

                startActivity(rateIntent);
            }

        }
        else {
            Toast.makeText(MainActivity.this, "Sorry, No Internet connection!", Toast.LENGTH_SHORT).show();
        }
    }
}
