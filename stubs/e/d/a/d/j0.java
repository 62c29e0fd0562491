// Stand-in for Crashlytics' pinning info provider (R8 name): hands on to the one it wraps, a.
package e.d.a.d;

import java.io.InputStream;

import i.a.a.a.p.e.g;

public final class j0 implements g {
    public final g a;

    public j0(g a) {
        this.a = a;
    }

    @Override
    public String a() {
        return a.a();
    }

    @Override
    public InputStream b() {
        return a.b();
    }
}
