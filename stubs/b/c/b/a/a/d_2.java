package b.c.b.a.a;

/** Stand-in for the ad library's request, built by d_2.a_2; a is the request that a load takes. */
public final class d_2 {
    public final d_2 a = this;

    public static final class a_2 {
        public d_2 a() {
            return new d_2();
        }
    }
}
