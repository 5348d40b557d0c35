package b.d.a;

import android.app.Application;

/**
 * Stand-in for the shrunk analytics and crash-report service that Splash starts. It is a plain
 * stand-in: it starts nothing and sends nothing anywhere.
 */
public final class b_2 {
    private static final b_2 instance = new b_2();

    public static b_2 e() {
        return instance;
    }

    /** Starts the services named under this app secret; the stand-in has none to start. */
    public void a(Application application, String appSecret, Class[] services) {
    }
}
