// Stand-in for AdMob's AdListener (R8 name): D() clicked, a() closed, b(code) failed to load.
package e.f.b.c.a;

public abstract class AdListener {
    public void D() {}

    public void a() {}

    public void b(int errorCode) {}
}
