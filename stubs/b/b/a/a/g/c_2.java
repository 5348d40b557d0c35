package b.b.a.a.g;

/** Stand-in for the line chart's highlight of a selected value. */
public class c_2 {
}
