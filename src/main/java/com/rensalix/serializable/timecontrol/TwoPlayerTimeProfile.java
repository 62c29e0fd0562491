package com.rensalix.serializable.timecontrol;

import com.rensalix.serializable.side.GameSide;

/**
 * Seconds left for each side; a side without a time limit reads NO_TIME_LIMIT.
 */
public interface TwoPlayerTimeProfile extends TimeProfile {
	/**
	 * -1 cannot be a real time, since ticking never takes a limited side below 0.
	 */
	int NO_TIME_LIMIT = -1;

	int getTimeLeftForSideSec(GameSide side);

	default boolean isNoTimeLimitForSide(GameSide side) {
		return getTimeLeftForSideSec(side) == NO_TIME_LIMIT;
	}
}
