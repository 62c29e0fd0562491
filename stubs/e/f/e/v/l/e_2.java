// Stand-in for Firebase Remote Config's cache (R8 name), kept in memory: c holds the stored config.
package e.f.e.v.l;

import e.f.b.c.p.c0;
import e.f.b.c.p.h_2;

public final class e_2 {
    public h_2<f_2> c;

    public f_2 c() {
        return c == null ? null : c.result;
    }

    public synchronized h_2<f_2> g(f_2 container, boolean writeToDisk) {
        c = new c0<>(container, null);
        return c;
    }
}
