package services;

/**
 * Whether undos are free of the repeated-undo offer.
 */
public final class UndoPolicy {
    public final boolean unlimited;

    public UndoPolicy(boolean unlimited) {
        this.unlimited = unlimited;
    }

    /**
     * This reads a final field, so the policy is fixed when it is built.
     */
    public boolean isUnlimited() {
        return unlimited;
    }
}
