package com.github.mikephil.charting.data;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for the line chart's data set: its entries, in the order added. */
public class DataSet extends BaseDataSet {
    public final List<Entry> mValues;

    public DataSet(List<Entry> values) {
        this.mValues = values == null ? new ArrayList<Entry>() : values;
    }

    public int getEntryCount() {
        return mValues.size();
    }

    public boolean addEntry(Entry entry) {
        // Unlike the library's, this add updates no bounds.
        return mValues.add(entry);
    }
}
