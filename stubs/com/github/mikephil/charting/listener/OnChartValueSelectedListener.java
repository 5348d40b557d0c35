package com.github.mikephil.charting.listener;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;

/**
 * Stand-in for the line chart's listener: a value was selected (onValueSelected) or nothing was
 * (onNothingSelected).
 */
public interface OnChartValueSelectedListener {
    void onValueSelected(Entry entry, Highlight highlight);

    void onNothingSelected();
}
