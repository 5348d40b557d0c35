package b.b.a.a.e;

/** Stand-in for the line chart's entry: a point at x, y. */
public class h {
    private final float x;
    private final float y;

    public h(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public float d() {
        return y;
    }

    public float e() {
        return x;
    }
}
