package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import b.b.a.a.d.c;
import b.b.a.a.d.e;
import b.b.a.a.d.h;
import b.b.a.a.d.i;
import b.b.a.a.e.f;
import b.b.a.a.e.j;
import b.b.a.a.j.d_2;

/**
 * Stand-in for the chart library's line chart: it draws the first data set's entries as a line,
 * y scaled to the left axis's range (H to G) and x over the visible range, which ends where a(x)
 * moved the view. It takes no touch and draws no grid, labels or legend.
 */
public class LineChart extends View {
    private final c description = new c();
    private final e legend = new e();
    private final h xAxis = new h();
    private final i axisLeft = new i();
    private final i axisRight = new i();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private f data;
    private float visibleRange = 100f;
    private float endX;

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
    }

    /** Nothing is selected in this stand-in, so the listener is never called. */
    public void setOnChartValueSelectedListener(d_2 listener) {
    }

    public c getDescription() {
        return description;
    }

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

    public void setData(f data) {
        this.data = data;
        invalidate();
    }

    public f getData() {
        return data;
    }

    public e getLegend() {
        return legend;
    }

    public h getXAxis() {
        return xAxis;
    }

    public i getAxisLeft() {
        return axisLeft;
    }

    public i getAxisRight() {
        return axisRight;
    }

    /** The data changed: redraw. */
    public void k() {
        invalidate();
    }

    public void setVisibleXRangeMaximum(float range) {
        visibleRange = range;
    }

    /** Moves the view so that it ends at x. */
    public void a(float x) {
        endX = x;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (data == null || data.i_2.isEmpty()) {
            return;
        }
        j set = (j) data.i_2.get(0);
        Path line = new Path();
        for (int n = 0; n < set.entries.size(); n++) {
            b.b.a.a.e.h entry = set.entries.get(n);
            float px = pixelX(entry);
            float py = getHeight() - (entry.d() - axisLeft.H) / (axisLeft.G - axisLeft.H) * getHeight();
            if (n == 0) {
                line.moveTo(px, py);
            } else {
                line.lineTo(px, py);
            }
        }
        if (set.G && set.D != null && !set.entries.isEmpty()) {
            Path fill = new Path(line);
            fill.lineTo(pixelX(set.entries.get(set.entries.size() - 1)), getHeight());
            fill.lineTo(pixelX(set.entries.get(0)), getHeight());
            fill.close();
            canvas.save();
            canvas.clipPath(fill);
            set.D.setBounds(0, 0, getWidth(), getHeight());
            set.D.setAlpha(set.E);
            set.D.draw(canvas);
            canvas.restore();
        }
        paint.setColor(set.a.get(0));
        paint.setStrokeWidth(set.F);
        canvas.drawPath(line, paint);
    }

    /** Where an entry's x falls on the view: the visible range ends at the right edge. */
    private float pixelX(b.b.a.a.e.h entry) {
        return (entry.e() - (endX - visibleRange)) / visibleRange * getWidth();
    }
}
