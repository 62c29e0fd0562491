/*
 * Builds the main menu screen: a row of icon buttons plus the game board, placed by an injected
 * MenuLayout. The constructor decides which optional buttons exist, enters LOCAL mode, collects
 * the buttons in display order and calls setBoardDimension, which binds the renderer and does the
 * first layout. The mode field drives the button labels and enabled states set by setMode and what
 * onNewGame and onUndo do. onResize and setBoardDimension both end in layoutBoard, which rebuilds
 * everything from the current worldSize and boardSize.
 */
package app.menu;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.google.auto.factory.AutoFactory;
import com.google.auto.factory.Provided;
import com.rensalix.serializable.tile.Dimension;

import app.ads2.GameCallbacks;
import app.board2.Board;
import app.board2.BoardActor;
import app.board2.BoardRenderer;
import app.events.EventBus;
import app.events.GameEvent;
import app.events.UpgradeButtonClickedEvent;
import app.game.catalog.PriceTier;
import app.geometry2.Size;
import app.icons.Icon;
import app.selector.ThemedTextButton;
import app.ui.DeviceProfile;
import app.ui.RatingActions;
import app.ui.RatingListener;
import app.ui.menu.MenuUiFactory;
import app.util.ActorUtils;
import game.platform.Platform;
import geometry.DimensionFraction;
import logging.LogConfig;
import logging.Logger2;

import java.util.ArrayList;
import java.util.List;

@AutoFactory
public class MainMenu extends BaseScreen {
    /**
     * Places the board and button row inside the given root table; layoutBoard passes this screen
     * itself as that table after clearing all its children, so an implementation always starts
     * from an empty screen.
     */
    public interface MenuLayout {
        void layout(Table layout, Size worldSize, Dimension boardDimentions, Board.Offset boardPositionToSettings, SizeLimits maxBoardSize, Table buttonsGroup, BoardActor<?, ?, ?> board, BoardRenderer boardSettings);
    }

    // Fits the board into the space left above the buttons, keeping its aspect ratio.
    public static Size fitBoard(Logger2 logger, Size dimension, DimensionFraction fraction, SizeLimits maxBoardSize, float buttonHeight) {
        // Only the height loses buttonHeight; the width instead loses twice the minimum margin
        // further down.
        float maxBoardHeight = dimension.getHeight();
        float maxBoardWidth = dimension.getWidth();
        float availableBoardHeight = maxBoardHeight - buttonHeight;
        float calculatedMaxBoardWidth = fraction.getColumns() * availableBoardHeight / fraction.getRows();
        // Example: a 1000 by 800 space, 4 columns by 3 rows, buttonHeight 150 and minValue 20 give
        // available height 650, calculated width 4*650/3 = 866.67 and width limit 1000-40 = 960,
        // so the width is 866.67 and the height 3*866.67/4 = 650; maxValue is Integer.MAX_VALUE,
        // so it does not bind at such sizes.
        float boardWidth = Math.min(maxBoardSize.maxValue, Math.min(calculatedMaxBoardWidth, maxBoardWidth - 2 * maxBoardSize.minValue));
        // Height is derived back from the chosen width, so when the width limit binds the board
        // ends up shorter than the available height.
        float boardHeight = fraction.getRows() * boardWidth / fraction.getColumns();
        if (logger != null) {
            logger.warn("Max board width %.2f max board height %.2f board width %.2f board height %.2f", calculatedMaxBoardWidth, availableBoardHeight, boardWidth, boardHeight);
        }
        return new Size(boardWidth, boardHeight);
    }

    public final MenuUiFactory registry;
    public final EventBus<GameEvent> bus;
    public final SizeLimits boardView;
    public final MenuLayout layout;
    public final GameCallbacks game;
    public final BooleanHolder onUpgrade;
    public final Board.Offset settingsStore;
    public final RatingListener buttonAction;
    public final RatingActions navigator;
    public final Logger2 logger;
    public final List<Actor> buttons;
    public final ThemedTextButton refreshButton;
    public final ThemedTextButton themeButton;
    public final ThemedTextButton menuButton;
    public final ThemedTextButton undoButton;
    public final ThemedTextButton newGameButton;
    public final ThemedTextButton downloadButton;
    public final ThemedTextButton upgradeButton;
    public final BoardRenderer boardSettings;
    public final BoardActor<?, ?, ?> boardSource;
    public Dimension boardSize;
    public Size worldSize;
    public MenuMode mode;

