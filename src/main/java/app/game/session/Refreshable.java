/*
 * Anything that can be told to refresh itself through one call with no arguments.
 */
package app.game.session;

public interface Refreshable {
	void refresh();
}
