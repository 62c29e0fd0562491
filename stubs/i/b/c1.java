// Stand-in for gRPC's provider priority accessor (R8 name): a(p) is available, b(p) its priority.
package i.b;

public interface c1<T> {
    boolean a(T provider);

    int b(T provider);
}
