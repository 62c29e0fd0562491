// Stand-in for Play Core's OnCompleteListener (R8 name).
package e.f.b.e.a.g;

public interface a {
    void a(r task);
}
