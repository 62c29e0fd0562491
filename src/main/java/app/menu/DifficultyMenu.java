/*
 * Builds the one-player setup screen from MenuActions. getItems merges the items of two sources
 * into local MenuItems, and getTable supplies a row holding a back button. onResize lays the
 * screen out through MenuLayout and then points each themed button at the matching item's action.
 * The constructor calls onResize, so the first layout happens during construction.
 */
package app.menu;

import app.util.ActorUtils;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.EventListener;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.rensalix.serializable.settings.TwoPlayerBoardGameSettings;

import app.ads2.GameCallbacks;
import app.geometry2.Size;
import app.icons.Icon;
import app.selector.ThemedTextButton;
import app.ui.action.RunnableClickListener;
import app.ui.menu.MenuUiFactory;
import e.f.b.c.d.n.v.f_2;
import game.menu.MenuActions;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * The one-player setup: a new game for each difficulty level, then the other menu actions' items.
 */
public class DifficultyMenu extends GameSetupScreen implements MenuContent {

    public final MenuUiFactory buttonFactory;
    public final MenuActions actions;
    public final GameCallbacks gameController;
    /**
     * Width from the last onResize; getTable sizes the button row with it.
     */
    public float width;

    public DifficultyMenu(MenuUiFactory buttonFactory, MenuActions actions, GameCallbacks gameController, Size size) {
        this.buttonFactory = buttonFactory;
        this.actions = actions;
        this.gameController = gameController;
        onResize(size);
    }

    @Override
    public Table getTable() {
        List<Actor> buttons = new ArrayList<>();
        // Pressing the back button calls the callbacks' hidePlayer.
        buttons.add(buttonFactory.createPrimaryButton(Icon.BACK.toString(), gameController::hidePlayer));
        Table table = f_2.buttonRow(width, 150, buttons);
        ActorUtils.setFlag(buttons, true);
        return table;
    }

    @Override
    public String getTitle() {
        return null;
    }

    @Override
    public List<MenuItem> getItems() {
        // Copying the first source's list means addAll does not touch that source; the resulting
        // order is the first source's items, then the second's.
        List<game.menu.MenuItem> actionItems = new ArrayList<>(actions.itemsSource.getItems());
        actionItems.addAll(actions.itemsProvider.getItems());
        List<MenuItem> items = new ArrayList<>();
        for (game.menu.MenuItem item : actionItems) {
            // Only each item's title and action carry over into the local MenuItem.
            items.add(new MenuItem(item.title, item.action));
        }
        return items;
    }

    @Override
    public Table getFooter() {
        return null;
    }

    /**
     * Each item deals the base settings with its own difficulty, so the current game's settings
     * change nothing here.
     */
    @Override
    public void applySettings(TwoPlayerBoardGameSettings settings) {
    }

    @Override
    public void onShow() {
    }

    @Override
    public void onResize(Size size) {
        validate();
        // The assignment inside the argument list runs before attach is called, so width is
        // already current for anything the layout reads, such as getTable.
        MenuLayout.attach(this, this, width = size.width, buttonFactory);
        // Each item posts its own UI click (MenuActions), so its button runs it without another.
        Iterator<MenuItem> items = getItems().iterator();
        // Buttons and items pair by order: the n-th ThemedTextButton child gets the n-th item's
        // action. There must be at least as many items as themed buttons, or items.next() throws
        // NoSuchElementException.
        for (Actor button : getChildren().select(ThemedTextButton.class::isInstance)) {
            for (EventListener listener : button.getListeners().select(RunnableClickListener.class::isInstance)) {
                button.removeListener(listener);
            }
            // Because earlier RunnableClickListeners are removed first, a repeated resize still
            // leaves each button with a single action.
            button.addListener(new RunnableClickListener(items.next().action));
        }
    }

    @Override
    public boolean isModal() {
        return false;
    }

    @Override
    public String getName() {
        // This fixed name replaces BaseScreen's getName, which would forward to getScreenName;
        // getScreenName is not overridden and still returns the actor's own name.
        return "Setup";
    }
}
