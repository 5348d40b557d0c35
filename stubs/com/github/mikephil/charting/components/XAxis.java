package com.github.mikephil.charting.components;

/**
 * Stand-in for the line chart's x axis: mDrawGridLines, grid lines; mAvoidFirstLastClipping, keep
 * the first and last labels in.
 */
public class XAxis extends ComponentBase {
    public boolean mDrawGridLines = true;
    public boolean mAvoidFirstLastClipping;
}
