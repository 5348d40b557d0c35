package com.github.mikephil.charting.data;

import android.graphics.drawable.Drawable;

import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.List;

/**
 * Stand-in for the line chart's line data set. The chart draws its line in the first colour and
 * width mLineWidth, as straight segments whatever the mode mMode, and, when mDrawFilled is set,
 * fills below it with mFillDrawable at alpha mFillAlpha. mHighLightColor, mDrawCircles,
 * mCubicIntensity and mFillColor (which mFillDrawable replaces) are kept, not drawn.
 */
public class LineDataSet extends DataSet implements ILineDataSet {
    public int mHighLightColor;
    public float mLineWidth = 1f;
    public boolean mDrawCircles = true;
    public Mode mMode;
    public float mCubicIntensity;
    public boolean mDrawFilled;
    public int mFillColor;
    public Drawable mFillDrawable;
    public int mFillAlpha = 85;

    public LineDataSet(List<Entry> values, String label) {
        // The label is dropped here; the library keeps it for the legend.
        super(values);
    }

    public enum Mode {
        CUBIC_BEZIER
    }
}
