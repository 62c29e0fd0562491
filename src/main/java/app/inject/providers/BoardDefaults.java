package app.inject.providers;

import app.ui.TimedRunnable;

/**
 * Menu button widths by language (LocaleRulesProvider): longer for Indonesian and French, shorter for Japanese.
 */
public class BoardDefaults {
    /**
     * Each size below is a fixed constant, the same on every call whatever the device or language.
     */
    public static int getDefaultWidth() {
        return 700;
    }

    public static int getPanelHeight() {
        return 700;
    }

    public static int getSidebarWidth() {
        return 500;
    }

    public static int getFallbackWidth() {
        return 600;
    }

    /**
     * The menu's share button: shares at once, with nothing to run after.
     */
    public static void runAction(TimedRunnable share) {
        share.schedule(0L, null, null, null);
    }
}
