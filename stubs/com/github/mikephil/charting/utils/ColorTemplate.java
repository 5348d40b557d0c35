package com.github.mikephil.charting.utils;

import android.graphics.Color;

/** Stand-in for the line chart's colour templates. */
public final class ColorTemplate {
    /** The holo blue. */
    public static int getHoloBlue() {
        return Color.rgb(51, 181, 229);
    }
}
