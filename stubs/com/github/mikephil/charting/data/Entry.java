package com.github.mikephil.charting.data;

/** Stand-in for the line chart's entry: a point at x, y. */
public class Entry {
    private final float x;
    private final float y;

    public Entry(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public float getY() {
        return y;
    }

    public float getX() {
        return x;
    }
}
