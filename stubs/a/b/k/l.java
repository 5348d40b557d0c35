package a.b.k;

import android.app.Activity;

/**
 * Stand-in for the shrunk app-compat activity that the app's screens extend: a plain Activity,
 * with the back-press dispatcher f that MagneticSensorActivity.onBackPressed calls.
 */
public class l extends Activity {
    public final BackDispatcher f = new BackDispatcher();

    /** Dispatches a back press. No callbacks are registered, so a() does the default: finish. */
    public final class BackDispatcher {
        public void a() {
            finish();
        }
    }
}
