/*
 * Game event of type REFRESH_VIEW naming the board coordinate whose view should be redrawn.
 */
package app.events;

import com.rensalix.serializable.tile.Coordinate;

public final class RefreshViewEvent implements GameEvent {
    public final Coordinate coordinate;

    public RefreshViewEvent(Coordinate coordinate) {
        this.coordinate = coordinate;
    }

    @Override
    public GameEventType getType() {
        return GameEventType.REFRESH_VIEW;
    }
}
