package com.github.mikephil.charting.data;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the line chart's data: its data sets mDataSets and their bounds, y (mYMax, mYMin),
 * x (mXMax, mXMin), and y by axis (left and right).
 */
public class ChartData {
    public List<ILineDataSet> mDataSets = new ArrayList<>();
    public float mYMax = -Float.MAX_VALUE;
    public float mYMin = Float.MAX_VALUE;
    public float mXMax = -Float.MAX_VALUE;
    public float mXMin = Float.MAX_VALUE;
    public float mLeftAxisMax = -Float.MAX_VALUE;
    public float mLeftAxisMin = Float.MAX_VALUE;
    public float mRightAxisMax = -Float.MAX_VALUE;
    public float mRightAxisMin = Float.MAX_VALUE;

    /** The data set at that index, or null where there is none. */
    public ILineDataSet getDataSetByIndex(int index) {
        return index >= 0 && index < mDataSets.size() ? mDataSets.get(index) : null;
    }

    /** Widens the bounds by that set's entries. */
    public void calcMinMax(ILineDataSet set) {
        DataSet dataSet = (DataSet) set;
        for (Entry entry : dataSet.mValues) {
            mYMax = Math.max(mYMax, entry.getY());
            mYMin = Math.min(mYMin, entry.getY());
            mXMax = Math.max(mXMax, entry.getX());
            mXMin = Math.min(mXMin, entry.getX());
            if (dataSet.mAxisDependency == YAxis.AxisDependency.LEFT) {
                mLeftAxisMax = Math.max(mLeftAxisMax, entry.getY());
                mLeftAxisMin = Math.min(mLeftAxisMin, entry.getY());
            } else {
                mRightAxisMax = Math.max(mRightAxisMax, entry.getY());
                mRightAxisMin = Math.min(mRightAxisMin, entry.getY());
            }
        }
    }

    /** Computes the bounds again from all data sets. */
    public void notifyDataChanged() {
        mYMax = mXMax = mLeftAxisMax = mRightAxisMax = -Float.MAX_VALUE;
        mYMin = mXMin = mLeftAxisMin = mRightAxisMin = Float.MAX_VALUE;
        for (ILineDataSet set : mDataSets) {
            calcMinMax(set);
        }
    }

    /** The number of entries in all data sets. */
    public int getEntryCount() {
        int count = 0;
        for (ILineDataSet set : mDataSets) {
            count += ((DataSet) set).getEntryCount();
        }
        return count;
    }
}
