package app.events;

/**
 * An upgrade-dialog click, named after the button.
 */
public final class NamedEvent implements GameEvent {
    public final String name;

    public NamedEvent(String name) {
        this.name = name;
    }

    @Override
    public GameEventType getType() {
        // Every instance has this type, so listeners tell buttons apart only by name.
        return GameEventType.UPGRADE_DIALOG_CLICKED;
    }
}
