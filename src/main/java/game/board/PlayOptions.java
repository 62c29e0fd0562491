package game.board;

/**
 * Hints and the tutorial: whether they are on, the menu entry that opens them, and whether the
 * tutorial runs on first start.
 */
public final class PlayOptions {
    public final boolean enabled;
    public final Section section;
    public final boolean skippable;

    /**
     * The section's title also becomes the HintScreen title, so section must not be null when a
     * HintScreen is built.
     */
    public PlayOptions(boolean enabled, Section section, boolean skippable) {
        this.enabled = enabled;
        this.section = section;
        this.skippable = skippable;
    }

    public static final class Section {
        public final String title;

        public Section(String title) {
            this.title = title;
        }
    }
}
