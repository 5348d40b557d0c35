package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

/**
 * Stand-in for the chart library's line chart: it draws the first data set's entries as a line,
 * y scaled to the left axis's range and x over the visible range, which ends where moveViewToX
 * moved the view. It takes no touch and draws no grid, labels or legend.
 */
public class LineChart extends View {
    private final Description description = new Description();
    private final Legend legend = new Legend();
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ChartData data;
    private float visibleRange = 100f;
    private float endX;

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
    }

    /** Nothing is selected in this stand-in, so the listener is never called. */
    public void setOnChartValueSelectedListener(OnChartValueSelectedListener listener) {
    }

    public Description getDescription() {
        return description;
    }

    /**
     * These setters keep nothing here, while the library's switch touch, drag, scaling, grid
     * background and pinch zoom.
     */
    public void setTouchEnabled(boolean enabled) {
    }

    public void setDragEnabled(boolean enabled) {
    }

    public void setScaleEnabled(boolean enabled) {
    }

    public void setDrawGridBackground(boolean enabled) {
    }

    public void setPinchZoom(boolean enabled) {
    }

    public void setData(ChartData data) {
        this.data = data;
        invalidate();
    }

    public ChartData getData() {
        return data;
    }

    public Legend getLegend() {
        return legend;
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    /** The data changed: redraw. */
    public void notifyDataSetChanged() {
        invalidate();
    }

    public void setVisibleXRangeMaximum(float range) {
        visibleRange = range;
    }

    /** Moves the view so that it ends at x. */
    public void moveViewToX(float x) {
        // Here x becomes the right edge of the view, while the library's moveViewToX puts the left
        // edge at x.
        endX = x;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (data == null || data.mDataSets.isEmpty()) {
            return;
        }
        LineDataSet set = (LineDataSet) data.mDataSets.get(0);
        Path line = new Path();
        for (int n = 0; n < set.mValues.size(); n++) {
            Entry entry = set.mValues.get(n);
            float px = pixelX(entry);
            // y is scaled to mAxisMinimum and mAxisMaximum as stored, 0 to 100 unless set; the
            // library fits the axis to the data instead.
            float py = getHeight() - (entry.getY() - axisLeft.mAxisMinimum)
                    / (axisLeft.mAxisMaximum - axisLeft.mAxisMinimum) * getHeight();
            if (n == 0) {
                line.moveTo(px, py);
            } else {
                line.lineTo(px, py);
            }
        }
        if (set.mDrawFilled && set.mFillDrawable != null && !set.mValues.isEmpty()) {
            Path fill = new Path(line);
            fill.lineTo(pixelX(set.mValues.get(set.mValues.size() - 1)), getHeight());
            fill.lineTo(pixelX(set.mValues.get(0)), getHeight());
            fill.close();
            canvas.save();
            canvas.clipPath(fill);
            set.mFillDrawable.setBounds(0, 0, getWidth(), getHeight());
            set.mFillDrawable.setAlpha(set.mFillAlpha);
            set.mFillDrawable.draw(canvas);
            canvas.restore();
        }
        paint.setColor(set.mColors.get(0));
        paint.setStrokeWidth(set.mLineWidth);
        canvas.drawPath(line, paint);
    }

    /** Where an entry's x falls on the view: the visible range ends at the right edge. */
    private float pixelX(Entry entry) {
        return (entry.getX() - (endX - visibleRange)) / visibleRange * getWidth();
    }
}
