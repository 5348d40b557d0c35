package b.b.a.a.m;

import android.content.res.Resources;

/** Stand-in for the line chart's unit helper. */
public final class i {
    /** dp in pixels of this screen. */
    public static float a(float dp) {
        return dp * Resources.getSystem().getDisplayMetrics().density;
    }
}
