package b.b.a.a.e;

import android.graphics.drawable.Drawable;

import java.util.List;

/**
 * Stand-in for the line chart's line data set. The chart draws its line in the first colour and
 * width F, as straight segments whatever the mode H, and, when G is set, fills below it with D at
 * alpha E. x (highlight colour), P (circles), M (curve intensity) and C (fill colour, which D
 * replaces) are kept, not drawn.
 */
public class j extends g implements b.b.a.a.h.b.e {
    public int x;
    public float F = 1f;
    public boolean P = true;
    public a_2 H;
    public float M;
    public boolean G;
    public int C;
    public Drawable D;
    public int E = 85;

    public j(List<h> entries, String label) {
        super(entries);
    }

    public enum a_2 {
        CUBIC_BEZIER
    }
}
