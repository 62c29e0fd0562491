/*
 * Builds each menu screen through its factory with recording doubles, shows it on the ScreenStage
 * that App creates inside a launched activity, and checks its texts, buttons and the calls its
 * taps produce. setUp launches the activity first, so App.stage exists before the localizer,
 * theme, UI factory and wallet are made. open registers and shows a screen, draws two frames and
 * clears the call log. tap turns an actor's centre into surface pixels and hands them to Host, so
 * each tap goes through the real input path. Every double writes to the one static calls list,
 * which the tests read back.
 */
package app.menu;

import static org.junit.Assert.*;

import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.backends.android.AndroidApplication;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.badlogic.gdx.utils.viewport.FitViewport;
import com.rensalix.Host;

import android.os.Bundle;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import ai.strategy.DifficultyLevels;
import app.ads2.GameCallbacks;
import app.analytics.AnalyticsSink;
import app.board2.BoardActor;
import app.board2.BoardRenderer;
import app.di.BoardLayout;
import app.di.CellUtils;
import app.di.SolitaireModule;
import app.events.*;
import app.game.catalog.*;
import app.geometry2.*;
import app.i18n.Localizer;
import app.purchase.OfferId;
import app.solitaire.ui.GameMode;
import app.storage.SavedGameStore;
import app.theme.*;
import app.ui.*;
import app.ui.menu.MenuUiFactory;
import audio.sound.SoundEffectHandler;
import audio.sound.SoundPlayer;
import di.module.WeakValueFactory;
import e.f.b.c.d.n.v.f_2;
import game.audio.*;
import game.board.PlayOptions;
import game.observable.Deferred;
import game.platform.Platform;
import games.snapshot.GameServices;
import logging.DefaultLogConfig;

/** The menu screens built by their factories on a ScreenStage, opened, and their buttons tapped. */
@RunWith(RobolectricTestRunner.class)
public class MenuScreensTest {
    /**
     * Activity whose libGDX listener builds the stage under test; the stage is static because it
     * is created inside the create callback, and the tests reach it only through App.stage.
     */
    public static class App extends AndroidApplication {
        static ScreenStage stage;

        @Override
        protected void onCreate(Bundle state) {
            super.onCreate(state);
            initialize(new ApplicationAdapter() {
                @Override public void create() {
                    // The analytics sink is a recording double too, so anything the stage reports
                    // lands in calls alongside the screens' own calls.
                    stage = new ScreenStage(new DefaultLogConfig(), rec(AnalyticsSink.class), new FitViewport(1080, 1920), new Margins(0, 0, 0, 0)) {};
                    stage.initialized = true;
                    // Without this, the touch and key events that Host dispatches to the view
                    // would not reach the stage's actors.
                    Gdx.input.setInputProcessor(stage);
                }
                // Maps the 1080 x 1920 virtual area onto Host's surface and centres the camera;
                // tap depends on this mapping to convert stage points into pixels.
                @Override public void resize(int w, int h) { stage.getViewport().update(w, h, true); }
                // act before draw, so actions and screen transitions advance once for every frame
                // that Host draws.
                @Override public void render() { stage.act(); stage.draw(); }
            });
        }
    }

    /**
     * Static and shared by every double rec creates, including the stage's analytics sink, so its
     * order is the order of calls across all of them.
     */
    static final List<String> calls = new ArrayList<>();
    final DefaultLogConfig log = new DefaultLogConfig();
    final EventBus<GameEvent> gameBus = new EventBusImpl<>(Runnable::run);
    final EventBus<UiEvent> uiBus = new EventBusImpl<>(Runnable::run);
    final DeviceProfile phone = rec(DeviceProfile.class);
    final GameCallbacks game = rec(GameCallbacks.class);
    Host host;
    AssetManager assets;
    Localizer localizer;
    ThemeConfig theme;
    MenuUiFactory ui;
    CoinWallet wallet;
    Size size;

