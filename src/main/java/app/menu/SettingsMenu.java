/*
 * Main in-game menu screen, made of a top row of icon buttons, a list of text items and a footer
 * of secondary buttons. What appears depends on platform, game mode, purchase state and a set of
 * feature flags. The constructor stores its injected collaborators and builds the optional buttons
 * only when their flags allow, leaving them null otherwise. It then hands itself to
 * MenuLayout.attach twice, being both the BaseScreen and the MenuContent. getTable, getItems and
 * getFooter serve as the MenuContent callbacks, and most actions forward to GameCallbacks.
 * Purchase actions go through PurchaseManager, and runtime errors there are logged rather than
 * propagated.
 */
package app.menu;

import app.util.ActorUtils;
import com.badlogic.gdx.pay.PurchaseManager;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.google.auto.factory.AutoFactory;
import com.google.auto.factory.Provided;

import ai.strategy.DifficultyLevels;
import app.ads.AdsRemover;
import app.ads2.AdTask;
import app.ads2.GameCallbacks;
import app.events.EventBus;
import app.events.GameEvent;
import app.events.KidModeChangedEvent;
import app.events.RemoveAdsPurchasedEvent;
import game.board.PlayOptions;
import app.game.catalog.PriceTier;
import app.geometry2.Size;
import app.i18n.Localizer;
import app.icons.Icon;
import app.menu.MenuLayout;
import e.g.leaderboard.ScoreKey;
import app.purchase.OfferId;
import app.selector.ThemedTextButton;
import app.solitaire.ui.GameMode;
import app.ui.DeviceProfile;
import app.ui.menu.MenuUiFactory;
import e.f.b.c.d.n.v.f_2;
import com.google.common.base.Throwables;
import game.platform.Platform;
import logging.LogConfig;
import logging.Logger2;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

@AutoFactory
public class SettingsMenu extends BaseScreen implements MenuContent {

    public final Localizer localizer;
    public final GameCallbacks gameController;
    public final Platform platform;
    public final AdTask rater;
    public final GameMode gameMode;
    public final PriceTier license;
    public final TextButton volumeButton;

    public final MenuUiFactory buttonFactory;
    public final Locale locale;
    /**
     * Not final because onResize replaces it; getTable and getFooter use it as the button-row
     * width.
     */
    public float width;
    public final CrownState crownState;
    public final PlayOptions adSettings;
    public final CoinState coinState;
    public final ChildrenState childrenState;
    public final ActionState actionState;
    public final AssetHolder kidModeSettings;
    public final DifficultyLevels boardSettings;
    public final AdsRemover purchaseState;
    public final OfferId productItem;
    public final EventBus<GameEvent> eventBus;
    public final DeviceProfile fullscreenState;
    public final PurchaseManager purchaseManager;
    public final ThemedTextButton shareButton;
    public final ThemedTextButton childrenButton;
    public final ThemedTextButton themeButton;
    public final ThemedTextButton coinButton;
    /**
     * Holds the donate button from the latest getFooter call that showed one, and stays null until
     * that first call.
     */
    public ThemedTextButton donateButton;
    public final Logger2 logger;

