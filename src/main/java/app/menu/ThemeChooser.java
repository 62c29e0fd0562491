/*
 * Theme shop screen: shows a back button, the coin balance and a scrolling list of at most twelve
 * themes from ThemeController's catalog, each row a tile image, its price and a use button. A
 * button click goes through onSelect, which checks balance and ownership and then runs, or offers
 * in a confirmation dialog, a ThemeApplyTask built from this screen. onResize rebuilds the entire
 * layout and row lists each time, and on its first call subscribes to the event bus so coin
 * balance changes update the title label.
 */
package app.menu;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Scaling;
import com.google.auto.factory.AutoFactory;
import com.google.auto.factory.Provided;
import com.google.common.base.Predicate;

import app.ads2.GameCallbacks;
import app.events.CoinBalanceChangedEvent;
import app.events.EventBus;
import app.events.GameEvent;
import app.events.ItemPurchasedEvent;
import app.geometry2.Size;
import app.icons.Icon;
import app.menu.ThemeCatalog.Theme;
import app.selector.ThemedTextButton;
import app.ui.DeviceProfile;
import app.ui.EnabledFlag;
import app.ui.menu.MenuUiFactory;
import app.util.ActorUtils;
import game.observable.Deferred;
import util.function.Consumer;

import java.util.ArrayList;
import java.util.List;

@AutoFactory
public class ThemeChooser extends BaseScreen {
    public final MenuUiFactory uiFactory;
    public final List<ThemedTextButton> itemButtons;
    public final EventBus<GameEvent> gameNode;
    public final Label titleLabel;
    public final Table contentTable;
    public final List<Actor> rowActors;
    public final ScrollPane scrollPane;
    public final List<Theme> themeItems;
    public final ThemeController themeSource;
    public final Session purchaseSource;
    public final GameCallbacks settings;
    public final DeviceProfile deviceProfile;
    public final EnabledFlag enabledFlag;
    /**
     * Set on the first onResize so later resizes do not call subscribe on the event bus again.
     */
    private boolean coinsSubscribed;
    @Override
    public boolean isModal() {
        return false;
    }

    @Override
    public String getScreenName() {
        return "Theme Chooser";
    }

    @Override
    public void onShow() {

    }

    public ThemeChooser(
            @Provided MenuUiFactory uiFactory,
            @Provided EventBus<GameEvent> gameNode,
            @Provided ThemeController themeSource,
            @Provided Session purchaseSource,
            @Provided DeviceProfile deviceProfile,
            @Provided EnabledFlag enabledFlag,
            GameCallbacks settings,
            Size size
    ) {
        this.uiFactory = uiFactory;
        this.gameNode = gameNode;
        this.settings = settings;
        this.themeSource = themeSource;
        this.purchaseSource = purchaseSource;
        this.deviceProfile = deviceProfile;
        this.enabledFlag = enabledFlag;
        this.itemButtons = new ArrayList<>();
        this.themeItems = new ArrayList<>();
        // Back returns through settings.hidePlayer; the top row built from rowActors holds only
        // this button.
        ThemedTextButton backButton = uiFactory.createPrimaryButton(Icon.BACK.toString(), settings::hidePlayer);
        backButton.theme.isBack = true;
        this.rowActors = new ArrayList<>();
        rowActors.add(backButton);
        // Shows the balance at construction; onCoinsChanged keeps it current after that.
        titleLabel = uiFactory.createSmallLabel(formatCoins(purchaseSource.getIndex()));
        this.contentTable = new Table();
        this.scrollPane = uiFactory.wrapInScrollPane(contentTable);
        // The initial layout is built by onResize, which reads every field above, so this call
        // must stay after all of them are assigned.
        onResize(size);
    }

    /**
     * Appends a fixed one-character suffix, so 120 becomes "120" followed by that character.
     */
    public final String formatCoins(int balance) {
        return balance + "荓";
    }

    /**
     * Ownership is looked up by the theme's file name.
     */
    public final String themeButtonText(Theme theme) {
        if (purchaseSource.isValid(theme.getFileName())) {
            return Icon.USE_PURCHASED.toString();
        }
        else {
            return Icon.USE_NOT_PURCHASED.toString();
        }
    }

