package b.b.a.a.d;

import android.graphics.Color;

/**
 * Stand-in for the line chart's shrunk component base, which the description, legend and axes
 * share: a, whether the component is shown; f, its text colour.
 */
public class c {
    public boolean a = true;
    public int f = Color.BLACK;
}
