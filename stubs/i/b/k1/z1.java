// Stand-in for gRPC's thread-local context storage (R8 name); e is read only for null.
package i.b.k1;

public final class z1 extends f1 {
    public static Object e;
}
