/*
 * Suppression strategy that ignores every call and records nothing.
 */
package e.f.b.c.i.io;

public final class NoOpSuppression extends SuppressionStrategy {
    @Override
    public final void recordSuppression(Throwable throwable, Throwable suppressed) {
    }
}
