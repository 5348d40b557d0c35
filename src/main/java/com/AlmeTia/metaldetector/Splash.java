package com.AlmeTia.metaldetector;

import androidx.appcompat.app.AppCompatActivity;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.view.WindowManager;

import com.microsoft.appcenter.AppCenter;
import com.microsoft.appcenter.analytics.Analytics;
import com.microsoft.appcenter.crashes.Crashes;

import d.a.c.a.f;

public class Splash extends AppCompatActivity {

    /**
     * The splash delay is in milliseconds: 3000 is three seconds.
     */
    public int splashDelay = 3000;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.splash);

        Application context = getApplication();
        Class m[] = {Analytics.class, Crashes.class};
        AppCenter.start(context, "YOUR_APP_CENTER_SECRET", m);



        f stringEncryptor = new f();
        stringEncryptor.d_4.a("PBEWithMD5AndDES");
        stringEncryptor.d_4.b("ENCRYPTION_PASSWORD");
        String encrypted_msg = "cQ6MCpcomS8oa+W/Oz49uVPrn7i9Dd09IhbGpCUBVylNjBuI4PcGLQ==";
        // Decryption runs on the main thread during every splash launch, before the delay starts.
        String decrypted_msg = stringEncryptor.a(encrypted_msg);
        // refuse to run under a package name other than the encrypted one
        if (!decrypted_msg.equals(getPackageName()))
        {
            // throw null raises a NullPointerException, which ends onCreate with a crash.
            throw null;
        }



        // The wait runs off the main thread so the splash layout can draw during it.
        Thread ll = new Thread() {
            public void run() {
                try {
                    sleep(splashDelay);
                } catch (Exception e) {
                    // go on to the main screen anyway
                } finally {
                    // finally opens the main screen even if sleep is interrupted, unless Back
                    // closed this splash or a rotation replaced it in the meantime.
                    if (isFinishing() || isDestroyed()) return;
                    Intent fn = new Intent(getApplicationContext(), MainActivity.class);
                    startActivity(fn);
                    // Finishing keeps Back on the main screen from returning to the splash.
                    finish();
                }
            }
        };
        ll.start();
    }
}
