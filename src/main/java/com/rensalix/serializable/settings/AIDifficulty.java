/*
 * Defines four AI difficulty tiers with levels 1 to 4. The static helpers pick one of four
 * caller-supplied values by tier, and the level sets how many stars describe the tier.
 */
package com.rensalix.serializable.settings;

import com.google.common.base.Strings;

public enum AIDifficulty {
	EASY(1),
	MEDIUM(2),
	HARD(3),
	EXPERT(4);

	public final int difficultyLevel;

	AIDifficulty(int difficultyLevel) {
		this.difficultyLevel = difficultyLevel;
	}

	public static int get(AIDifficulty difficulty, int easy, int medium, int hard, int expert) {
		switch (difficulty) {
			case EASY:
				return easy;
			case MEDIUM:
				return medium;
			case HARD:
				return hard;
		}
		// Only EXPERT reaches this line. A null difficulty throws NullPointerException in the
		// switch before getting here.
		return expert;
	}

	public static <E> E getObject(AIDifficulty difficulty, E easy, E medium, E hard, E expert) {
		switch (difficulty) {
			case EASY:
				return easy;
			case MEDIUM:
				return medium;
			case HARD:
				return hard;
		}
		return expert;
	}

	public String getStarDescription() {
		// For example, HARD (level 3) gives three star characters.
		return Strings.repeat("\u2605", difficultyLevel);
	}
}
