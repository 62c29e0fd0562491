// Stand-in for Play services' OnCompleteListener (R8 name).
package e.f.b.c.p;

public interface c_2<T> {
    void a(h_2<T> task);
}