    /** A double that records each call ("name firstStringArg") and confirms every dialog. */
    static <T> T rec(Class<T> type) {
        // A dynamic proxy works only because each type passed in is an interface.
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, (p, m, a) -> {
            // Example: a call showTitle("backgroundDark.jpg") is recorded as "showTitle
            // backgroundDark.jpg"; a call with no arguments, or whose first argument is not a
            // String, is recorded by name alone.
            calls.add(m.getName() + (a != null && a[0] instanceof String ? " " + a[0] : ""));
            // Runs the second argument at once, so it must be a Runnable; the code behind a
            // dialog's confirm action runs within the same call.
            if (m.getName().equals("showDialog")) ((Runnable) a[1]).run();
            Class<?> r = m.getReturnType();
            // Primitive boolean and int calls get false and 0 so unboxing does not fail; every
            // other call returns null.
            return r == boolean.class ? false : r == int.class ? 0 : null;
        }));
    }

    @Before
    public void setUp() {
        // Must come first: launching creates App.stage and Gdx.app, which the wallet's preferences
        // and the size below both read.
        host = Host.launch(App.class);
        assets = new AssetManager();
        localizer = new Localizer(assets);
        theme = new ThemeConfig(uiBus, Themes.LIGHT_THEME);
        ui = new MenuUiFactory(log, localizer.loadFonts(), assets, gameBus, phone, uiBus, () -> 600, theme,
                new app.selector.SelectorFactory(), () -> false, new WeakValueFactory(new di.module.ProvidersModule()), new Deferred<>());
        // The bus runs handlers inline through Runnable::run, so every subscriber has handled this
        // event before the next line runs.
        uiBus.post(new EmptyUiEventB());
        wallet = new CoinWallet(Gdx.app.getPreferences("wallet"), gameBus);
        // One size, taken from the stage's main group, is passed to every factory's create.
        size = f_2.sizeOf(App.stage.mainGroup);
        // Drops the calls recorded while launching and building, so each test sees only what it
        // triggers.
        calls.clear();
    }

    BaseScreen open(BaseScreen screen) {
        // The screen is registered before it is shown.
        App.stage.registerScreen(screen);
        App.stage.showScreen(screen);
        // Two frames let the show and the layout take effect before the visibility check.
        host.frames(2);
        assertSame(screen, App.stage.currentScreen());
        assertTrue(screen.isVisible());
        // Clearing here means a tap's calls are not mixed with those made while the screen was
        // opening.
        calls.clear();
        return screen;
    }

    /**
     * Collects label and button texts depth first in child order; a screen with no labels or
     * buttons yields an empty list.
     */
    static List<String> texts(Group group) {
        List<String> out = new ArrayList<>();
        for (Actor a : group.getChildren()) {
            if (a instanceof Label) out.add(((Label) a).getText().toString());
            // A TextButton is itself a Group, so the else keeps its inner label from being counted
            // a second time.
            if (a instanceof TextButton) out.add(((TextButton) a).getText().toString());
            else if (a instanceof Group) out.addAll(texts((Group) a));
        }
        return out;
    }

    TextButton button(Group screen, String text) {
        // Returns the first match in the depth-first order of all, so when two buttons share a
        // text, the one nearer the start of the tree wins.
        for (Actor b : all(screen)) if (b instanceof TextButton && ((TextButton) b).getText().toString().equals(text)) return (TextButton) b;
        // The failure message lists every text found, which shows what the screen showed instead.
        throw new AssertionError(text + " not in " + texts(screen));
    }

    /**
     * Lists the actor itself, then its descendants depth first.
     */
    static List<Actor> all(Actor a) {
        List<Actor> out = new ArrayList<>();
        out.add(a);
        if (a instanceof Group) for (Actor c : ((Group) a).getChildren()) out.addAll(all(c));
        return out;
    }

    void tap(Actor actor) {
        // The centre is used so that a tap lands inside the actor whatever its size.
        Vector2 v = actor.localToStageCoordinates(new Vector2(actor.getWidth() / 2, actor.getHeight() / 2));
        // Example: FitViewport scales 1080 x 1920 by 800/1920 onto Host's 480 x 800 surface, a
        // width of 450 centred with 15 pixels on each side; stage point (540, 960) becomes (240,
        // 400), the y axis flipped to a top-left origin.
        App.stage.stageToScreenCoordinates(v);
        host.tap(v.x, v.y);
    }

    /**
     * Every supplier returns a fixed value; the game callbacks double receives whatever the menu
     * items invoke.
     */
    SettingsMenu settingsMenu() {
        return new MainMenuDependencies(() -> localizer, () -> ui, () -> Platform.GOOGLE, () -> rec(app.ads2.AdTask.class),
                () -> GameMode.ONE_PLAYER, () -> PriceTier.PAID, () -> log, () -> new SettingsMenu.CrownState(true),
                () -> new PlayOptions(false, null, false), () -> new SettingsMenu.CoinState(true), () -> new SettingsMenu.ChildrenState(false),
                () -> new SettingsMenu.ActionState(false, null), () -> null, () -> wallet, () -> new DifficultyLevels(new ArrayList<>()),
                () -> new MenuConfig(MenuConfig.MenuType.MENU), () -> new OfferId(null), () -> null, () -> gameBus, () -> phone,
                () -> null, () -> null, () -> Locale.ENGLISH).create(game, size);
    }

    ThemeChooser themeChooser() {
        // Filled before the controller is built, so the controller gets the recording double
        // whenever it reads the Deferred.
        Deferred<GameCallbacks> callbacks = new Deferred<>();
        callbacks.setValue(game);
        ThemeController controller = new ThemeController(new ThemeController.DefaultThemeName("background"), theme, callbacks, phone, new AlwaysEnabledFlag());
        return new ThemeChooserFactory(() -> ui, () -> gameBus, () -> controller, () -> wallet, () -> phone, AlwaysEnabledFlag::new).create(game, size);
    }

    @Test
    public void eachScreenOpensAndShowsItsItems() {
        SplashScreen splash = new SplashScreenFactory(() -> log, () -> assets).create(size, new SplashImage(true, "splashimage.jpg", Color.WHITE, 0.8f));
        // The logo must be a direct child of the splash screen, not one nested inside a group.
        assertTrue(open(splash).getChildren().contains(splash.logoImage, true));

        MainMenu main = new MainMenuFactory(() -> log, () -> Platform.GOOGLE, () -> PriceTier.PAID, () -> ui, () -> CellUtils.DEFAULT_SIZE,
                () -> rec(RatingActions.class), () -> gameBus, () -> new app.board2.Board.Offset(0, 0), () -> new SizeLimits(0),
                () -> new BoardLayout(log, SolitaireModule::provideBiFunction, phone), () -> new BooleanHolder(true),
                () -> new MenuConfig(MenuConfig.MenuType.MAIN), () -> null, () -> phone)
                .create(game, size, new BoardActor() {
                    public Point toCell(com.rensalix.serializable.tile.Coordinate c) { return null; }
                    public com.rensalix.serializable.tile.Coordinate toCoordinate(Point p) { return null; }
                    public void setBoard(board.BoardGrid b) {}
                }, rec(BoardRenderer.class));
        open(main);
        // Counts main.buttons rather than texts, so the check does not depend on the wording of
        // the labels.
        assertEquals(5, main.buttons.size());

        assertTrue(texts(open(settingsMenu())).containsAll(List.of("New Game", "Save Game", "Load Game")));

        // The store is made with a null blob store; the screen needs only the slot descriptions.
        SaveLoadScreen saveLoad = new ScreenDependencies(() -> new SavedGameStore(log, uiBus, new PageBundle(Platform.GOOGLE, GameKind.CHESS), null),
                () -> ui, () -> localizer, () -> Platform.GOOGLE).create(game, size);
        // Posted after the store exists, so the store opens before the screen reads its slots.
        uiBus.post(new EmptyUiEventB());
        List<String> slots = texts(open(saveLoad));
        // Slots with no save show the default description "?", the same default that getGameDesc
        // returns for an empty slot.
        assertEquals(8, saveLoad.slotButtons.length);
        assertEquals(6, slots.stream().filter("?"::equals).count()); // the 2 x 3 that fit
        assertTrue(slots.contains("Save Game"));

        assertTrue(texts(open(new game.menu.LeaderboardScreenFactory(() -> ui, () -> rec(GameServices.class)).create(game, size))).contains("Leaderboard"));

        GameInfo other = new GameInfo(Platform.GOOGLE, "Chess", "chess.png", "app.chess", 1, "");
        MoreGamesMenu more = new BoardFactory(() -> ui, () -> localizer, () -> Platform.GOOGLE, () -> PlatformGames.of(Platform.GOOGLE, other),
                () -> rec(RatingActions.class)).create(game, size);
        assertTrue(texts(open(more)).containsAll(List.of("More Games", "Chess")));

        assertTrue(texts(open(themeChooser())).containsAll(List.of("0荓", "100荓", "500荓")));
        // Returns to the previous screen because showScreen keeps the screens stacked; here that
        // is the More Games menu.
        App.stage.popScreen();
        assertSame(more, App.stage.currentScreen());
    }

    @Test
    public void settingsItemsRunTheirCallbacks() {
        SettingsMenu menu = (SettingsMenu) open(settingsMenu());
        tap(button(menu, "Save Game"));
        tap(button(menu, "Load Game"));
        tap(button(menu, "New Game"));
        tap(menu.volumeButton);
        // The exact list shows which double method each item calls, one per tap in tap order, and
        // that no other double, the analytics sink included, was called in between.
        assertEquals(List.of("undo", "onTurnStart", "onEnd", "showMenu"), calls);
    }

    @Test
    public void buyingAThemeNeedsEnoughCoins() {
        // Starting balance 150: the first item's purchase leaves 50, so it costs 100, and the
        // second item's price is more than the 50 left.
        wallet.preferences.putInteger("coins", 150).flush();
        ThemeChooser chooser = (ThemeChooser) open(themeChooser());
        // Index 1 is tapped because index 0 is the theme in use, which has no price.
        tap(chooser.itemButtons.get(1));
        assertEquals(50, wallet.getIndex());
        assertTrue(wallet.isValid("backgroundDark"));
        assertSame(Themes.DARK_THEME, theme.palette);
        // Comes from a double, so it shows the new background was asked for by that file name.
        assertTrue(calls.contains("showTitle backgroundDark.jpg"));
        // The title shows the remaining balance after the purchase.
        assertEquals("50荓", chooser.titleLabel.getText().toString());

        tap(chooser.itemButtons.get(2));
        // A purchase the balance cannot cover changes nothing: the coins stay at 50, the theme
        // stays locked and the dark palette stays in place.
        assertEquals(50, wallet.getIndex());
        assertFalse(wallet.isValid("backgroundContrast"));
        assertSame(Themes.DARK_THEME, theme.palette);
    }

    @Test
    public void muteStopsSounds() {
        SoundPlayer player = rec(SoundPlayer.class);
        PageBundle bundle = new PageBundle(Platform.GOOGLE, GameKind.CHESS);
        // The audio settings come from the "core" preferences of this page bundle, the same store
        // the mute flag is written to below.
        SoundEffectHandler handler = new SoundEffectHandler(log, (AudioSettings) new AudioSettingsProvider(() -> log, () -> uiBus, () -> bundle).get(), uiBus, player);
        handler.onEvent(new UiClickEvent());
        assertEquals(List.of("playSound tapMenu.mp3"), calls);
        // The flag is written straight to the preferences, so the handler only sees it when the
        // settings are read again.
        f_2.preferences(bundle, "core").putBoolean("mute", true).flush();
        // Re-posting the event makes the settings reload the stored mute flag.
        uiBus.post(new EmptyUiEventB());
        // Drops any calls made while reloading, so the check below covers only the second click.
        calls.clear();
        handler.onEvent(new UiClickEvent());
        assertEquals(List.of(), calls);
    }
}
