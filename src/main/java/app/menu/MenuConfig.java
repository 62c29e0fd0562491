/*
 * Carries the configured menu type, which MainMenu checks for MAIN before creating its theme
 * button.
 */
package app.menu;

public final class MenuConfig {
    public enum MenuType {
        DISABLED,
        MAIN,
        MENU,
    }

    public final MenuType menuType;

    public MenuConfig(MenuType type) {
        this.menuType = type;
    }
}
