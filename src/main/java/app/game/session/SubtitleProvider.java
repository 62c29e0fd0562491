/*
 * Yields a subtitle string for the game.
 */
package app.game.session;

public interface SubtitleProvider {
	String getSubtitle();
}
