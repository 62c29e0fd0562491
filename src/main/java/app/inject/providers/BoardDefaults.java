package app.inject.providers;

/**
 * Menu button widths by language (LocaleRulesProvider): longer for Indonesian and French, shorter for Japanese.
 */
public class BoardDefaults {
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
}