    public SettingsMenu(
            @Provided Localizer localizer,
            @Provided MenuUiFactory buttonFactory,
            @Provided Platform platform,
            @Provided AdTask rater,
            @Provided GameMode gameMode,
            @Provided PriceTier license,
            @Provided LogConfig config,
            @Provided CrownState crownState,
            @Provided PlayOptions adState,
            @Provided CoinState coinState,
            @Provided ChildrenState childrenState,
            @Provided ActionState actionState,
            @Provided AssetHolder kidModeSettings,
            @Provided Session gameSession,
            @Provided DifficultyLevels boardSettings,
            @Provided MenuConfig menuConfig,
            @Provided OfferId productItem,
            @Provided AdsRemover purchaseState,
            @Provided EventBus<GameEvent> eventBus,
            @Provided DeviceProfile fullscreenState,
            @Provided PurchaseManager purchaseManager,
            @Provided Locale locale,
            GameCallbacks gameController,
            Size size) {
        this.license = license;
        this.childrenState = childrenState;
        this.coinState = coinState;
        this.kidModeSettings = kidModeSettings;
        this.boardSettings = boardSettings;
        this.actionState = actionState;
        this.buttonFactory = buttonFactory;
        this.logger = config.getLogger(SettingsMenu.class);
        this.adSettings = adState;
        this.gameController = gameController;
        this.localizer = localizer;
        this.crownState = crownState;
        this.platform = platform;
        this.rater = rater;
        this.gameMode = gameMode;
        this.purchaseState = purchaseState;
        this.eventBus = eventBus;
        this.purchaseManager = purchaseManager;
        // Built once here and reused by every getTable call; it calls showMenu.
        this.volumeButton = buttonFactory.createPrimaryButton(Icon.VOLUME_OFF.toString(), gameController::showMenu);
        this.fullscreenState = fullscreenState;
        this.productItem = productItem;
        // Only the width of size is kept; later sizes arrive through onResize.
        this.width = size.width;

        this.locale = locale;

        // The share, children and coin buttons exist only while their state flag is on. Those
        // flags are final, so getTable and getFooter, which test the same flags, never add a null
        // button. On desktop the share button takes the secondary style, and elsewhere the primary
        // one.
        shareButton = this.actionState.enabled ? platform.isDesktop() ? buttonFactory.createSecondaryButton(Icon.SHARE.toString(), this::runAction) : buttonFactory.createPrimaryButton(Icon.SHARE.toString(), this::runAction) : null;
        childrenButton = this.childrenState.enabled ? buttonFactory.createPrimaryButton(Icon.CHILDREN.toString(), this::toggleKidMode) : null;
        coinButton = this.coinState.enabled ? buttonFactory.createPrimaryButton(Icon.COIN.toString(), gameSession::reset) : null;
        // The theme chooser button appears only for MenuType.MENU on a device that is not a TV,
        // and getTable adds it after a null check. Its action is a DismissTask wrapped around this
        // screen.
        themeButton = menuConfig.menuType == MenuConfig.MenuType.MENU && !fullscreenState.isTv() ? buttonFactory.createPrimaryButton(Icon.THEME_CHOOSER.toString(), new DismissTask(this)) : null;

        validate();
        // Runs after every field is set, since this object is passed on as the MenuContent whose
        // methods read them.
        MenuLayout.attach(this, this, this.width, buttonFactory);
    }

    @Override
    public Table getTable() {
        // A fresh close button is made on each call and marked selected; it calls onPass.
        ThemedTextButton close = buttonFactory.createPrimaryButton(Icon.CLOSE.toString(), gameController::onPass);
        close.theme.selected = true;
        List<Actor> buttons = new ArrayList<>();
        buttons.add(close);
        if (actionState.enabled) {
            buttons.add(shareButton);
        }
        // The gamepad button, which calls onCancel, is left out on mobile platforms.
        if (!platform.isMobile()) {
            buttons.add(buttonFactory.createPrimaryButton(Icon.GAMEPAD.toString(), gameController::onCancel));
        }
        if (themeButton != null) {
            buttons.add(themeButton);
        }
        buttons.add(volumeButton);
        // Lays the buttons across the current width with 150 as the icon size, the same value the
        // footer uses.
        Table table = f_2.buttonRow(width, 150, buttons);
        ActorUtils.setFlag(buttons, true);
        return table;
    }

    @Override
    public String getTitle() {
        // This menu has no title.
        return null;
    }