    @Override
    public boolean isModal() {
        return true;
    }

    @Override
    public String getScreenName() {
        return "Main";
    }

    @Override
    public void onShow() {

    }

    /**
     * type and provider are both Platform values: type gates the upgrade button and provider gates
     * the download button.
     */
    public MainMenu(
            @Provided LogConfig logging,
            @Provided Platform type,
            @Provided PriceTier service,
            @Provided MenuUiFactory builder,
            @Provided Dimension boardSize,
            @Provided RatingActions navigator,
            @Provided Platform provider,
            @Provided EventBus<GameEvent> queue,
            @Provided Board.Offset store,
            @Provided SizeLimits boardView,
            @Provided MenuLayout layout,
            @Provided BooleanHolder onUpgrade,
            @Provided MenuConfig config,
            @Provided RatingListener buttonAction,
            @Provided DeviceProfile profile,
            GameCallbacks game,
            Size worldSize,
            BoardActor<?, ?, ?> source,
            BoardRenderer boardSettings

    ) {
        this.logger = logging.getLogger(MainMenu.class);
        this.navigator = navigator;
        this.bus = queue;
        this.onUpgrade = onUpgrade;
        this.layout = layout;
        this.settingsStore = store;
        this.registry = builder;
        this.boardView = boardView;
        this.worldSize = worldSize;
        this.game = game;
        // undoButton and newGameButton must exist before setMode runs further down, since setMode
        // sets their text and enabled state.
        undoButton = builder.createPrimaryButton(Icon.UNDO.toString(), this::onUndo);
        this.buttonAction = buttonAction;
        // The method reference binds game now, so a null game fails here with a
        // NullPointerException rather than on click.
        menuButton = builder.createPrimaryButton(Icon.MENU.toString(), game::onHint);
        // getNewGameText reads onUpgrade, which is assigned above; moving this earlier would
        // dereference a null field.
        newGameButton = builder.createPrimaryButton(getNewGameText(), this::onNewGame);
        refreshButton = builder.createPrimaryButton(Icon.REFRESH.toString(), this::onRefresh);
        // The theme button exists only for the MAIN menu type on non-TV devices; otherwise the
        // field stays null and the button is left out of the row.
        if (config.menuType == MenuConfig.MenuType.MAIN && !profile.isTv()) {
            themeButton = builder.createPrimaryButton(Icon.THEME_CHOOSER.toString(), new ScreenRefresh(this));
        }
        else {
            themeButton = null;
        }

        if (provider == Platform.GOOGLE_INSTANT) {
            downloadButton = builder.createPrimaryButton(Icon.DOWNLOAD.toString(), new ScreenReset(this));
        }
        else {
            downloadButton = null;
        }
        // The upgrade button exists only for OSX with the FREE price tier, and uses the secondary
        // style.
        if (type == Platform.OSX && service == PriceTier.FREE) {
            upgradeButton = builder.createSecondaryButton(Icon.UPGRADE.toString(), this::onUpgradeClick);
        }
        else {
            upgradeButton = null;
        }
        // Both must be assigned before setBoardDimension below, which binds one to the other and
        // lays out the board.
        this.boardSettings = boardSettings;
        this.boardSource = source;
        setMode(MenuMode.LOCAL);
        // Display order is menu, new game, then refresh only when onUpgrade.value is true, then
        // the theme, download and upgrade buttons when present, with undo always last.
        buttons = new ArrayList<>();
        buttons.add(menuButton);
        buttons.add(newGameButton);
        if (onUpgrade.value) {
            buttons.add(refreshButton);
        }
        if (themeButton != null) {
            buttons.add(themeButton);
        }
        if (downloadButton != null) {
            buttons.add(downloadButton);
        }
        if (upgradeButton != null) {
            buttons.add(upgradeButton);
        }
        buttons.add(undoButton);
        ActorUtils.setFlag(buttons, true);
        // The boardSize parameter shadows the field, which is still unassigned here;
        // setBoardDimension compares the two and, when ActorUtils.equal reports a difference,
        // stores the size and does the first layout.
        setBoardDimension(boardSize);
    }