    /**
     * On a match for the file name and balance, posts ItemPurchasedEvent, applies the theme and
     * relabels the row's button through themeButtonText; otherwise calls purchaseSource.flush. t
     * must already hold the button, which onResize fills as soon as the button is created.
     */
    public void onPurchase(Theme theme, int balance, Deferred<ThemedTextButton> t) {
        if (purchaseSource.matches(theme.getFileName(), balance)) {
            gameNode.post(new ItemPurchasedEvent(theme.getFileName(), balance));
            themeSource.applyTheme(theme);
            t.getValue().setText(themeButtonText(theme));

        }
        else {
            purchaseSource.flush();
        }
    }


    /**
     * Price comes from theme.order. Example: with balance 50, an unowned price-100 theme calls
     * flush; with balance 150 it shows the confirmation dialog carrying the task; an owned or
     * price-0 theme runs the task at once, and ownership skips the balance check entirely.
     */
    public void onSelect(Deferred<ThemedTextButton> t, Theme theme) {
        int balance = this.purchaseSource.getIndex();
        int price = theme.order;
        boolean owned = this.purchaseSource.isValid(theme.getFileName());
        if (balance < price && !owned) {
            purchaseSource.flush();
        }
        else {
            ThemeApplyTask task = new ThemeApplyTask(this, theme, price, t);

            if (owned || price == 0) {
                task.run();
            }
            else {
                settings.showDialog("Would you like to purchase this theme\n" +
                        "for " + price + " game coins?", task);
            }
        }
    }
    public void onCoinsChanged(CoinBalanceChangedEvent event) {
        titleLabel.setText(formatCoins(event.newBalance));
    }

    @Override
    public void onResize(Size worldSize) {
        // clearChildren removes the previous layout, so each resize builds the screen from empty.
        validate();
        clearChildren();
        float maxTileHeight = 350;
        float buttonHeight = 150;
        float centerX = worldSize.getWidth();
        add(uiFactory.wrap(centerX, buttonHeight, rowActors)).prefWidth(centerX).top();

        row();
        add(uiFactory.createTitleLabel(Icon.THEME_CHOOSER.toString()));
        row();
        // Only coin balance changes update the title label.
        Predicate<GameEvent> isCoinEvent = event -> event instanceof CoinBalanceChangedEvent;
        Consumer<CoinBalanceChangedEvent> coinsListener = this::onCoinsChanged;
        // The predicate and listener are rebuilt on each resize, but only the ones from the first
        // call are subscribed.
        if (!coinsSubscribed) {
            coinsSubscribed = true;
            gameNode.subscribe(event -> ActorUtils.acceptIf(isCoinEvent, coinsListener, event));
        }
        add(titleLabel);
        row().padTop(50);
        add(scrollPane).expand().padBottom(50);
        // The catalog is resolved again on every resize, so the list reflects its current
        // contents.
        ThemeCatalog catalog = themeSource.resolveTheme();
        int i = 0;
        // Clearing the table and both lists keeps repeated resizes from duplicating rows and keeps
        // themeItems and itemButtons index-aligned with the table rows.
        contentTable.clearChildren();
        int length = 12;
        itemButtons.clear();
        themeItems.clear();
        for (Theme theme : catalog.themes) {
            // i is incremented before the comparison, so themes 1 to 12 are added and the
            // thirteenth breaks the loop.
            if (++i > length) {
                break;
            }
            themeItems.add(theme);

            Image tile = createTile(theme);
            float width = 300;
            tile.setScaling(Scaling.fill);
            contentTable.add(tile).prefWidth(200).prefHeight(maxTileHeight).padRight(50);

            Label coinsLabel = uiFactory.createSmallLabel(formatCoins(theme.order));
            contentTable.add(coinsLabel).minWidth(width);

            // The click lambda needs the button, which does not exist until createPrimaryButton
            // returns, so it reads it through this holder, filled on the next line before any
            // click can happen.
            Deferred<ThemedTextButton> temp = new Deferred<>();
            ThemedTextButton button = uiFactory.createPrimaryButton(themeButtonText(theme), () -> onSelect(temp, theme));
            temp.setValue(button);
            itemButtons.add(button);
            contentTable.add(button).prefWidth(buttonHeight).prefHeight(buttonHeight);

            contentTable.row().padTop(70);
        }
    }

    /**
     * The file name comes from Theme.resolveFileName with the device profile and enabled flag, and
     * is loaded as a Texture drawable.
     */
    Image createTile(Theme theme) {
        return new Image(uiFactory.resolveDrawable(Theme.resolveFileName(theme, deviceProfile, enabledFlag), Texture.class));
    }
}
