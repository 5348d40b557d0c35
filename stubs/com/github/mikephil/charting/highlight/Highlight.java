package com.github.mikephil.charting.highlight;

/** Stand-in for the line chart's highlight of a selected value. */
public class Highlight {
}
