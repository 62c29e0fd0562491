package game.board;

/**
 * Whether the board can be zoomed and panned with gestures.
 */
public final class BoardZoomSetting {
    public final boolean enabled;

    /**
     * Fixed at construction; enabled and isEnabled always agree.
     */
    public BoardZoomSetting(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return enabled;
    }
}
