package navigation;

import g.a.a.a.a;

/**
 * A focus move asked for by a key: the direction and the key that asked for it.
 */
public final class NavigationEvent {
    public final a.a_2 direction;
    public final int keyCode;

    /**
     * Both fields are final, so an event never changes after it is built.
     */
    public NavigationEvent(a.a_2 direction, int keyCode) {
        this.direction = direction;
        this.keyCode = keyCode;
    }
}