    @Override
    public void onResize(Size worldSize) {
        validate();
        sizeChanged();
        logger.warn("Updating worldsize to %s", worldSize);
        // getParent() is dereferenced, so this must only run once the screen has a parent.
        logger.warn("My parent size %s %s", getParent().getWidth(), getParent().getHeight());
        logger.warn("My size %s %s", getWidth(), getHeight());
        this.worldSize = worldSize;
        layoutBoard();
    }



    public enum MenuMode {
        LOCAL,
        ONLINE_IN_PROGRESS,
        ONLINE_OVER
    }

    /**
     * Example: with onUpgrade.value true the new game button shows NEW_GAME; with false it shows
     * REFRESH, and the separate refresh button is also left out of the row.
     */
    public final String getNewGameText() {
        return onUpgrade.value ? Icon.NEW_GAME.toString() : Icon.REFRESH.toString();
    }

    /**
     * ONLINE_IN_PROGRESS does nothing, matching the disabled state setMode gives the button in
     * that mode.
     */
    public final void onNewGame() {

        if (mode == MenuMode.LOCAL) {
            game.onStart();
        }
        else if (mode == MenuMode.ONLINE_OVER) {
            game.hideMenu();
        }

    }

    public final void onRefresh() {
        game.endGame();
    }

    /**
     * In ONLINE_IN_PROGRESS this button carries the SURRENDER label and calls onRematch; in
     * ONLINE_OVER it does nothing, matching its disabled state.
     */
    public final void onUndo() {

        if (mode == MenuMode.LOCAL) {
            game.clearSelection();
        }
        else
        if (mode == MenuMode.ONLINE_IN_PROGRESS) {
            game.onRematch();
        }
    }

    public final void onUpgradeClick() {
        bus.post(new UpgradeButtonClickedEvent());
        navigator.cancel();
    }

    /**
     * Also refreshes the new game label from onUpgrade on every call. ONLINE_IN_PROGRESS shows
     * SURRENDER with new game disabled; ONLINE_OVER shows SURRENDER but disables it and enables
     * new game; any other mode restores UNDO with both enabled.
     */
    public void setMode(MenuMode newType) {
        Icon undoText = Icon.SURRENDER;


        mode = newType;

        newGameButton.setText(getNewGameText());
        switch (newType) {
            case ONLINE_IN_PROGRESS:
                undoButton.setText(undoText.toString());
                newGameButton.setEnabled(false);
                undoButton.setEnabled(true);
                break;
            case ONLINE_OVER:
                undoButton.setText(undoText.toString());
                undoButton.setEnabled(false);
                newGameButton.setEnabled(true);
                break;
            default:
                undoButton.setText(Icon.UNDO.toString());
                undoButton.setEnabled(true);
                newGameButton.setEnabled(true);
                break;
        }
    }

    public void setBoardDimension(Dimension size) {
        // An unchanged size returns early, skipping the rebind and the full relayout.
        if (ActorUtils.equal(size, boardSize)) {
            return;
        }
        boardSize = size;
        boardSettings.bind(boardSource);
        layoutBoard();

    }



    public final void layoutBoard() {
        // All children are removed first, so each call rebuilds the screen instead of stacking a
        // second copy; the button row is a fixed 150 units high across the full world width.
        clearChildren();
        float buttonHeight = 150;
        Table buttonsGroup = registry.wrap(worldSize.getWidth(), buttonHeight, buttons);
        this.layout.layout(this, worldSize, boardSize, settingsStore, boardView, buttonsGroup, boardSource, boardSettings);
    }



}
