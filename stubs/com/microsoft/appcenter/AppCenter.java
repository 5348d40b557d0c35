package com.microsoft.appcenter;

import android.app.Application;

/**
 * Stand-in for the analytics and crash-report service that Splash starts. It is a plain
 * stand-in: it starts nothing and sends nothing anywhere.
 */
public final class AppCenter {
    /** Starts the services named under this app secret; the stand-in has none to start. */
    public static void start(Application application, String appSecret, Class[] services) {
    }
}
