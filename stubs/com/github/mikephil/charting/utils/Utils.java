package com.github.mikephil.charting.utils;

import android.content.res.Resources;

/** Stand-in for the line chart's unit helper. */
public final class Utils {
    /** dp in pixels of this screen. */
    public static float convertDpToPixel(float dp) {
        return dp * Resources.getSystem().getDisplayMetrics().density;
    }
}
