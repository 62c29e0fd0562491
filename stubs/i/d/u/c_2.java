// Stands in for RxJava 2's OnErrorNotImplementedException under its R8 name (the real class is final); only tested for.
package i.d.u;

public final class c_2 extends RuntimeException {
}
