package app.di2;

/**
 * The link the app was started with, or "" when there is none.
 */
public interface Named {
    /**
     * Callers test for an empty string rather than null to mean no link.
     */
    String getPendingLink();
}
