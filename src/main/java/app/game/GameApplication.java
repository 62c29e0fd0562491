/*
 * Runs the libGDX lifecycle for a board game: create sizes the world viewports, builds the Stage
 * and BoardGameScreen, wires input, starts the clock and session, restores an autosave, then
 * handles tutorial, splash, a pending link, a reminder notification and locale entries.
 * updateViewport derives world size from platform, device class and orientation and converts pixel
 * margins into world units; resize reruns it and updates both viewports. render advances and draws
 * stage and screen each frame. game and stage stay null until create, so create must run before
 * render or dispose.
 */
package app.game;

import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.InputMultiplexer;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.input.GestureDetector;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.utils.viewport.ExtendViewport;
import com.rensalix.serializable.move.PieceMove;
import com.rensalix.serializable.settings.GameSettingsType;
import com.rensalix.serializable.settings.TimeConstraints;
import com.rensalix.serializable.settings.TwoPlayerBoardGameSettings;
import com.rensalix.serializable.side.GameSide;
import com.rensalix.serializable.state.TwoPlayerBoardGameState;
import com.rensalix.serializable.tile.Coordinate;
import com.rensalix.serializable.tile.DimensionType;

import game.board.BoardGameScreen;
import game.board.NoOp;
import game.network.GameSubmitter;
import game.observable.Deferred;
import game.placement.PieceType;
import game.platform.Platform;
import app.ui.action.Action2;
import app.ads2.GameCallbacks;
import app.deeplink.GameSessionDeps;
import app.deeplink.SavedGame;
import app.events.EmptyUiEventB;
import app.events.EmptyUiEventE;
import app.events.EventBus;
import app.events.EventListener2;
import app.events.GameEvent;
import app.events.RestartInLandscapeEvent;
import app.events.RestartInPortraitEvent;
import app.events.ScreenResizedEvent;
import app.events.TutorialBeginEvent;
import app.events.UiEvent;
import app.game.catalog.AppLocale;
import app.game.catalog.AppNameCatalog;
import app.game.catalog.GameType;
import app.game.session.GameLoader;
import app.game.session.GameSession2;
import app.geometry2.Margins;
import app.inject.executors.GameTimer;
import app.inject.executors.Scheduler;
import app.menu.SplashScreen;
import app.notifications.NotificationScheduler;
import app.ui.DeviceProfile;
import app.ui.GameEntry;
import app.ui.GameListListener;
import app.ui.GameProvider;
import logging.LogConfig;
import logging.Logger2;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Set;

