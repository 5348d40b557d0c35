package com.github.mikephil.charting.data;

/** Stand-in for the line chart's line data. */
public class LineData extends ChartData {
}
