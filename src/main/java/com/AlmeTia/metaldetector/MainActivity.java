package com.AlmeTia.metaldetector;

import a.b.k.l;
import a.b.k.o;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.Toast;

import b.c.b.a.a.b_2;
import b.c.b.a.a.d_2;
import b.c.b.a.a.i;

public class MainActivity extends l {

    public Button startButton;
    /**
     * This counter is shared by both buttons, so a click on either one uses up the ad turn. It
     * only ever holds 0 or 1: clicks 1, 2 and 3 take the ad path, the direct path, then the ad
     * path.
     */
    public int adClickCount = 0;
    public i interstitialAd;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main);

        o.i.a(this,(FrameLayout) findViewById(R.id.adView));

        loadInterstitialAd();

        startButton = findViewById(R.id.strt_btn);
        startButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // the interstitial is offered on every other click
                if (adClickCount == 0) {
                    // When this check passes, c() runs and navigation waits for the b_2 callback.
                    // Otherwise the screen opens at once and a new i is built.
                    if (interstitialAd.a_5.b()) {
                        interstitialAd.a_5.c();
                    } else {
                        startActivity(new Intent(MainActivity.this, MagneticSensorActivity.class));
                        interstitialAd = null;
                        loadInterstitialAd();
                    }
                    // If the else branch ran, interstitialAd now refers to the fresh instance from
                    // loadInterstitialAd, so the callback attaches to that one.
                    interstitialAd.a(new b_2() {
                        @Override
                        public void a() {
                            startActivity(new Intent(MainActivity.this, MagneticSensorActivity.class));
                            interstitialAd = null;
                            loadInterstitialAd();
                        }
                    });
                } else {
                    startActivity(new Intent(MainActivity.this, MagneticSensorActivity.class));
                }
                adClickCount++;
                if (adClickCount == 2) {
                    adClickCount = 0;
                }
            }
        });

        findViewById(R.id.btnPrivacypolicy).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (adClickCount == 0) {
                    if (interstitialAd.a_5.b()) {
                        interstitialAd.a_5.c();
                    } else {
                        openPrivacyPolicy();
                        interstitialAd = null;
                        loadInterstitialAd();
                    }
                    interstitialAd.a(new b_2() {
                        @Override
                        public void a() {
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

    public final void loadInterstitialAd() {
        // A new instance is built on every call, so each loaded interstitial is used at most once.
        interstitialAd = new i(this);
        interstitialAd.a(getResources().getString(R.string.interstitial_ad));
        d_2 adRequest = new d_2.a_2().a();
        interstitialAd.a_5.a(adRequest.a);
    }

    public static void openPrivacyPolicyAfterAd(MainActivity activity) {
        activity.openPrivacyPolicy();
    }

    public final void openPrivacyPolicy() {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse("https://privacy-policy.example/metal-detector"));
        startActivity(intent);
    }

    public void moreApps(View v){
        if (o.i.b(this)){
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
    public void openAppLink(View v){
        if (o.i.b(this)){
            try {
                Intent rateIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName()));
                // These flags open the store in its own task and keep it out of this app's back
                // stack.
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
