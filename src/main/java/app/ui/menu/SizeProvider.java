/*
 * One-method source of an int, injected into MenuUiFactory as sizes.
 */
package app.ui.menu;

public interface SizeProvider {
	public int getValue();
}
