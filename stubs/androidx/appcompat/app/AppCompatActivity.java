package androidx.appcompat.app;

import android.app.Activity;

/** Stand-in for the app-compat activity that the app's screens extend: a plain Activity. */
public class AppCompatActivity extends Activity {
    /** No back callbacks are registered, so a back press does the default: finish. */
    @Override
    public void onBackPressed() {
        finish();
    }
}
