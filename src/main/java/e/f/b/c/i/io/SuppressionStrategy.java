/*
 * Abstract hook for recording that one throwable suppressed another.
 */
package e.f.b.c.i.io;

public abstract class SuppressionStrategy {
    public abstract void recordSuppression(Throwable throwable, Throwable suppressed);
}
