/*
 * Holds providers for the menu UI factory and the menu actions. Each createScreen call asks each
 * provider once and builds a DifficultyMenu from the results.
 */
package app.menu;

import app.ads2.GameCallbacks;
import app.geometry2.Size;
import app.ui.menu.MenuUiFactory;
import game.menu.MenuActions;

import javax.inject.Provider;

/**
 * Builds the one-player setup screen, DifficultyMenu.
 */
public final class DifficultyMenuFactory {
    public final Provider<MenuUiFactory> ui;
    public final Provider<MenuActions> actions;

    public DifficultyMenuFactory(Provider<MenuUiFactory> ui, Provider<MenuActions> actions) {
        this.ui = ui;
        this.actions = actions;
    }

    public GameSetupScreen createScreen(GameCallbacks callbacks, Size size) {
        // The screen lays itself out in its constructor, so the size must be supplied here.
        return new DifficultyMenu(ui.get(), actions.get(), callbacks, size);
    }
}
