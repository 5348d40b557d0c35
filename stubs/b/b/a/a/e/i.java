package b.b.a.a.e;

/** Stand-in for the line chart's line data. */
public class i extends f {
}
