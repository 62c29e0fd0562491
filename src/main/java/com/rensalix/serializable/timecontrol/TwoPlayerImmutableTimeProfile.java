/*
 * An immutable clock value for two sides. create copies each side's seconds from any profile, and
 * createMin merges two profiles side by side. equals, hashCode and toString work on the two second
 * counts. NO_TIME_LIMIT is stored like any other value, so two profiles without limits compare
 * equal.
 */
package com.rensalix.serializable.timecontrol;

import com.rensalix.serializable.side.GameSide;

import java.util.Arrays;

/**
 * A snapshot of the clock, as saved with a game.
 */
public final class TwoPlayerImmutableTimeProfile implements TwoPlayerTimeProfile {
	public final int firstSideSec;
	public final int secondSideSec;

	/**
	 * For the serializer, which fills the fields.
	 */
	private TwoPlayerImmutableTimeProfile() {
		this(NO_TIME_LIMIT, NO_TIME_LIMIT);
	}

	public TwoPlayerImmutableTimeProfile(int firstSideSec, int secondSideSec) {
		this.firstSideSec = firstSideSec;
		this.secondSideSec = secondSideSec;
	}

	public static TwoPlayerImmutableTimeProfile create(TwoPlayerTimeProfile profile) {
		return new TwoPlayerImmutableTimeProfile(profile.getTimeLeftForSideSec(GameSide.FIRST),
				profile.getTimeLeftForSideSec(GameSide.SECOND));
	}

	/**
	 * Per side the smaller time of the two; a side without a limit in one takes the other's.
	 */
	public static TwoPlayerImmutableTimeProfile createMin(TwoPlayerTimeProfile a, TwoPlayerTimeProfile b) {
		return new TwoPlayerImmutableTimeProfile(min(a, b, GameSide.FIRST), min(a, b, GameSide.SECOND));
	}

	/**
	 * With 300 and 120 seconds the result is 120. With -1 and 120 it is also 120, because -1 means
	 * no limit and would otherwise win Math.min. When both sides have no limit, b's -1 is
	 * returned.
	 */
	private static int min(TwoPlayerTimeProfile a, TwoPlayerTimeProfile b, GameSide side) {
		if (a.isNoTimeLimitForSide(side)) {
			return b.getTimeLeftForSideSec(side);
		}
		if (b.isNoTimeLimitForSide(side)) {
			return a.getTimeLeftForSideSec(side);
		}
		return Math.min(a.getTimeLeftForSideSec(side), b.getTimeLeftForSideSec(side));
	}

	@Override
	public int getTimeLeftForSideSec(GameSide side) {
		return side == GameSide.FIRST ? firstSideSec : secondSideSec;
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		if (o == null || getClass() != o.getClass()) {
			return false;
		}
		TwoPlayerImmutableTimeProfile other = (TwoPlayerImmutableTimeProfile) o;
		return firstSideSec == other.firstSideSec && secondSideSec == other.secondSideSec;
	}

	@Override
	public int hashCode() {
		// Boxes the two counts into an array hash, so equal pairs give equal hashes, as equals
		// needs.
		return Arrays.hashCode(new Object[] {firstSideSec, secondSideSec});
	}

	@Override
	public String toString() {
		return "TwoPlayerImmutableTimeProfile{" + firstSideSec + ", " + secondSideSec + '}';
	}
}
