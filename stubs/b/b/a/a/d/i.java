package b.b.a.a.d;

/**
 * Stand-in for the line chart's y axis: H to G is the range that the chart scales values to, I
 * its length; E and F, whether that minimum and maximum were set by hand; t, grid lines.
 */
public class i extends c {
    public boolean t = true;
    public boolean E;
    public boolean F;
    public float G = 100f;
    public float H;
    public float I = 100f;

    public enum a_2 {
        LEFT, RIGHT
    }
}
