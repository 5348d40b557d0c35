package b.b.a.a.m;

import android.graphics.Color;

/** Stand-in for the line chart's colour templates. */
public final class a_2 {
    /** The holo blue. */
    public static int a() {
        return Color.rgb(51, 181, 229);
    }
}
