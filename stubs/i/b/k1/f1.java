// Stand-in for gRPC's context storage (R8 name); no member is called.
package i.b.k1;

public abstract class f1 {
}
