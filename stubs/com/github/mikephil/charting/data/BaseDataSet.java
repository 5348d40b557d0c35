package com.github.mikephil.charting.data;

import com.github.mikephil.charting.components.YAxis;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the line chart's base data set: mColors, its colours (the first draws the line);
 * mValueColors, the colours of its value labels; mAxisDependency, the y axis that it is scaled to.
 */
public class BaseDataSet {
    /**
     * This list starts empty here; the library's data set starts with one default colour.
     */
    public List<Integer> mColors = new ArrayList<>();
    public List<Integer> mValueColors = new ArrayList<>();
    public YAxis.AxisDependency mAxisDependency = YAxis.AxisDependency.LEFT;
}
