package com.github.mikephil.charting.components;

import android.graphics.Color;

/**
 * Stand-in for the line chart's component base, which the description, legend and axes share:
 * mEnabled, whether the component is shown; mTextColor, its text colour.
 */
public class ComponentBase {
    public boolean mEnabled = true;
    public int mTextColor = Color.BLACK;
}
