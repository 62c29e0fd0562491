// Stand-in for AdMob's OnInitializationCompleteListener (R8 name).
package e.f.b.c.a.p;

public interface c_2 {
    void a(b status);
}
