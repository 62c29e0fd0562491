package com.rensalix.serializable.settings;

/**
 * Text shown for a difficulty.
 */
public interface AIDifficultyRenderingConfigurator {
	/**
	 * Each difficulty maps to the text the player sees.
	 */
	String getDescription(AIDifficulty difficulty);
}
