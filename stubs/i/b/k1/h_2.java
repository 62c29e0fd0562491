// Stand-in for gRPC's other context storage (R8 name); no member is called.
package i.b.k1;

public final class h_2 extends f1 {
}
