/*
 * Robolectric tests of the start screen. A fresh MainActivity is built before each test, and its
 * shadow records the intents it starts, which each step takes off in order with
 * getNextStartedActivity. The helpers change the shadow connectivity and package manager partway
 * through a test, so each link test takes the normal path first, then the web-address fallback,
 * then the offline toast.
 */
package com.AlmeTia.metaldetector;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Looper;
import android.widget.FrameLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private MainActivity activity;
    private ShadowActivity shadow;

    @Before
    public void startMainScreen() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadow = shadowOf(activity);
    }

    private void goOffline() {
        // A null active network makes ScreenHelper.isNetworkConnected return false.
        shadowOf((ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE))
                .setActiveNetworkInfo(null);
    }

    /** No store app: only a browser answers, and only for this address. */
    private void onlyABrowserAnswers(String web) {
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = shadowOf(activity.getPackageManager())
                .addActivityIfNotPresent(new ComponentName("browser", "browser.Browser"));
        shadowOf(activity.getPackageManager())
                .addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(web)), browser);
        // With activity checks on, starting an intent that nothing resolves throws
        // ActivityNotFoundException. The market address then fails, and only the web address,
        // matched exactly, can start.
        shadowOf(activity.getApplication()).checkActivities(true);
    }

    @Test
    public void startButtonOpensDetectorAfterTheAdThenAtOnce() {
        // The banner frame holds the one view that ScreenHelper.loadBanner added.
        assertEquals(1, ((FrameLayout) activity.findViewById(R.id.adView)).getChildCount());

        activity.findViewById(R.id.strt_btn).performClick();
        // The first click starts nothing until the main looper runs, because the stub interstitial
        // posts its close callback there; the detector starts only then.
        assertNull(shadow.getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(MagneticSensorActivity.class.getName(),
                shadow.getNextStartedActivity().getComponent().getClassName());

        // A second click starts the detector at once, and exactly once.
        activity.findViewById(R.id.strt_btn).performClick();
        assertEquals(MagneticSensorActivity.class.getName(),
                shadow.getNextStartedActivity().getComponent().getClassName());
        assertNull(shadow.getNextStartedActivity());
    }

    @Test
    public void privacyButtonOpensThePolicy() {
        activity.findViewById(R.id.btnPrivacypolicy).performClick();
        // The policy intent also appears only after the looper runs.
        shadowOf(Looper.getMainLooper()).idle();
        Intent opened = shadow.getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals("https://privacy-policy.example/metal-detector", opened.getDataString());
    }

    @Test
    public void moreAppsOpensTheStoreOrTheWebAddressOnlineAndToastsOffline() {
        // This is called directly with a null view. Activity checks are off by default, so the
        // market intent is recorded even though no store app is installed.
        activity.moreApps(null);
        assertEquals("market://search?q=pub:Example+Publisher", shadow.getNextStartedActivity().getDataString());

        String web = "https://play.google.com/store/search?q=pub:Example+Publisher";
        onlyABrowserAnswers(web);
        activity.moreApps(null);
        assertEquals(web, shadow.getNextStartedActivity().getDataString());

        goOffline();
        activity.moreApps(null);
        assertNull(shadow.getNextStartedActivity());
        assertEquals("Sorry, No internet connection!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void rateOpensTheStorePageOrTheWebAddressAndToastsOffline() {
        activity.openAppLink(null);
        Intent store = shadow.getNextStartedActivity();
        assertEquals("market://details?id=com.AlmeTia.metaldetector", store.getDataString());
        // The store intent also carries FLAG_ACTIVITY_NEW_DOCUMENT.
        assertTrue((store.getFlags() & Intent.FLAG_ACTIVITY_NEW_DOCUMENT) != 0);

        String web = "https://play.google.com/store/apps/details?id=com.AlmeTia.metaldetector";
        onlyABrowserAnswers(web);
        activity.openAppLink(null);
        assertEquals(web, shadow.getNextStartedActivity().getDataString());

        goOffline();
        activity.openAppLink(null);
        assertNull(shadow.getNextStartedActivity());
        assertEquals("Sorry, No Internet connection!", ShadowToast.getTextOfLatestToast());
    }
}
