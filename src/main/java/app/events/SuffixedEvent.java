package app.events;

/**
 * A rating-dialog click; the suffix is the answer given.
 */
public final class SuffixedEvent implements GameEvent {
    public final String suffix;

    public SuffixedEvent(String suffix) {
        this.suffix = suffix;
    }

    @Override
    public GameEventType getType() {
        // Every instance has this type; the answer is carried only in suffix.
        return GameEventType.IN_APP_REVIEW_CLICKED;
    }
}
