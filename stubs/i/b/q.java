// Stand-in for gRPC's Context (R8 name): i() is cancelled, d() the cancellation cause.
package i.b;

public interface q {
    boolean i();

    Throwable d();
}
