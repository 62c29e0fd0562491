/*
 * Holds the setup for one match: the kind of game, the side the human plays, the AI difficulty,
 * the time limit and an opaque game-specific string. The static factories fill the fields each
 * kind uses and leave the rest null. The with* methods return a copy with one field replaced and
 * leave the original unchanged. Callers ask who controls each side through getPlayerTypeForSide,
 * which isAI, isHuman and isNetworkPlayer wrap. getMutableTimeProfile builds a fresh countdown
 * from the limit. Equality and hashing cover all five fields.
 */
package com.rensalix.serializable.settings;

import com.google.common.base.Objects;
import com.google.common.base.Preconditions;
import com.rensalix.serializable.side.GameSide;
import com.rensalix.serializable.timecontrol.TwoPlayerMutableTimeProfile;

import e.util.text.helper.Text;
import game.network.PlayerType;

import java.util.Arrays;

public final class TwoPlayerBoardGameSettings {
	public GameSettingsType type;
	public GameSide humanSide;
	public AIDifficulty difficulty;
	public TimeConstraints timeConstraints;
	// For game specific settings. The interpretation of the settings does not concern this class.
	public String customSettings;

	/**
	 * Leaves every field null. Before the first set, getTimeLimitMinute and getMutableTimeProfile
	 * throw NullPointerException, and getPlayerTypeForSide throws IllegalStateException.
	 */
	public TwoPlayerBoardGameSettings() {
		type = null;
		humanSide = null;
		difficulty = null;
		timeConstraints = null;
		customSettings = null;
	}

	public TwoPlayerBoardGameSettings(GameSettingsType type, GameSide humanSide, AIDifficulty difficulty, TimeConstraints timeConstraints, String customSettings) {
		this.type = type;
		this.humanSide = humanSide;
		this.difficulty = difficulty;
		this.timeConstraints = timeConstraints;
		this.customSettings = customSettings;
	}

	/**
	 * The human plays humanSide, and the other side resolves to COMPUTER.
	 */
	public static TwoPlayerBoardGameSettings onePlayer(GameSide humanSide, AIDifficulty difficulty, TimeConstraints timeConstraints) {
		return new TwoPlayerBoardGameSettings(GameSettingsType.ONE_PLAYER, humanSide, difficulty, timeConstraints, null);
	}

	/**
	 * Difficulty stays null because only the human side and a NETWORK side take part.
	 */
	public static TwoPlayerBoardGameSettings online(GameSide humanSide, TimeConstraints timeConstraints) {
		return new TwoPlayerBoardGameSettings(GameSettingsType.NETWORK, humanSide, null, timeConstraints, null);
	}

	/**
	 * humanSide stays null, which is harmless because this kind maps both sides to HUMAN.
	 */
	public static TwoPlayerBoardGameSettings twoPlayer(TimeConstraints timeConstraints) {
		return new TwoPlayerBoardGameSettings(GameSettingsType.TWO_PLAYER, null, null, timeConstraints, null);
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		if (o == null) {
			return false;
		}
		if (TwoPlayerBoardGameSettings.class != o.getClass()) {
			return false;
		}
		final TwoPlayerBoardGameSettings other = (TwoPlayerBoardGameSettings) o;
		// Enum fields compare by identity. customSettings uses null-safe value equality, so two
		// null strings match.
		return this.type == other.type &&
				this.humanSide == other.humanSide &&
				this.difficulty == other.difficulty &&
				this.timeConstraints == other.timeConstraints &&
				Objects.equal(this.customSettings, other.customSettings);
	}

	public String getCustomSettings() {
		return customSettings;
	}

	public AIDifficulty getDifficulty() {
		return difficulty;
	}

	public GameSide getHumanSide() {
		return humanSide;
	}

	public TwoPlayerMutableTimeProfile getMutableTimeProfile() {
		// Don't count down time if there's no time limit.
		if (isNoTimeLimit()) {
			return TwoPlayerMutableTimeProfile.createNoTimeLimit();
		}
		// Assume both sides have the same time limit.
		final int timeLimitSeconds = getTimeLimitMinute() * 60;
		return TwoPlayerMutableTimeProfile.create(timeLimitSeconds, timeLimitSeconds);
	}

	public PlayerType getPlayerTypeForSide(GameSide side) {
		if (type == GameSettingsType.TWO_PLAYER) {
			// Everyone is a human player.
			return PlayerType.HUMAN;
		} else if (type == GameSettingsType.NETWORK) {
			// is side the human's side?
			return side == humanSide ? PlayerType.HUMAN : PlayerType.NETWORK;
		} else if (type == GameSettingsType.ONE_PLAYER) {
			// is side the human's side?
			return side == humanSide ? PlayerType.HUMAN : PlayerType.COMPUTER;
		}

		// Reached only when type is null, because all three kinds return above. checkState(false)
		// throws IllegalStateException, so the return never runs.
		Preconditions.checkState(false, "Cannot get here");
		return null;
	}

	public TimeConstraints getTimeConstraints() {
		return timeConstraints;
	}

	/**
	 * Throws NullPointerException when timeConstraints is null.
	 */
	public int getTimeLimitMinute() {
		return timeConstraints.getMinute();
	}

	public GameSettingsType getType() {
		return type;
	}

	public boolean hasCustomSettings() {
		return customSettings != null;
	}

	@Override
	public int hashCode() {
		// Hashes the same five fields that equals compares, so equal settings hash alike. Null
		// fields are allowed.
		return Arrays.hashCode(new Object[] {
				this.type,
				this.humanSide,
				this.difficulty,
				this.timeConstraints,
				this.customSettings});
	}

	public boolean isAI(GameSide side) {
		return getPlayerTypeForSide(side) == PlayerType.COMPUTER;
	}

	public boolean isHuman(GameSide side) {
		return getPlayerTypeForSide(side) == PlayerType.HUMAN;
	}

	public boolean isNetworkPlayer(GameSide side) {
		return getPlayerTypeForSide(side) == PlayerType.NETWORK;
	}

	/**
	 * Only NO_TIME counts as unlimited, so TIME_INF still gives a timed profile.
	 */
	public boolean isNoTimeLimit() {
		return timeConstraints == TimeConstraints.NO_TIME;
	}

	@Override
	public String toString() {
		return Text.builder("TwoPlayerBoardGameSettings{type=").append(type).append(", humanSide=").append(humanSide).append(", difficulty=").append(difficulty).append(", timeConstraints=").append(timeConstraints).append(", customSettings='").append(customSettings).append('\'').append('}').toString();
	}

	/**
	 * Each with* method builds a new instance and leaves this one untouched.
	 */
	public TwoPlayerBoardGameSettings withCustomSettings(String customSettings) {
		return new TwoPlayerBoardGameSettings(type, humanSide, difficulty, timeConstraints, customSettings);
	}

	public TwoPlayerBoardGameSettings withDifficulty(AIDifficulty difficulty) {
		return new TwoPlayerBoardGameSettings(type, humanSide, difficulty, timeConstraints, customSettings);
	}

	public TwoPlayerBoardGameSettings withHumanSide(GameSide side) {
		return new TwoPlayerBoardGameSettings(type, side, difficulty, timeConstraints, customSettings);
	}
}
