package b.b.a.a.d;

/** Stand-in for the line chart's x axis: t, grid lines; O, keep the first and last labels in. */
public class h extends c {
    public boolean t = true;
    public boolean O;
}
