package com.github.mikephil.charting.components;

/** Stand-in for the line chart's legend: mShape, the form of its keys. */
public class Legend extends ComponentBase {
    /**
     * This defaults to LINE here; the library's legend defaults to SQUARE.
     */
    public LegendForm mShape = LegendForm.LINE;

    public enum LegendForm {
        LINE
    }
}
