/*
 * Uses the difficulty's star description as its text; a null difficulty throws.
 */
package com.rensalix.serializable.settings;

/**
 * Renders a difficulty as stars.
 */
public class DefaultAIDifficultyRenderingConfigurator implements AIDifficultyRenderingConfigurator {
	@Override
	public String getDescription(AIDifficulty difficulty) {
		return difficulty.getStarDescription();
	}
}
