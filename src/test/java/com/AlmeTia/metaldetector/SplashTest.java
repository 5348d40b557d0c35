/*
 * Finds the launcher through the package manager's launch intent for this package, loads the named
 * class as an Activity and builds it with that same intent. The test passes only if setup fails
 * with a NullPointerException whose top stack frame is in Splash.
 */
package com.AlmeTia.metaldetector;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SplashTest {

    /** The manifest's launcher, Splash, refuses through its package-name check under this build. */
    @Test
    public void launcherRefusesThroughPackageNameCheck() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // The launcher is read from the merged manifest rather than named, so the test follows
        // whichever activity is declared as the launcher.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Class<? extends Activity> launcher =
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);

        NullPointerException refusal = assertThrows(NullPointerException.class,
                () -> Robolectric.buildActivity(launcher, launch).setup());
        // thrown by Splash.onCreate itself (its throw null), not by a call that it makes
        assertEquals(Splash.class.getName(), refusal.getStackTrace()[0].getClassName());
    }
}
