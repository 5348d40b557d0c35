package b.b.a.a.d;

/** Stand-in for the line chart's legend: o, the form of its keys. */
public class e extends c {
    public b_2 o = b_2.LINE;

    public enum b_2 {
        LINE
    }
}
