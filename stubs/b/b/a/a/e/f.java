package b.b.a.a.e;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the line chart's data: its data sets i_2 and their bounds, y (a max, b_4 min),
 * x (c max, d min), and y by axis (e and f left, g and h right).
 */
public class f {
    public List<b.b.a.a.h.b.e> i_2 = new ArrayList<>();
    public float a = -Float.MAX_VALUE;
    public float b_4 = Float.MAX_VALUE;
    public float c = -Float.MAX_VALUE;
    public float d = Float.MAX_VALUE;
    public float e = -Float.MAX_VALUE;
    public float f = Float.MAX_VALUE;
    public float g = -Float.MAX_VALUE;
    public float h = Float.MAX_VALUE;

    /** The data set at that index, or null where there is none. */
    public b.b.a.a.h.b.e a(int index) {
        return index >= 0 && index < i_2.size() ? i_2.get(index) : null;
    }

    /** Widens the bounds by that set's entries. */
    public void a(b.b.a.a.h.b.e set) {
        g dataSet = (g) set;
        for (h entry : dataSet.entries) {
            a = Math.max(a, entry.d());
            b_4 = Math.min(b_4, entry.d());
            c = Math.max(c, entry.e());
            d = Math.min(d, entry.e());
            if (dataSet.f == b.b.a.a.d.i.a_2.LEFT) {
                e = Math.max(e, entry.d());
                f = Math.min(f, entry.d());
            } else {
                g = Math.max(g, entry.d());
                h = Math.min(h, entry.d());
            }
        }
    }

    /** Computes the bounds again from all data sets. */
    public void a() {
        a = c = e = g = -Float.MAX_VALUE;
        b_4 = d = f = h = Float.MAX_VALUE;
        for (b.b.a.a.h.b.e set : i_2) {
            a(set);
        }
    }

    /** The number of entries in all data sets. */
    public int c() {
        int count = 0;
        for (b.b.a.a.h.b.e set : i_2) {
            count += ((g) set).l();
        }
        return count;
    }
}
