package b.b.a.a.j;

import b.b.a.a.e.h;
import b.b.a.a.g.c_2;

/** Stand-in for the line chart's listener: a value was selected (a) or nothing was (f). */
public interface d_2 {
    void a(h entry, c_2 highlight);

    void f();
}
