package com.rensalix.serializable.timecontrol;

import com.rensalix.serializable.side.GameSide;

/**
 * The running clock of a game: each tick takes one second from a side with a limit.
 */
public final class TwoPlayerMutableTimeProfile implements TwoPlayerTimeProfile {
	public int firstSideSec;
	public int secondSideSec;

	public TwoPlayerMutableTimeProfile(int firstSideSec, int secondSideSec) {
		this.firstSideSec = firstSideSec;
		this.secondSideSec = secondSideSec;
	}

	public static TwoPlayerMutableTimeProfile createNoTimeLimit() {
		return new TwoPlayerMutableTimeProfile(NO_TIME_LIMIT, NO_TIME_LIMIT);
	}

	public static TwoPlayerMutableTimeProfile create(int firstSideSec, int secondSideSec) {
		return new TwoPlayerMutableTimeProfile(firstSideSec, secondSideSec);
	}

	@Override
	public int getTimeLeftForSideSec(GameSide side) {
		return side == GameSide.FIRST ? firstSideSec : secondSideSec;
	}

	/**
	 * Time never goes below 0 and a side without a limit keeps none.
	 */
	public void tickSecForSide(GameSide side) {
		// The one check covers both cases: 1 ticks to 0, then 0 stays 0, and NO_TIME_LIMIT (-1) is
		// never decremented.
		if (getTimeLeftForSideSec(side) <= 0) {
			return;
		}
		if (side == GameSide.FIRST) {
			firstSideSec--;
		} else {
			// Any side other than FIRST ticks the second field.
			secondSideSec--;
		}
	}

	/**
	 * Values are copied as read, NO_TIME_LIMIT included, so a side without a limit stays that way.
	 */
	public void loadState(TwoPlayerTimeProfile profile) {
		firstSideSec = profile.getTimeLeftForSideSec(GameSide.FIRST);
		secondSideSec = profile.getTimeLeftForSideSec(GameSide.SECOND);
	}
}
