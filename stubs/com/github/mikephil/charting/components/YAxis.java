package com.github.mikephil.charting.components;

/**
 * Stand-in for the line chart's y axis: mAxisMinimum to mAxisMaximum is the range that the chart
 * scales values to, mAxisRange its length; mCustomAxisMin and mCustomAxisMax, whether that minimum
 * and maximum were set by hand; mDrawGridLines, grid lines.
 */
public class YAxis extends ComponentBase {
    public boolean mDrawGridLines = true;
    public boolean mCustomAxisMin;
    public boolean mCustomAxisMax;
    /**
     * These are fixed at 0 to 100 here, while the library derives them from the data.
     */
    public float mAxisMaximum = 100f;
    public float mAxisMinimum;
    public float mAxisRange = 100f;

    public enum AxisDependency {
        LEFT, RIGHT
    }
}
