package app.selector;

/**
 * A focusable widget: its state holds its neighbours for focus moves.
 */
public interface SelectorView {
	/**
	 * Callers write neighbour lists into the returned state, so it must be the same object on
	 * every call.
	 */
	SelectorGroups getState();

	void select();

	void deselect();
}