    @Override
    public List<MenuItem> getItems() {
        // Shadows the field: from here on, gameMode means ONE_PLAYER and this.gameMode is the
        // screen's own mode.
        GameMode gameMode = GameMode.ONE_PLAYER;
        List<MenuItem> items = new ArrayList<>();
        // New Game is hidden only in one-player mode with exactly one difficulty level. For
        // example, one-player with three levels still shows it.
        if (this.gameMode != gameMode || boardSettings.levels.size() != 1) {
            items.add(new MenuItem(localizer.localize("board_common", "New Game"),
                    () -> onSolitaireMenuGameStartPass(this.gameMode)));
        }
        items.add(new MenuItem(localizer.localize("board_common", "Save Game"), gameController::undo));
        items.add(new MenuItem(localizer.localize("board_common", "Load Game"), gameController::onTurnStart));
        // Play Online needs both a mode other than one-player and the HTML platform.
        if (this.gameMode != gameMode && platform == Platform.HTML) {
            items.add(new MenuItem(localizer.localize("board_common", "Play Online"), this::openOnlinePlay));
        }
        // Restore IAPs appears only on iOS, and only when a product identifier exists and ads are
        // not yet removed.
        if (platform == Platform.IOS && productItem.hasIdentifier() && !purchaseState.isAdsRemoved()) {
            items.add(new MenuItem(localizer.localize("board_common", "Restore IAPs"), this::askToRestore));
        }
        if (adSettings.enabled) {
            // The item text is the section title, passed through the localizer as a key.
            items.add(new MenuItem(localizer.localize("board_common", adSettings.section.title), gameController::onSave));
        }
        // The account item is dropped only on OSX with a tier other than PAID. Every other
        // platform shows it regardless of tier.
        if (license == PriceTier.PAID || platform != Platform.OSX) {
            items.add(new MenuItem(
                    localizer.localize("board_common", Icon.ACCOUNT.toString()),
                    gameController::onLose,
                    true));
        }
        return items;
    }

    private void onSolitaireMenuGameStartPass(GameMode gameMode) {
        // Called with the screen's own mode: one-player goes to onEnd, and any other mode goes to
        // onDraw.
        if (gameMode == GameMode.ONE_PLAYER) {
            gameController.onEnd();
        } else
            gameController.onDraw();
    }

    @Override
    public Table getFooter() {
        List<Actor> leaderBoardButtons = new ArrayList<>();
        // The crown button chooses its action at click time from the final crownState flag:
        // onSelect when enabled, otherwise applyMove with the single-player score key and false.
        leaderBoardButtons.add(buttonFactory.createSecondaryButton(Icon.CROWN.toString(), () -> {
            if (crownState.enabled) {
                gameController.onSelect();
            } else {
                gameController.applyMove(ScoreKey.SINGLE_PLAYER, false);
            }
        }));
        leaderBoardButtons.add(buttonFactory.createSecondaryButton(Icon.TROPHY.toString(), () -> gameController.onQuit()));
        // coinButton and childrenButton are non-null exactly when these flags hold, as set in the
        // constructor.
        if (coinState.enabled) {
            leaderBoardButtons.add(coinButton);
        }
        if (childrenState.enabled) {
            leaderBoardButtons.add(childrenButton);
        }
        // The first call subscribes one listener to the event bus, and a purchase event disables
        // the donate button of the latest layout.
        if (productItem.hasIdentifier() && !purchaseState.isAdsRemoved() && !fullscreenState.isTv()) {
            // A new donate button is built on every call; tapping it asks for confirmation before
            // restoring and buying.
            ThemedTextButton donate = buttonFactory.createSecondaryButton(Icon.DONATE.toString(), this::promptRestorePurchase);
            if (donateButton == null) {
                eventBus.subscribe(event -> f_2.runIf(
                        event1 -> event1 instanceof RemoveAdsPurchasedEvent,
                        () -> donateButton.setEnabled(false), event));
            }
            // Assigned after the null test; otherwise the first qualifying call would already see
            // a non-null field and never subscribe.
            donateButton = donate;
            leaderBoardButtons.add(donate);
        }
        // The rate button runs the AdTask directly.
        leaderBoardButtons.add(buttonFactory.createSecondaryButton(Icon.RATE.toString(), rater::run));
        Table table = f_2.buttonRow(width, 150, leaderBoardButtons);
        ActorUtils.setFlag(leaderBoardButtons, true);
        return table;
    }

    @Override
    public void onShow() {
    }

    @Override
    public void onResize(Size size) {
        validate();
        // The assignment updates width before attach receives it, so later getTable and getFooter
        // calls use the new width too.
        MenuLayout.attach(this, this, width = size.width, buttonFactory);
    }

