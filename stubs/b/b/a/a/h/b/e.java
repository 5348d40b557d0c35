package b.b.a.a.h.b;

/** Stand-in for the line chart's interface of a line data set, which b.b.a.a.e.j implements. */
public interface e {
}
