/*
 * Read-only clock state: overall timeout flag and seconds left per side.
 */
package app.model;

import com.rensalix.serializable.side.GameSide;

public interface TimerState {
    boolean isOutOfTime();

    int getTimeLeftForSideSec(GameSide side);
}
