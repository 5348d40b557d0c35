package b.c.b.a.a;

/** Stand-in for the ad library's listener: a() is called when an interstitial closes. */
public interface b_2 {
    void a();
}