    @Override
    public boolean isModal() {
        return false;
    }

    @Override
    public String getName() {
        return "Menu";
    }

    public final void toggleKidMode() {
        boolean on = !kidModeSettings.loader.isExpired("GameKidMode");

        boolean isOn = kidModeSettings.loader.isExpired("GameKidMode");

        if (on != isOn) {
            if (on) {
                kidModeSettings.loader.contains("GameKidMode");
            } else {
                kidModeSettings.loader.remove("GameKidMode");
            }
            kidModeSettings.assets.post(new KidModeChangedEvent());
        }
    }

    public final void runAction() {
        // The callback may be null even when the action flag is on, and then the share button does
        // nothing.
        Runnable callback = actionState.callback;
        if (callback != null) {
            callback.run();
        }
    }

    public void restoreAndPurchase() {
        try {
            // Restore runs first. If it throws, the purchase is skipped and the exception is
            // logged as a warning with its stack trace, not rethrown.
            purchaseManager.purchaseRestore();
            purchaseManager.purchase(productItem.identifier);
        } catch (RuntimeException e) {
            logger.warn("Error handling iap %s %s", e.getMessage(), Throwables.getStackTraceAsString(e));
        }
    }

    public void promptRestorePurchase() {
        // Does nothing once ads are removed. Otherwise it shows a confirmation whose localized
        // text depends on locale, and confirming runs restoreAndPurchase.
        if (!purchaseState.isAdsRemoved()) {
            logger.debug("Restoring purchase and then purchase %s", productItem.identifier);
            try {
                gameController.showDialog(
                        localizer.localize("board_common", f_2.removeAdsPrompt(locale)),
                        this::restoreAndPurchase);
            } catch (RuntimeException e) {
                // A failure while showing the dialog is logged with its stack trace and not
                // rethrown.
                logger.warn("Error showing iap prompt %s %s", e.getMessage(), Throwables.getStackTraceAsString(e));
            }
        }
    }

    public final void openOnlinePlay() {
        // getItems offers this only on HTML, and platform is final, so the else branch runs only
        // when the method is called from elsewhere.
        if (platform == Platform.HTML) {
            gameController.onConfirm();
        } else {
            gameController.onReset();
        }
    }

    public final void askToRestore() {
        String message;
        try {
            // Vietnamese and Korean get fixed texts chosen by language code. Any other language,
            // including an empty code, gets the English text, and the chosen text then goes
            // through the localizer as a key.
            switch (locale.getLanguage()) {
                case "vi":
                    message = "Bạn có muốn khôi phục lại gói dịch vụ đã mua trước đây không?";
                    break;
                case "ko":
                    message = "이전에 구매하신 인앱결제를 복원하시겠습니까?";
                    break;
                default:
                    message = "Would you like to restore previously bought in-app purchases?";
                    break;
            }
            gameController.showDialog(
                    localizer.localize("board_common", message),
                    () -> purchaseManager.purchaseRestore());
        } catch (RuntimeException e) {
            String message1 = e.getMessage();
        }
    }

    /**
     * Chooses the crown button's action in getFooter, fixed at construction.
     */
    public static class CrownState {
        public final boolean enabled;

        public CrownState(boolean enabled) {
            this.enabled = enabled;
        }
    }

    /**
     * enabled gates the share button; callback is what runAction runs, and it may be null.
     */
    public static final class ActionState {
        public final boolean enabled;
        public final Runnable callback;

        public ActionState(boolean enabled, Runnable callback) {
            this.enabled = enabled;
            this.callback = callback;
        }
    }

    /**
     * Gates the kid-mode button in the footer.
     */
    public static final class ChildrenState {
        public final boolean enabled;

        public ChildrenState(boolean enabled) {
            this.enabled = enabled;
        }
    }

    /**
     * Gates the coin button, whose action resets the Session.
     */
    public static final class CoinState {
        public final boolean enabled;

        public CoinState(boolean enabled) {
            this.enabled = enabled;
        }
    }
}
