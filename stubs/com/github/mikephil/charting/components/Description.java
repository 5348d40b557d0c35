package com.github.mikephil.charting.components;

/** Stand-in for the line chart's description. */
public class Description extends ComponentBase {
}
