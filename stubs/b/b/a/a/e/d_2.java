package b.b.a.a.e;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the line chart's base data set: a, its colours (the first draws the line); d, the
 * colours of its value labels; f, the y axis that it is scaled to.
 */
public class d_2 {
    public List<Integer> a = new ArrayList<>();
    public List<Integer> d = new ArrayList<>();
    public b.b.a.a.d.i.a_2 f = b.b.a.a.d.i.a_2.LEFT;
}
