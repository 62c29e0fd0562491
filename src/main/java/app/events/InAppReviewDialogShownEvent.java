/*
 * Game event with no payload, reporting type IN_APP_REVIEW_DIALOG_SHOWN to listeners.
 */
package app.events;

public final class InAppReviewDialogShownEvent implements GameEvent {
    @Override
    public GameEventType getType() {
        return GameEventType.IN_APP_REVIEW_DIALOG_SHOWN;
    }
}