public class GameApplication<
  TYPE extends PieceType,
  COORD extends Coordinate,
  DIM extends DimensionType<COORD>,
  MOVE extends PieceMove
  > extends ApplicationAdapter {

  /**
   * Holds the margins that updateViewport scales by world-to-device ratios, so they are read as
   * device pixels; the field is mutable.
   */
  public static final class WorldPxMargin {

    public Margins margin;

    public WorldPxMargin(Margins margin) {
      this.margin = margin;
    }

    @Override
    public String toString() {
      return "WorldPxMargin{" +
        "margin=" + margin +
        '}';
    }
  }

  /**
   * Read on every updateViewport call, so a changed margin takes effect at the next resize.
   */
  public interface WorldMarginProvider {

    WorldPxMargin getWorldMargin();
  }

  /**
   * When enabled is false the gesture detector is still built and published but never joins the
   * input chain, so only the screen receives input.
   */
  public static final class InputOptions {
    public final boolean enabled;

    public InputOptions(boolean enabled) {
      this.enabled = enabled;
    }
  }

  /**
   * Null until create assigns it; updateViewport runs inside create before that, which is why it
   * checks for null.
   */
  public BoardGameScreen<TYPE, COORD, DIM, MOVE> game;
  public Stage stage;

  public ExtendViewport viewport;
  public ExtendViewport uiViewport;

  /**
   * World-unit margins recomputed on every updateViewport call and copied into game.margin once
   * the screen exists.
   */
  public Margins worldMargin;

  public final Logger2 logger;

  public final Locale locale;
  public final AssetManager assets;
  public final DIM dimension;
  public final BoardGameScreen.Dependencies<TYPE, COORD, DIM, MOVE> gameFactory;
  public final EventBus<GameEvent> listeners;
  public final EventBus<UiEvent> sounds;
  public final Deferred<GameCallbacks> dataBus;
  public final Deferred<Stage> stageBus;
  public final Deferred<GestureDetector> gestureBus;
  public final Deferred<GameSubmitter> inputBus;
  public final InputOptions options;
  public final WorldMarginProvider marginProvider;
  public final Platform platform;

  public final GameSessionDeps levelStore;
  public final Action2 storage;
  public final DeviceProfile deviceInfo;
  public final NotificationScheduler soundManager;
  public final GameListListener indexer;
  public final GameProvider localeSource;
  public final GameType resources;

  public GameApplication(LogConfig logConfig,
                         BoardGameScreen.Dependencies<TYPE, COORD, DIM, MOVE> gameFactory,
                         EventBus<GameEvent> listeners,
                         EventBus<UiEvent> sounds,
                         Set<EventListener2<GameEvent>> plugins,
                         Locale locale,
                         AssetManager assets, DIM dimension,
                         Deferred<GameCallbacks> dataBus,
                         Deferred<Stage> stageBus,
                         Deferred<GestureDetector> gestureBus,
                         Deferred<GameSubmitter> inputBus,
                         InputOptions options,
                         WorldMarginProvider marginProvider,
                         Platform platform,
                         GameSessionDeps levelStore,
                         Action2 storage,
                         DeviceProfile deviceInfo,
                         NotificationScheduler soundManager,
                         GameListListener indexer,
                         GameProvider localeSource,
                         GameType resources) {
    this.logger = logConfig.getLogger(GameApplication.class);
    this.locale = locale;
    this.assets = assets;
    this.dimension = dimension;
    this.gameFactory = gameFactory;
    this.listeners = listeners;
    this.sounds = sounds;
    this.dataBus = dataBus;
    this.stageBus = stageBus;
    this.gestureBus = gestureBus;
    this.inputBus = inputBus;
    this.options = options;
    this.marginProvider = marginProvider;
    this.platform = platform;
    this.levelStore = levelStore;
    this.storage = storage;
    this.deviceInfo = deviceInfo;
    this.soundManager = soundManager;
    this.indexer = indexer;
    this.localeSource = localeSource;
    this.resources = resources;

    // Plugins are subscribed at construction, before create runs, so they already receive the
    // orientation event posted by the first updateViewport.
    for (final EventListener2<GameEvent> eventHandler : plugins) {
      this.listeners.subscribe(eventHandler);
    }
  }


  /**
   * Baseline world widths: WIDTH_1 for phones and WIDTH_2 for tablets; getTargetWorldWidth scales
   * WIDTH_1 by 1.2 for AMAZON, giving 1200.
   */
  public static final float WIDTH_1 = 1000;
  public static final float WIDTH_2 = 1600;


  /**
   * For GOOGLE and GOOGLE_INSTANT a TV gets 1280, a screen whose diagonal is at least 7 inches
   * gets WIDTH_2 and anything else WIDTH_1; AMAZON gets 1200; every other platform asks
   * deviceInfo.isTablet.
   */
  public final float getTargetWorldWidth() {
    if (platform == Platform.GOOGLE || platform == Platform.AMAZON || platform == Platform.GOOGLE_INSTANT) {
      if (platform == Platform.GOOGLE || platform == Platform.GOOGLE_INSTANT) {
        boolean isDroidTv = false;
        // A failing TV probe is logged and treated as not a TV rather than aborting startup; the
        // tablet probe below behaves the same way.
        try {
          isDroidTv = deviceInfo.isTv();
        } catch (final RuntimeException ex) {
          logger.warn("Unable to determine if this is droid TV");
        }
        boolean isDroidTablet = false;
        try {
          // Pixels divided by pixels per inch give inches: a 1080 by 1920 screen at 420 ppi is
          // about 2.57 by 4.57 inches, a diagonal of about 5.25, so it counts as a phone.
          float x = (((float) Gdx.graphics.getWidth()) / Gdx.graphics.getPpiX());
          float y = (((float) Gdx.graphics.getHeight()) / Gdx.graphics.getPpiY());
          double screenDiagonalSize = Math.sqrt(x * x + y * y);
          isDroidTablet = screenDiagonalSize >= 7D;
        } catch (final RuntimeException ex) {
          logger.warn("Unable to determine if this is droid tablet");
        }

        logger.debug("Is Droid Tablet: " + isDroidTablet);

        final float targetWorldWidth;

        // The TV check comes first, so a TV with a diagonal above 7 inches still gets 1280.
        if (isDroidTv) {
          targetWorldWidth = 1280;
        } else if (isDroidTablet) {
          targetWorldWidth = WIDTH_2;
        } else {
          targetWorldWidth = WIDTH_1;
        }

        return targetWorldWidth;
      } else if (platform == Platform.AMAZON) {
        return WIDTH_1 * 1.2f;
      } else {
        throw new RuntimeException("Invalid platform");
      }
    } else {
      if (deviceInfo.isTablet()) {
        return WIDTH_2;
      } else {
        return WIDTH_1;
      }
    }
  }

  /**
   * Recomputes world size and margins from the current screen size. The base width comes from
   * getTargetWorldWidth on mobile and HTML, is fixed at 1200 on desktop, and equals the pixel
   * width on any other platform.
   */
  public final void updateViewport() {
    final double deviceWidth = Gdx.graphics.getWidth();
    final double deviceHeight = Gdx.graphics.getHeight();
    final double deviceRatio = deviceWidth / deviceHeight;

    final double targetViewPortWidth;

    if (platform.isMobile()) {
      targetViewPortWidth = getTargetWorldWidth();
    } else {
      if (platform != Platform.HTML) {
        if (platform.isDesktop()) {
          targetViewPortWidth = 1200;
        } else {
          targetViewPortWidth = deviceWidth;
        }
      } else {
        targetViewPortWidth = getTargetWorldWidth();
      }
    }

    final double targetWorldWidth;
    final double targetWorldHeight;

    // Landscape widens the world by 1.3 times the aspect ratio, so height comes out as 1.3 times
    // the base width: a 1920 by 1080 desktop window has ratio about 1.78, giving about 2773 by
    // 1560. A square screen takes the portrait branch.
    if (deviceRatio > 1) {
      // if landscape
      final float landscapeRatio = 1.3f;
      final float landscapeMultiplier = landscapeRatio * 1.0f;
      final double landscapeTargetWidth = targetViewPortWidth * (landscapeMultiplier * deviceRatio);
      targetWorldWidth = landscapeTargetWidth;
      targetWorldHeight = landscapeTargetWidth / deviceRatio;
      // An orientation event is posted on every call, including every resize, even when
      // orientation has not changed.
      listeners.post(new RestartInLandscapeEvent());
    } else {
      listeners.post(new RestartInPortraitEvent());
      // Portrait keeps the base width and lets height follow the aspect ratio: a 1080 by 1920
      // phone with width 1000 gets height about 1778.
      targetWorldWidth = targetViewPortWidth;
      targetWorldHeight = targetViewPortWidth / deviceRatio;
    }

    // Viewports are created once and afterwards only have their minimum world size changed, so
    // game and stage keep the same viewport objects; both viewports always share one size.
    if (viewport == null) {
      viewport = new ExtendViewport((float) targetWorldWidth, (float) targetWorldHeight);
      uiViewport = new ExtendViewport((float) targetWorldWidth, (float) targetWorldHeight);
    } else {
      viewport.setMinWorldWidth((float) targetWorldWidth);
      viewport.setMinWorldHeight((float) targetWorldHeight);
      uiViewport.setMinWorldWidth((float) targetWorldWidth);
      uiViewport.setMinWorldHeight((float) targetWorldHeight);
    }

    if (game != null) {
      game.setViewport(viewport);
    }

    if (stage != null) {
      stage.setViewport(uiViewport);
    }

    // These ratios turn device pixels into world units; in the 1080 by 1920 portrait example both
    // are about 0.926, so a 100-pixel top margin becomes about 92.6 world units.
    final double deviceRatioWidth = targetWorldWidth / deviceWidth;
    final double deviceRatioHeight = targetWorldHeight / deviceHeight;

    final Margins realDimensions = marginProvider.getWorldMargin().margin;

    // Margins takes top, bottom, left, right: vertical margins scale by the height ratio and
    // horizontal ones by the width ratio.
    this.worldMargin = new Margins(
      realDimensions.top * (float) deviceRatioHeight,
      realDimensions.bottom * (float) deviceRatioHeight,
      realDimensions.left * (float) deviceRatioWidth,
      realDimensions.right * (float) deviceRatioWidth
    );

    logger.warn("Device width %s device height %s", deviceWidth, deviceHeight);
    logger.warn("World width %s world height %s ratio %s", targetWorldWidth, targetWorldHeight, deviceRatio);
    logger.warn("Ratio width %s ratio height %s World Margin %s", deviceRatioWidth, deviceRatioHeight, this.worldMargin);
    // During create this is still null, so the first margin reaches the screen through its
    // constructor instead.
    if (this.game != null) {
      this.game.margin = this.worldMargin;
    }
  }

  /**
   * Builds the list handed to indexer: one entry per AppLocale whose name lookup for resources
   * succeeds, with id locale_ plus its language code (a languageCode of fr gives locale_fr),
   * followed by any entries localeSource returns. Locales whose lookup throws are skipped, and a
   * null backend list adds nothing.
   */
  public final void indexLocales() {
    final List<GameEntry> newEntries = new ArrayList<>();
    for (final AppLocale locale : AppLocale.values()) {
      final String name;
      try {
        name = AppNameCatalog.INSTANCE.lookup(resources, locale);
        final GameEntry altGame = new GameEntry(name, "locale_" + locale.languageCode);
        newEntries.add(altGame);
      } catch (final RuntimeException ex) {
        ex.getMessage();
      }

    }

    final List<GameEntry> backendEntries = this.localeSource.getGames();
    if (backendEntries != null) {
      newEntries.addAll(backendEntries);
    }


    // Called even when both sources yield nothing, in which case the list is empty.
    indexer.onGamesLoaded(newEntries);
  }

  @Override
  public void create() {
    // Must run first: the Stage setup and the BoardGameScreen constructor use viewport, uiViewport
    // and worldMargin, which only updateViewport assigns.
    updateViewport();

    // Together with the EmptyUiEventE post at the end, this brackets the rest of startup on the
    // sounds bus.
    sounds.postSticky(new EmptyUiEventB());

    stage = new Stage();
    stage.setViewport(uiViewport);
    game = new BoardGameScreen<>(gameFactory, viewport, dimension, worldMargin, stage);
    // The same screen object is published on three Deferred holders, so anything waiting on
    // callbacks, move submission or the stage receives this one instance.
    dataBus.setValue(game);
    inputBus.setValue(game);
    stageBus.setValue(game);

    // Processors are tried in insertion order, so when gestures are enabled the detector sees each
    // event before the screen does.
    final InputMultiplexer inputMultiplexer = new InputMultiplexer();
    final GestureDetector gestureDetector = new GestureDetector(game);
    // A touch held for half a second counts as a long press.
    gestureDetector.setLongPressSeconds(0.5f);
    gestureBus.setValue(gestureDetector);
    if (this.options.enabled) {
      inputMultiplexer.addProcessor(gestureDetector);
    }
    inputMultiplexer.addProcessor(game);
    Gdx.input.setInputProcessor(inputMultiplexer);
    // Catching BACK stops the platform from handling the back key itself, leaving it to the game.
    Gdx.input.setCatchKey(Input.Keys.BACK, true);
    game.showScreen(game.gameScreen);

    // start ticking the game clock once, then let it run
    final GameSession2 session = game.deps.session;
    final GameTimer clock = session.clock;
    final Scheduler clockScheduler = session.scheduler;
    // The started flag lives on the session's clock, so running create again does not schedule a
    // second repeating tick; pausing is cleared on every create.
    if (!clock.started) {
      clock.started = true;
      clockScheduler.scheduleRepeating(() -> clock.tick(), 1.0f);
    }
    session.clock.paused = false;

    final GameLoader gameLoader = this.game.deps.gameLoader;
    // Rules and session start with the settings before the autosave is read, so a missing or
    // failed load still leaves a fresh game ready.
    gameLoader.gameRules.startGame(game.deps.settings, false);
    gameLoader.startSession(game.deps.settings, game.deps.settings.getMutableTimeProfile(), null, null);
    Object savedState;
    try {
      // Any runtime failure while loading or deserializing is logged and treated the same as
      // having no save.
      savedState = gameLoader.stateStore.serializer.deserialize(gameLoader.stateStore.storage.load("autosave"));
    } catch (final RuntimeException ex) {
      gameLoader.stateStore.logger.debug("Error when loading object: %s", ex);
      savedState = null;
    }
    final TwoPlayerBoardGameState loadedGame = (TwoPlayerBoardGameState) savedState;
    final boolean gameLoaded;
    // Saves of NETWORK games are not restored; they fall through to onStart like a missing save.
    if (loadedGame != null && loadedGame.getGameSettings().getType() != GameSettingsType.NETWORK) {
      gameLoaded = gameLoader.loadGame(loadedGame, null);
    } else {
      gameLoaded = false;
    }
    // A restored game only refreshes the view; onStart runs only when nothing was loaded.
    if (gameLoaded) {
      game.refreshView();
    } else {
      game.onStart();
    }

    if (this.game.deps.playOptions.enabled) {
      // The tutorial appears only when play options are enabled and skippable and the
      // tutorial_shown flag is not expired; the hint screen is shown before TutorialBeginEvent is
      // posted and begin is called.
      if (this.game.deps.playOptions.skippable && !this.game.deps.tutorialFlags.isExpired("tutorial_shown")) {
        this.game.deps.tutorialFlags.contains("tutorial_shown");
        this.game.showScreen(this.game.hintScreen);
        this.game.deps.gameEvents.post(new TutorialBeginEvent());
        this.game.hintScreen.begin();
      }
    }

    if (this.game.deps.splashOptions.enabled) {
      final SplashScreen splashScreen = this.game.playServicesPanel;
      final Scheduler scheduler = this.game.deps.scheduler;
      final BoardGameScreen<TYPE, COORD, DIM, MOVE> gamex = this.game;
      final Runnable onDone = NoOp.instance;
      {
        gamex.showScreen(splashScreen);
        splashScreen.logger.debug("Showing splash screen");
        // The splash dismisses itself after its configured duration with a no-op follow-up, while
        // help is scheduled separately to run after 0.1.
        scheduler.scheduleOnce(() -> splashScreen.dismiss(gamex, onDone), splashScreen.splashConfig.duration);
        this.game.deps.scheduler.scheduleOnce(() -> { this.game.showHelp(); }, 0.1f);
      }
    }

    sounds.postSticky(new EmptyUiEventE());

    // A pending link is decoded into a saved game; only a non-null, valid one is saved and turned
    // into settings: with a difficulty it becomes a one-player game on the FIRST side with
    // TIME_INF, otherwise a two-player game with NO_TIME.
    if (!this.levelStore.host.getPendingLink().isEmpty()) {
      final SavedGame gameHandle = this.levelStore.repository.deserialize(this.levelStore.host.getPendingLink());
      if (gameHandle != null) {
        if (this.levelStore.repository.isValid(gameHandle)) {
          this.levelStore.repository.save(gameHandle);
          final TwoPlayerBoardGameSettings settings;
          if (this.levelStore.repository.getDifficulty(gameHandle) != null) {
            settings = TwoPlayerBoardGameSettings.onePlayer(GameSide.FIRST, this.levelStore.repository.getDifficulty(gameHandle), TimeConstraints.TIME_INF);
          } else {
            settings = TwoPlayerBoardGameSettings.twoPlayer(TimeConstraints.NO_TIME);
          }

          levelStore.log.getValue().applySettings(settings);
        }
      }
    }

    try {
      // Any failure while building or scheduling the reminder is logged so it cannot abort create.
      final String title = e.f.b.c.d.n.v.f_2.reminderTitle(locale) + " \ud83c\udfc6";
      final String message = "\ud83d\udc49 " + e.f.b.c.d.n.v.f_2.reminderText(locale) + " \ud83d\ude0e";
      // Evaluates to 172,800,000, the product of 1000, 60, 60 and 48 taken in long arithmetic.
      final long secondsUntilNotification = 1000L * 60L * 60L * 48L;
      soundManager.scheduleNotification(title, message, secondsUntilNotification);
    } catch (final RuntimeException ex) {
      logger.warn("Unable to schedule notification: %s", ex.getMessage());
    }

    try {
      // Indexing failures are likewise logged and swallowed; it runs last, after the game is
      // already on screen.
      indexLocales();
    } catch (final RuntimeException ex) {
      logger.warn("Unable to index app: %s", ex.getMessage());
    }
  }

  @Override
  public void dispose() {
    // Requires create to have run, since game is assigned only there.
    this.game.dispose();
    this.assets.dispose();
  }

  @Override
  public void render() {
    // Only the colour buffer is cleared each frame.
    Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

    // Both are advanced before either is drawn; the stage is drawn first, so the screen draws over
    // it.
    this.stage.act();


    this.game.act();
    this.stage.draw();
    this.game.draw();
    // Runs once per frame, after both draws.
    this.storage.perform();
  }

  @Override
  public void resize(int w, int h) {
    // updateViewport runs before the viewports are updated so the new minimum world size is used;
    // passing true recentres each camera.
    super.resize(w, h);
    logger.warn("Game is resizing %s %s", w, h);
    updateViewport();

    if (viewport != null) {
      logger.warn("Viewport size %s %s %s", System.identityHashCode(viewport), viewport.getWorldWidth(), viewport.getWorldHeight());
      viewport.update(w, h, true);
      logger.warn("Viewport size %s %s %s", System.identityHashCode(viewport), viewport.getWorldWidth(), viewport.getWorldHeight());
    }
    if (uiViewport != null) uiViewport.update(w, h, true);

    if (game != null) {
      // The screen relays out only after both viewports hold the new size.
      game.updateLayout();
    }

    listeners.postSticky(new ScreenResizedEvent());
  }
}
