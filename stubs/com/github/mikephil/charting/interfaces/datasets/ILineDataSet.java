package com.github.mikephil.charting.interfaces.datasets;

/** Stand-in for the line chart's interface of a line data set, which LineDataSet implements. */
public interface ILineDataSet {
}
