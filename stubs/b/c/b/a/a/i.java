package b.c.b.a.a;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for the ad library's interstitial. It reaches no network and fills at once: after a
 * load, a_5.b() is true, and a_5.c() shows nothing and closes the ad straight away, calling the
 * listener's a() from the main looper.
 */
public class i {
    public final Ad a_5 = new Ad();
    private b_2 listener;

    public i(Context context) {
    }

    /** Sets the ad unit id; the stand-in has no ads to pick from, so it keeps none. */
    public void a(String adUnitId) {
    }

    public void a(b_2 listener) {
        this.listener = listener;
    }

    public final class Ad {
        private boolean loaded;

        public void a(d_2 request) {
            loaded = true;
        }

        public boolean b() {
            return loaded;
        }

        public void c() {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    if (listener != null) {
                        listener.a();
                    }
                }
            });
        }
    }
}
