/*
 * Immutable menu entry pairing a label with an action and an enabled flag.
 */
package app.menu;

public final class MenuItem {
    public final String label;
    public final Runnable action;
    public final boolean enabled;
    public MenuItem(String label,
                    Runnable action) {
        this.label = label;
        this.action = action;
        // The two-argument form creates a disabled item; use the three-argument form to enable it.
        this.enabled = false;
    }

    public MenuItem(String label,
                    Runnable action, boolean enabled) {
        this.label = label;
        this.action = action;
        this.enabled = enabled;
    }
}
