/*
 * Builds the play screen: a background image on a separate stage, the board actor and a set of
 * menu screens, all sized from the main group. It routes touch gestures, keys, sticks and the
 * D-pad to the board controller and to screen changes. The fields isPanning, keyHeld,
 * keyRepeatHandled and the timestamps are shared between callbacks, so a pan or pinch is not also
 * read as a tap and a long key press gives one hold action. Incoming online moves, undo, save/load
 * and new games all end in refreshView, which re-syncs the menu mode, board dimension and pieces.
 */
package game.board;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.controllers.Controller;
import com.badlogic.gdx.controllers.ControllerListener;
import com.badlogic.gdx.controllers.Controllers;
import com.badlogic.gdx.controllers.PovDirection;
import com.badlogic.gdx.controllers.mappings.Xbox;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.input.GestureDetector;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.math.Vector3;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Cell;
import com.badlogic.gdx.scenes.scene2d.ui.Dialog;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.utils.Scaling;
import com.badlogic.gdx.utils.viewport.Viewport;
import com.google.common.base.Objects;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;
import com.google.common.base.Throwables;
import com.rensalix.serializable.move.PieceMove;
import com.rensalix.serializable.settings.GameSettingsType;
import com.rensalix.serializable.settings.TimeConstraints;
import com.rensalix.serializable.settings.TwoPlayerBoardGameSettings;
import com.rensalix.serializable.side.GameSide;
import com.rensalix.serializable.state.TwoPlayerBoardGameState;
import com.rensalix.serializable.tile.Coordinate;
import com.rensalix.serializable.tile.Dimension;
import com.rensalix.serializable.tile.DimensionType;
import com.rensalix.serializable.timecontrol.TwoPlayerImmutableTimeProfile;

import e.f.b.c.d.n.v.f_2;
import com.google.common.base.Predicate;
import app.analytics.AnalyticsSink;
import game.audio.AudioSettings;
import app.ads.AdsRemover;
import app.board2.BoardActor;
import app.board2.BoardRenderer;
import app.board2.BoardRendererFactory;
import app.board2.PieceBoardView;
import app.board2.BoardView;
import app.board2.Board;
import app.board2.SquareBoardView;
import app.ads2.GameCallbacks;
import geometry.Direction;
import app.events.ScaledUiEvent;
import app.events.EventBus;
import app.events.GameEvent;
import app.events.GameLoadedFailureEvent;
import app.events.GameLoadedEvent;
import app.events.SplashScreenEvent;
import game.events.HintsShownEvent;
import app.events.NewGameEvent;
import app.events.NewOnlineGameEvent;
import app.events.OnlineGameTurnReceivedFailureEvent;
import app.events.OnlineGameLoadedFailureEvent;
import app.events.OnlineGameLoadedEvent;
import app.events.OnlineTurnReceivedInvalidEvent;
import app.events.OnlineGameTurnReceivedEvent;
import app.events.QuickMatchClickEvent;
import app.events.RefreshViewEvent;
import app.events.RematchClickEvent;
import app.events.GameSavedEvent;
import app.events.MenuScreenShownEvent;
import app.events.ShowAllLeaderboardsEvent;
import app.events.ShowLeaderboardByIdEvent;
import app.events.ShowLeaderboardEvent;
import app.events.SurrenderSucceededEvent;
import app.events.SurrenderFailedEvent;
import app.events.ThemeChooserShownEvent;
import app.events.UiEvent;
import app.events.UndoClickEvent;
import app.geometry2.Margins;
import app.geometry2.Point;
import app.geometry2.Size;
import app.grid.CellGrid;
import app.i18n.Localizer;
import app.icons.Icon;
import game.input.BoardController;
import game.events.KeyHandler;
import app.ui.DebugFlags;
import logging.Logger2;
import logging.LogConfig;
import app.menu.BaseScreen;
import game.menu.ExtrasScreenFactory;
import app.menu.MainMenu;
import app.menu.MainMenuFactory;
import app.menu.GameSetupScreen;
import game.menu.HintScreen;
import game.menu.HintScreenFactory;
import app.menu.MenuModel;
import app.menu.ScreenSize;
import app.menu.LeaderboardScreen;
import game.menu.LeaderboardScreenFactory;
import app.menu.MoreGamesMenu;
import app.menu.BoardFactory;
import game.menu.OnePlayerSetupScreenFactory;
import app.menu.ScreenDependencies;
import game.menu.OverlayConfig;
import game.menu.OverlayScreen;
import game.menu.OverlayScreenFactory;
import app.menu.SaveLoadScreen;
import app.menu.SaveLoadScreenFactory;
import app.menu.ScreenStage;
import app.menu.SplashImage;
import app.menu.SplashScreen;
import app.menu.SplashScreenFactory;
import app.menu.SettingsMenu;
import app.menu.MainMenuDependencies;
import game.menu.StatsScreen;
import app.menu.MainScreenFactory;
import app.menu.ThemeChooser;
import app.menu.ThemeChooserFactory;
import game.menu.TutorialPanel;
import game.menu.TutorialPanelFactory;
import game.menu.TwoPlayerSetupScreenFactory;
import app.model.DimensionHolder;
import app.model.BoardHolder;
import app.model.SettingsHolder;
import game.network.GameSubmitter;
import game.network.MoveMessage;
import game.offers.AppExit;
import app.di2.PostRunnable;
import app.di2.MainController;
import game.placement.PieceType;
import game.platform.Platform;
import app.ranking.Rank;
import app.operation.SafeRunner;
import app.game.session.GameSession2;
import app.inject.executors.Scheduler;
import games.snapshot.GameServices;
import games.snapshot.SnapshotData;
import games.snapshot.SnapshotRequest;
import e.g.leaderboard.ScoreKey;
import game.session.GameController;
import app.game.session.GameFinisher;
import app.game.session.GameLoader;
import app.selector.FrameCallbacks;
import app.game.session.GameStateHolder;
import game.session.GameSession;
import game.session.OnlineGameController;
import game.session.UndoController;
import app.game.play.save.GameConfig;
import app.game.play.save.SavedGameData;
import game.session.command.ShowBoardCommand;
import app.storage.SavedGameStore;
import app.ui.menu.MenuSection;
import util.function.Consumer;
import util.function.PairConsumer;
import game.observable.Deferred;
import app.selector.SelectorActor;
import app.selector.SelectorView;
import app.selector.ThemedTextButton;
import game.board.PlayOptions;
import app.selector.ScalableGroup;
import navigation.NavigationEvent;
import app.ui.RatingActions;
import app.events.UiEvent;
import services.UndoPolicy;
import app.store.EntryIndex;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Executor;

/**
 * Main play screen: hosts the board, the menu screens and the touch, keyboard
 * and game controller input.
 */
public final class BoardGameScreen<TYPE extends PieceType,
        COORD extends Coordinate,
        DIM extends DimensionType<COORD>,
        MOVE extends PieceMove>
        extends ScreenStage implements GameCallbacks, GameSubmitter, GestureDetector.GestureListener, ControllerListener {

    // Track active touch / gesture state
    public float touchDownX;
    /**
     * With touchDownX, this is the start point of the latest gesture touch; fling only gets
     * velocities, so it dispatches its swipe from this point.
     */
    public float touchDownY;

    /**
     * Set when a press starts while no key is held; handleKeyPress and keyUp compare it with
     * holdDelayMillis to choose between a normal and a hold action. keyRepeatHandled, just below,
     * records whether the hold action already fired for the current press.
     */
    public long keyPressStartTime;
    /**
     * Time of the last handled key press; handleKeyPress drops any press that comes within 150 ms
     * of it.
     */
    public long lastKeyTime;

    /**
     * Time of the last stick move that was handled; axisMoved ignores moves for 300 ms after it.
     */
    public long lastAxisTime;
    /**
     * A press held at least this long counts as a hold; for example a key released after 450 ms
     * gives handleBoardKey a hold flag of true, one released after 120 ms gives false.
     */
    public long holdDelayMillis = 300L; // 0.3 seconds

    // Gesture state
    public float pinchBaseScale = 1.0F;
    /**
     * Set by pan and pinch and cleared 0.15 s after panStop or pinchStop; while set, tap,
     * longPress, fling and the touch handlers do not reach the board. pinchBaseScale above is the
     * board zoom captured at each gesture touchDown, so a pinch scales relative to the zoom it
     * started from.
     */
    public boolean isPanning = false;
    // Key
    public boolean keyRepeatHandled = false;
    /**
     * True from a key or button press until keyUp; stick and D-pad moves call handleKeyPress with
     * false, so they never set it.
     */
    public boolean keyHeld = false;
    public boolean controllerConnected = false;
    /**
     * Updated in onFocusChanged when focus lands on a SelectorActor, and sent in each
     * RefreshViewEvent.
     */
    public COORD selectedCoordinate = null;
    /**
     * Time of the last performUndo; clearSelection shows an offer when a new undo comes within
     * 300000 ms (five minutes) of it. Starting at 0 means the first undo is never inside that
     * window.
     */
    public long lastActivityTime = 0L;

    public final Dependencies<TYPE, COORD, DIM, MOVE> deps;

    public final Logger2 logger;
    /**
     * Lives on the background stage, not on this stage; showTitle swaps its texture.
     */
    public final Image backgroundImage;
    /**
     * Also cast to Board and ScalableGroup by refreshView, updateLayout, pan and pinch, so the
     * factory must return an actor of those types.
     */
    public final BoardActor<TYPE, COORD, DIM> boardActor;

    public final MainMenu gameScreen;
    public final SettingsMenu settingsMenu;
    public final BaseScreen onlineScreen;
    public final BaseScreen extrasScreen;
    public final GameSetupScreen onePlayerScreen;
    public final GameSetupScreen twoPlayerScreen;
    public final SaveLoadScreen saveLoadScreen;
    public final StatsScreen statsScreen;
    /**
     * overlayScreen, leaderboardScreen, hintScreen and playServicesPanel stay null when their
     * option is off, so code using them must check for null; tutorialPanel is created but not
     * passed to registerScreen.
     */
    public final OverlayScreen overlayScreen;
    public final LeaderboardScreen leaderboardScreen;
    public final MoreGamesMenu moreGamesScreen;
    public final ThemeChooser themeScreen;
    public final HintScreen hintScreen;
    public final TutorialPanel tutorialPanel;
    public final SplashScreen playServicesPanel;

    public BoardGameScreen(final Dependencies<TYPE, COORD, DIM, MOVE> deps,
                           final Viewport viewport,
                           final DIM dimension,
                           final Margins margins,
                           final Stage backgroundStage) {
        super(deps.loggerFactory, deps.analytics, viewport, margins);
        this.deps = deps;
        this.logger = deps.loggerFactory.getLogger(BoardGameScreen.class);
        // Set the dimension
        final Size mainGroupSize = f_2.sizeOf(this.mainGroup);
        // The main group size is published before any screen is built; updateLayout later
        // overwrites sizeHolder.value on every resize.
        deps.sizeHolder.set(mainGroupSize);

        // The layout is built from the same size and kept in layoutHolder so updateLayout can
        // refresh it after a resize.
        final BoardRenderer layout = deps.layoutFactory.create(mainGroupSize);
        deps.layoutHolder.set(layout);

        // background.jpg is loaded through the asset manager and shown behind the board on the
        // separate background stage.
        final Texture texture = f_2.loadAsset(logger,
                deps.assetManager, "background.jpg",
                Texture.class);
        // The anonymous subclass only overrides toString, so the actor prints as "Background".
        this.backgroundImage = new Image(texture) {
            @Override
            public String toString() {
                return "Background";
            }
        };
        // fillParent plus Scaling.fill covers the whole stage while keeping the aspect ratio,
        // cropping what overflows; toBack keeps it behind any other actor on that stage.
        this.backgroundImage.setFillParent(true);
        this.backgroundImage.setScaling(Scaling.fill);
        backgroundStage.addActor(this.backgroundImage);
        this.backgroundImage.toBack();

        // Add board
        this.boardActor = this.deps.boardActorFactory.create(dimension);
        // The board actor is shared through its holder as soon as it exists, before the game
        // screen is built with it.
        this.deps.boardActorHolder.set(this.boardActor);

        // The game screen gets this screen as callbacks plus the board actor and layout; it is the
        // screen popToScreen and onPass return to.
        this.gameScreen = this.deps.gameScreenFactory.create(this, mainGroupSize, this.boardActor, layout);
        registerScreen(this.gameScreen);

        this.settingsMenu = this.deps.settingsMenuFactory.create(this, mainGroupSize);
        // updateVolumeButton reads settingsMenu.volumeButton, so it must run after the field is
        // assigned here and not earlier.
        updateVolumeButton();
        registerScreen(this.settingsMenu);

        this.onlineScreen = deps.onlineScreenFactory.create(this, mainGroupSize);
        registerScreen(this.onlineScreen);

        this.extrasScreen = deps.extrasScreenFactory.create(this, mainGroupSize);
        registerScreen(this.extrasScreen);

        this.onePlayerScreen = deps.onePlayerScreenFactory.create(this, mainGroupSize);
        registerScreen(this.onePlayerScreen);

        this.twoPlayerScreen = deps.twoPlayerScreenFactory.create(this, mainGroupSize);
        registerScreen(this.twoPlayerScreen);

        this.saveLoadScreen = deps.saveLoadScreenFactory.create(this, mainGroupSize);
        registerScreen(this.saveLoadScreen);

        this.statsScreen = deps.statsScreenFactory.create(this, mainGroupSize);
        registerScreen(this.statsScreen);

        final OverlayConfig overlayConfig = deps.overlayConfig;
        // Optional screens are assigned inside the registerScreen call, so each final field gets
        // exactly one value on either branch.
        if (overlayConfig.enabled) {
            registerScreen(this.overlayScreen = deps.overlayScreenFactory.create(mainGroupSize, overlayConfig));
        } else {
            this.overlayScreen = null;
        }

        // The leaderboard screen exists only when game services offer one; showResult and onWin
        // check for null.
        if (deps.gameServices.hasLeaderboardScreen()) {
            registerScreen(this.leaderboardScreen = deps.leaderboardScreenFactory.create(this, mainGroupSize));
        } else {
            this.leaderboardScreen = null;
        }

        this.moreGamesScreen = deps.moreGamesScreenFactory.create(this, mainGroupSize);
        registerScreen(this.moreGamesScreen);

        this.themeScreen = deps.themeScreenFactory.create(this, mainGroupSize);
        registerScreen(this.themeScreen);

        // The hint screen exists only when play options are enabled.
        if (deps.playOptions.enabled) {
            registerScreen(this.hintScreen = deps.hintScreenFactory.create(this, mainGroupSize));
        } else {
            this.hintScreen = null;
        }

        this.tutorialPanel = deps.tutorialPanelFactory.create(this, mainGroupSize);
        if (deps.splashOptions.enabled) {
            registerScreen(this.playServicesPanel = deps.splashScreenFactory.create(mainGroupSize, deps.splashOptions));
        } else {
            this.playServicesPanel = null;
        }

        logger.info("No custom settings screen");

        // Update the state
        this.initialized = true;

        // Each game event goes to f_2.runIf with a filter and a runnable, so the menu mode is
        // updated for events TypeFilter accepts.
        final Predicate modeFilter = TypeFilter.INSTANCE;
        final Runnable modeUpdater = this::updateGameScreenMode;
        deps.gameEvents.subscribe(event -> f_2.runIf(modeFilter, modeUpdater, event));

        // A second subscription does the same with NothingFilter and vibrateIfEnabled.
        final Predicate vibrationFilter = NothingFilter.INSTANCE;
        final Runnable vibration = this::vibrateIfEnabled;
        deps.gameEvents.subscribe(event -> f_2.runIf(vibrationFilter, vibration, event));

        // Check if a gamepad (or other input device) is currently connected
        try {
            // Registering the listener brings connect, disconnect, button, axis and D-pad calls
            // here; an empty controller list means no pad. A RuntimeException from the controller
            // backend is only logged, so construction still completes.
            Controllers.addListener(this);
            controllerConnected = !Controllers.getControllers().isEmpty();
            if (controllerConnected) {
                logger.info("Game controller detected");
            } else {
                logger.info("Game controller not detected");
            }
        } catch (final RuntimeException exception) {
            logger.info("Fail to determine game controller status %s stack trace %s",
                    exception.getMessage(), Throwables.getStackTraceAsString(exception));
        }
    }

    /**
     * Turns a network move message into one of three commands, then runs it after the branch. A
     * message is used only if forced or its gameId matches the current match; otherwise command
     * stays null and nothing happens. A null moveData starts a game, a different gameId (reachable
     * only when forced) reloads from the data, and the same match applies only the new moves.
     */
    @Override
    public void submit(final MoveMessage moveMessage, final boolean forced) {
        final OnlineGameController<TYPE, COORD, DIM, MOVE> online = deps.onlineController;
        Object command = null;
        if (forced || Objects.equal(moveMessage.gameId, online.session.getMatchId())) {
            if (moveMessage.moveData == null) {
                // Start a new game
                online.logger.debug("Start a new online game with id %s", moveMessage.gameId);
                // A new online game is always set up with the local side as GameSide.FIRST and
                // TIME_10 constraints.
                final TimeConstraints timeConstraints = TimeConstraints.TIME_10;
                online.events.post(new NewOnlineGameEvent(moveMessage.moveNumber));
                command = new GameConfig(TwoPlayerBoardGameSettings.online(GameSide.FIRST, timeConstraints),
                        moveMessage.gameId, moveMessage);
            } else if (!Objects.equal(moveMessage.gameId, online.session.getMatchId())) {
                // Game ID changed; load the new data
                online.logger.debug("Online match is not the current match. Reload");
                // The whole game is reloaded from the message bytes through loadGameData below.
                command = new SavedGameData(moveMessage.moveData, moveMessage);
            } else {
                online.logger.debug("Online match is the current match. Perform new moves.");
                // Load the network moves and apply them to the board
                online.logger.debug("Received data from network player.");

                // A null parse result posts a failure event; the board is still shown, because
                // command is set after this branch.
                final TwoPlayerBoardGameState<COORD, DIM, MOVE> networkPlayerData =
                        online.stateParser.parse(moveMessage.moveData);

                if (networkPlayerData == null) {
                    online.logger.info("Fail to get data from network");
                    online.events.post(new OnlineGameTurnReceivedFailureEvent());
                } else {
                    boolean valid = true;
                    final List<MOVE> moveList = new ArrayList<>();
                    // Moves already on the local board are skipped by index: with 4 local moves
                    // and 6 decoded network moves only indexes 4 and 5 are kept; with 6 or fewer
                    // network moves the list is empty.
                    final List<MOVE> allNetworkMoves = online.moveDecoder
                            .decode(networkPlayerData.getMoves(),
                                    networkPlayerData.getExtraMovesInfo());
                    // Only the moves beyond the ones already played are new
                    for (int moveIndex = online.gameHolder.board.getMoves().size();
                         moveIndex < allNetworkMoves.size(); ++moveIndex) {
                        moveList.add(allNetworkMoves.get(moveIndex));
                    }
                    // With nothing new to apply, the message is still stored and persisted and the
                    // time profile merged, so the saved session tracks the latest message.
                    if (moveList.isEmpty()) {
                        online.logger.debug("Network update doesn't have new moves.");

                        online.onlineState.get().session = moveMessage;
                        online.persistence.persist();

                        final GameController<TYPE, COORD, DIM, MOVE> controller = online.gameController;
                        // The timer profile is rebuilt with createMin from the network profile and
                        // the local model's profile.
                        controller.setTimeProfile(TwoPlayerImmutableTimeProfile
                                .createMin(networkPlayerData.getTimeProfile(),
                                        controller.model.getTimeProfile()));
                    } else {
                        online.logger.debug("Network player will handle move %s", moveList);
                        // Perform the move and update the player's turn
                        if (online.moveApplier.apply(online.session.getLocalSide(), moveMessage.gameId, moveList)) {
                            // Synchronize the timer with the saved data
                            final GameController<TYPE, COORD, DIM, MOVE> controller = online.gameController;
                            controller.setTimeProfile(TwoPlayerImmutableTimeProfile
                                    .createMin(networkPlayerData.getTimeProfile(),
                                            controller.model.getTimeProfile()));

                            online.onlineState.get().session = moveMessage;
                            online.persistence.persist();
                        } else {
                            online.logger.debug("Network player made an invalid move!");
                            valid = false;
                        }
                    }
                    // valid stays true when there were no new moves, so that case also posts
                    // OnlineGameTurnReceivedEvent.
                    if (valid) {
                        online.events.post(new OnlineGameTurnReceivedEvent());
                    } else {
                        online.events.post(new OnlineTurnReceivedInvalidEvent());
                    }
                }
                command = new ShowBoardCommand();
            }
        }
        // Dispatch on the command built above; a null command (ignored message) matches no branch.
        if (command instanceof GameConfig) {
            final GameConfig gameConfig = (GameConfig) command;
            // The game id becomes the match id and the message is kept as the session, with replay
            // false.
            startNewGame(gameConfig.settings, gameConfig.title, gameConfig.details, false);
        } else if (command instanceof SavedGameData) {
            final SavedGameData gameInfo = (SavedGameData) command;
            // The online loaded or failure event is posted here in addition to the events
            // loadGameData posts itself.
            if (loadGameData(gameInfo.bytes, gameInfo.info)) {
                deps.gameEvents.post(new OnlineGameLoadedEvent());
            } else {
                deps.gameEvents.post(new OnlineGameLoadedFailureEvent());
            }
        } else if (command instanceof ShowBoardCommand) {
            // onPass only pops back when another screen is on top, so a turn received during play
            // keeps the game screen as is.
            onPass();
        }
    }

    /**
     * Returns null when the point lies off the board or the conversion gives NaN.
     */
    public final COORD screenToBoardCoordinate(final int x, final int y) {
        // Convert screen coordinates to local board coordinates.
        return boardCoordinateAt(boardActor.screenToLocalCoordinates(new Vector2(x, y)));
    }

    @Override
    public void showMenu() {
        if (deps.adGate.isPending()) {
            deps.adGate.show(this);
        } else {
            // Sound toggle
            final AudioSettings audioSettings = deps.audioSettings;
            try {
                audioSettings.preferences.putBoolean("mute", !audioSettings.preferences.getBoolean("mute", false));
                audioSettings.preferences.flush();
                audioSettings.isSoundEnabled();
            } catch (final RuntimeException ignored) {
            }
            updateVolumeButton();
        }
    }

    /**
     * Takes a point in the board's local space. The board bounds start at its parent position
     * minus the clip padding, converted to local space, and extend by size plus padding on both
     * sides divided by zoom: width 800, padding 10 and zoom 2 give an extent of 410. Edges count
     * as inside; outside or NaN gives null.
     */
    public final COORD boardCoordinateAt(final Vector2 boardCoordinate) {
        // The conversion from screen coordinates can yield NaN
        if (!Float.isNaN(boardCoordinate.x) && !Float.isNaN(boardCoordinate.y)) {
            final Point location = new Point(boardCoordinate.x, boardCoordinate.y);
            final BoardActor<TYPE, COORD, DIM> board = boardActor;
            final Vector2 position = board.parentToLocalCoordinates(new Vector2(
                    board.getX() - board.getClipPaddingX(),
                    board.getY() - board.getClipPaddingY()));
            final float boardX = position.x;
            final float boardY = position.y;
            final float extentX = (board.getWidth() + board.getClipPaddingX() * 2.0F) / board.zoom;
            final float extentY = (board.getHeight() + board.getClipPaddingY() * 2.0F) / board.zoom;
            final boolean contains = boardX <= location.posX
                    && location.posX <= boardX + extentX
                    && boardY <= location.posY
                    && location.posY <= boardY + extentY;

            // Check if the coordinate is within the board bounds
            if (!contains) {
                return null;
            }

            // Only points inside the bounds are turned into a board coordinate by the actor.
            return (COORD) boardActor.toCoordinate(location);
        }
        return null;
    }

    @Override
    public void hideMenu() {
        // Posts RematchClickEvent and then asks game services for a rematch.
        deps.gameEvents.post(new RematchClickEvent());
        deps.gameServices.rematch();
    }

    /**
     * Returns to the game screen first and unpauses the clock, then the rules start the game
     * before the loader starts the session with the settings' time profile. refreshView follows so
     * the view is rebuilt from what the loader set up, and NewGameEvent comes last.
     */
    public final void startNewGame(final TwoPlayerBoardGameSettings settings,
                                   final String matchId,
                                   final MoveMessage moveMessage,
                                   final boolean replay) {
        popToScreen(gameScreen);

        deps.session.clock.paused = false;
        final GameLoader<TYPE, COORD, DIM, MOVE> loader = deps.gameLoader;
        loader.gameRules.startGame(settings, replay);
        loader.startSession(settings, settings.getMutableTimeProfile(), moveMessage, matchId);
        refreshView();
        deps.gameEvents.post(new NewGameEvent());
    }

    /**
     * Restored state has no previous move message, so null is passed on.
     */
    @Override
    public void restoreState(final byte[] state) {
        loadGameData(state, null);
    }

    /**
     * Network and finished games are not undone. On the player's turn undo repeats until it is the
     * player's turn again with no AI thinking: after a player move and an AI reply, the first undo
     * removes the reply and the second the player's move. If history runs out first, the turn is
     * announced and the loop stops. Otherwise one undo is made and the AI and timer are stopped.
     */
    public final void performUndo() {
        lastActivityTime = System.currentTimeMillis();
        final UndoController<TYPE, COORD, DIM, MOVE> undoController = deps.undoController;
        final GameSession session = undoController.sessions.current();
        final GameSettingsType type = session.settings.getType();
        boolean undone = false;
        // Online games and finished games cannot be undone
        if (type != GameSettingsType.NETWORK && !undoController.stateHolder.get().isFinished()) {
            if (undoController.turns.isPlayerTurn()) {
                if (undoController.history.undo()) {
                    // Keep undoing until it is the player's turn again
                    while (!undoController.turns.isPlayerTurn() || undoController.aiPlayer.isThinking()) {
                        if (!undoController.history.undo()) {
                            undoController.turnNotifier.notifyTurn();
                            break;
                        }
                    }
                    undoController.boardState.refresh();
                    // The state is marked modified after any undo, and the view is refreshed only
                    // when something was undone.
                    undoController.stateHolder.get().modified = true;
                    undone = true;
                }
            } else if (undoController.history.undo()) {
                session.aiPlayer.cancel();
                session.timer.stop();
                undoController.boardState.refresh();
                undoController.stateHolder.get().modified = true;
                undone = true;
            }
        }
        if (undone) {
            refreshView();
        }
    }

    @Override
    public void resetBoard() {
        // Acts only while the online screen is showing, where it opens the game services
        // invitations.
        if (currentScreen() == onlineScreen) {
            analytics.logScreenView("GameServices Match Invitations");
            deps.gameServices.showInvitations();
        }
    }

    public void refreshView() {
        // The mode is LOCAL unless an online game is active, then ONLINE_OVER or
        // ONLINE_IN_PROGRESS depending on whether the game is over; updateGameScreenMode uses the
        // same rule.
        MainMenu.MenuMode newMode = MainMenu.MenuMode.LOCAL;
        if (deps.onlineController.onlineState.get().isActive()) {
            newMode = deps.gameFinisher.isGameOver()
                    ? MainMenu.MenuMode.ONLINE_OVER : MainMenu.MenuMode.ONLINE_IN_PROGRESS;
        }
        gameScreen.setMode(newMode);

        // Zoom goes back to 1 only where board zoom is allowed, and again after the new board is
        // set below.
        if (canInteractWithBoard()) {
            boardActor.setZoom(1.0F, false);
        }

        logger.debug("Refresh view");

        // Any touch or drag in progress on the board controller is dropped before the board
        // changes.
        deps.boardController.reset();

        // Apply the current board dimension
        final DIM dimensionType = deps.dimensionProvider.getDimensions();
        final Board view = (Board) boardActor;
        final Dimension dimension = (Dimension) dimensionType;
        if (!Objects.equal(dimension, view.dimension)) {
            view.dimension = dimension;
            view.rebuildLayout();
            final BoardView highlightLayer = view.highlight;
            if (highlightLayer != null) {
                highlightLayer.rebuild(dimension);
            }
            final PieceBoardView cellLayer = view.cellLayer;
            cellLayer.pieces.clear();
            cellLayer.clearChildren();
            cellLayer.dimension = dimension;
            cellLayer.pieceCache = new CellGrid<>(dimension);
            cellLayer.updateLayout();
            cellLayer.layoutAll();
            final SquareBoardView labelLayer = view.grid;
            if (labelLayer != null) {
                labelLayer.rebuild(dimension);
            }
        }
        // The game screen gets the dimension on every refresh, changed or not.
        gameScreen.setBoardDimension(dimension);

        boardActor.setBoard(deps.pieceSource.getBoard());

        if (canInteractWithBoard()) {
            boardActor.setZoom(1.0F, false);
        }

        S(null);
        b_3.clear();
        // Posted sticky with the coordinate last focused through onFocusChanged, which may be
        // null.
        deps.gameEvents.postSticky(new RefreshViewEvent(selectedCoordinate));
    }

    @Override
    public void startGame() {
        deps.gameServices.startGame();
    }

    public final void showSaveLoadDialog(final boolean load) {
        // Only opens from the settings menu, the game screen or when no screen is showing.
        if (currentScreen() == settingsMenu || currentScreen() == gameScreen || currentScreen() == null) {
            analytics.logScreenView("GameServices Save/Load Game");
            final GameStateHolder<TYPE, COORD, DIM, MOVE> saver = deps.gameSaver;
            final String name = saver.context.getSubtitle();
            final byte[] data = saver.model.getSaveData();
            // The snapshot holds the subtitle as its name and the current save data; onSaved
            // returns to the game and onLoaded goes through loadGameData.
            final SnapshotData gameData = new SnapshotData(name, data, null);
            final Runnable onSaved = () -> {
                onPass();
                deps.gameEvents.post(new GameSavedEvent());
            };
            final Consumer<SnapshotData> onLoaded = this::onSnapshotLoaded;
            final SnapshotRequest request = new SnapshotRequest(gameData, onSaved, onLoaded, load);
            // Without game services snapshot support, the local save/load screen is used;
            // otherwise the request goes to syncGame. The request's forceWrite follows the load
            // argument, so load mode titles the screen "Load Game".
            if (!deps.gameServices.handlesSnapshots()) {
                final SaveLoadScreen screen = saveLoadScreen;
                screen.pendingSaveState = request;
                screen.titleLabel.setText(screen.screenHelper.get("board_common", request.forceWrite ? "Load Game" : "Save Game"));
                for (int slot = 0; slot < screen.slotButtons.length; slot++) {
                    final ThemedTextButton slotButton = screen.slotButtons[slot];
                    boolean enabled;
                    // In load mode a slot is enabled only if the store holds its key, and a lookup
                    // error leaves it disabled; in save mode every slot is enabled.
                    if (screen.pendingSaveState.forceWrite) {
                        // Only slots holding a saved game can be loaded
                        final SavedGameStore store = screen.storage;
                        final String slotName = screen.slotKey(slot);
                        enabled = false;
                        try {
                            enabled = store.preferences.contains(store.keyFor(slotName));
                        } catch (final RuntimeException ignored) {
                        }
                    } else {
                        enabled = true;
                    }
                    slotButton.setEnabled(enabled);
                }
                showScreen(saveLoadScreen);
                return;
            }
            deps.gameServices.syncGame(request);
        }
    }

    @Override
    public void endGame() {
        // Restarts with the current settings, marking the start as a replay.
        startNewGame(deps.settingsProvider.getSettings(), null, null, true);
    }

    /**
     * Same mode and zoom logic as the start of refreshView, without the board rebuild; the event
     * subscription from the constructor calls this.
     */
    public final void updateGameScreenMode() {
        MainMenu.MenuMode newMode = MainMenu.MenuMode.LOCAL;
        if (deps.onlineController.onlineState.get().isActive()) {
            newMode = deps.gameFinisher.isGameOver()
                    ? MainMenu.MenuMode.ONLINE_OVER : MainMenu.MenuMode.ONLINE_IN_PROGRESS;
        }
        gameScreen.setMode(newMode);
        if (canInteractWithBoard()) {
            boardActor.setZoom(1.0F, false);
        }
    }

    @Override
    public void undo() {
        // Opens the save/load flow in save mode.
        showSaveLoadDialog(false);
    }

    public final void updateVolumeButton() {
        final SettingsMenu menu = settingsMenu;
        // The button text is the volume icon matching the current sound setting.
        final boolean soundEnabled = deps.audioSettings.isSoundEnabled();
        menu.volumeButton.setText(soundEnabled ?
                Icon.VOLUME_ON.toString() :
                Icon.VOLUME_OFF.toString());
    }

    @Override
    public void I(final Actor actor) {
        // Actors are collected into b_3 only when keyboard input or a controller is present, and
        // each actor at most once.
        if (actor != null && (deps.keyboardNavigation.hasKeyInput() || controllerConnected)
                && !b_3.contains(actor, true)) {
            b_3.add(actor);
        }
    }

    public void vibrateIfEnabled() {
        try {
            final AudioSettings audioSettings = deps.audioSettings;
            // Vibrates for 200 ms only when the "VIBRATION" preference is true; a missing or
            // failing preference and a failing vibrate are all ignored.
            boolean vibrationEnabled = false;
            try {
                vibrationEnabled = audioSettings.preferences.getBoolean("VIBRATION");
            } catch (final RuntimeException ignored) {
            }
            if (vibrationEnabled) {
                Gdx.input.vibrate(200);
            }
        } catch (final RuntimeException ignored) {
        }
    }

    @Override
    public boolean handleNavigation(final NavigationEvent event) {
        // If no focus target, ignore key events
        if (f == null) {
            return false;
        }

        final Actor target = findEventTarget(event);
        // The focus handling result is returned unless it declined and a target exists.
        final boolean handledByFocus = dispatchNavigation(event, target);

        // Fallback: if focus didn't handle it, move the focus to the target
        return !handledByFocus && target != null ? S(target) : handledByFocus;
    }

    @Override
    public void onFocusChanged(final Actor actor, final Actor previous) {
        // The enter event uses pointer -1, which marks it as coming from focus and not from a
        // touch.
        if (enterEnabled) {
            fireEnterExit(actor, InputEvent.Type.enter, -1, previous);
        }
        setKeyboardFocus(actor);
        setScrollFocus(actor);
        // The casts require both actors to be SelectorView; a non-selector or a null actor throws,
        // which is caught and logged, and then the previous actor is not deselected and
        // selectedCoordinate is not updated.
        try {
            ((SelectorView) actor).select();
            if (actor instanceof SelectorActor) {
                selectedCoordinate = (COORD) ((SelectorActor) actor).coordinate;
            }
            if (previous != null) {
                ((SelectorView) previous).deselect();
            }
        } catch (final RuntimeException exception) {
            logger.info("Error setting focus %s", exception.getMessage());
        }
    }

    @Override
    public void showMessage(final String leaderboardId, final boolean showUnsupported) {
        // Logs the screen view, posts the event and opens the leaderboard for the given id.
        analytics.logScreenView("GameServices Leaderboard");
        deps.gameEvents.post(new ShowLeaderboardByIdEvent(leaderboardId));
        deps.gameServices.showLeaderboard(ScoreKey.of(leaderboardId), showUnsupported);
    }

    @Override
    public boolean axisMoved(final Controller controller, final int axisCode, final float value) {
        // Debounce: enforce a short delay between axis moves (ms)
        if (System.currentTimeMillis() - lastAxisTime < 300L) {
            return false;
        }

        boolean handled = false;

        // Only full deflection maps to a D-pad key: a value of exactly -1 or 1 moves, while 0.9
        // does nothing. Both sticks act the same, and passing false keeps a stick move from
        // counting as a held key.
        if (axisCode == Xbox.L_STICK_HORIZONTAL_AXIS ||
                axisCode == Xbox.R_STICK_HORIZONTAL_AXIS) {
            if (value == -1.0F) {
                handled = handleKeyPress(Input.Keys.DPAD_LEFT, false);
            } else if (value == 1.0F) {
                handled = handleKeyPress(Input.Keys.DPAD_RIGHT, false);
            }
        } else if (axisCode == Xbox.L_STICK_VERTICAL_AXIS ||
                axisCode == Xbox.R_STICK_VERTICAL_AXIS) {
            if (value == -1.0F) {
                handled = handleKeyPress(Input.Keys.DPAD_UP, false);
            } else if (value == 1.0F) {
                handled = handleKeyPress(Input.Keys.DPAD_DOWN, false);
            }
        }

        if (handled) {
            lastAxisTime = System.currentTimeMillis();
        }

        return handled;
    }

    @Override
    public void clearSelection() {
        // A pending ad gate takes precedence over undo.
        if (deps.adGate.isPending()) {
            deps.adGate.show(this);
        } else {
            deps.gameEvents.post(new UndoClickEvent());
            // Repeated undos within five minutes need an offer to be accepted
            if (!deps.purchaseState.isAdsRemoved()
                    && System.currentTimeMillis() - lastActivityTime < 300000L
                    && !deps.undoPolicy.isUnlimited()) {
                final MainController offers = deps.undoOffers;
                // When offered, the undo is wrapped in a PostRunnable and finally runs on the work
                // executor.
                final Runnable undo = () -> deps.workExecutor.execute(() -> performUndo());
                final MainController.Action2 premiumOffer = MainController.Action2.BUY_PREMIUM;
                final PostRunnable offerAction = new PostRunnable(offers, undo);
                final Runnable offerRunnable = offerAction;
                MainController.Action2 offer;
                // Premium is offered when the purchase config has an identifier, else sharing when
                // possible, else watching an ad; if premium is chosen but ads are already removed,
                // the undo runs with no dialog.
                if (offers.purchaseConfig.hasIdentifier()) {
                    offer = premiumOffer;
                } else if (offers.shareSink.canShare()) {
                    offer = MainController.Action2.SHARE;
                } else {
                    offer = MainController.Action2.WATCH_AD;
                }
                if (offer == premiumOffer && offers.premiumChecker.isAdsRemoved()) {
                    offerAction.run();
                } else {
                    String buttonText = "";
                    final MenuSection dialog = new MenuSection("",
                            offers.activity.get("board_common", "Need another undo?"));
                    // The button text is chosen by the offer's ordinal; an ordinal outside 0 to 2
                    // leaves it empty.
                    switch (offer.ordinal()) {
                        case 0:
                            buttonText = "View a sponsored message";
                            break;
                        case 1:
                            buttonText = "Share with Friends";
                            break;
                        case 2:
                            buttonText = "Upgrade";
                            break;
                        default:
                            break;
                    }
                    // "Maybe later" only dismisses; the offer button passes the chosen offer and
                    // the wrapped undo to onAction.
                    dialog.items.add(new MenuSection.MenuItem(
                            offers.activity.get("board_common", "Maybe later"), () -> offers.dismiss()));
                    final MainController.Action2 chosenOffer = offer;
                    dialog.items.add(new MenuSection.MenuItem(
                            offers.activity.get("board_common", buttonText),
                            () -> offers.onAction(chosenOffer, offerRunnable)));
                    offers.analyticsProvider.getValue().showPlayer(dialog);
                }
            } else {
                performUndo();
            }
        }
    }

    @Override
    public boolean buttonDown(final Controller controller, final int buttonCode) {
        // Gamepad buttons go through the same path as keys, with the button code used as a key
        // code.
        return handleKeyPress(buttonCode, true);
    }

    @Override
    public boolean buttonUp(final Controller controller, final int buttonCode) {
        // Button release uses the keyboard release path, so hold detection works the same for
        // buttons.
        return keyUp(buttonCode);
    }

    @Override
    public void refresh() {
        // Acts only while the online screen is showing, where it opens game services play online.
        if (currentScreen() == onlineScreen) {
            analytics.logScreenView("GameServices Play Online");
            deps.gameServices.showPlayOnline();
        }
    }

    @Override
    public void updateLayout() {
        // The null check covers a call made before the constructor has assigned deps.
        super.updateLayout();
        // The dependencies may not be assigned yet
        if (deps == null) {
            return;
        }
        final Size mainGroupSize = f_2.sizeOf(mainGroup);
        logger.info("Viewport boardstage size %s %s %s",
                System.identityHashCode(getViewport()),
                getViewport().getWorldWidth(),
                getViewport().getWorldHeight());
        logger.info("Maingroup size: %s", mainGroupSize);
        final Deferred<Size> sizeHolder = deps.sizeHolder;
        Preconditions.checkArgument(true);
        // The new size is written straight into the shared holder; the layout, each registered
        // screen and the board are then resized before the view is refreshed.
        sizeHolder.value = mainGroupSize;
        final BoardRenderer layout = deps.layoutHolder.value;
        if (layout != null) {
            layout.refresh();
        }
        for (final BaseScreen screen : registeredScreens) {
            screen.onResize(mainGroupSize);
        }
        ((Board) boardActor).sizeChanged();
        refreshView();
    }

    @Override
    public void connected(final Controller controller) {
        // The connect message is shown through the safe runner so a failure there does not stop
        // the flag update.
        deps.safeRunner.runSafely("Controller",
                () -> deps.dialogs.showText("Controller " + controller.getName() + " connected"),
                Optional.absent());
        controllerConnected = true;
    }

    @Override
    public void applyMove(final ScoreKey key, final boolean showUnsupported) {
        // Same as showMessage but by score key, posting ShowLeaderboardEvent.
        analytics.logScreenView("GameServices Leaderboard");
        deps.gameEvents.post(new ShowLeaderboardEvent(key));
        deps.gameServices.showLeaderboard(key, showUnsupported);
    }

    public final void resetBoardInput() {
        // The board controller is reset only where board zoom and pan are allowed.
        if (canInteractWithBoard()) {
            deps.boardController.reset();
        }
    }

    @Override
    public void disconnected(final Controller controller) {
        // The flag is recomputed from the list, so it stays true while any other controller
        // remains.
        controllerConnected = !Controllers.getControllers().isEmpty();
    }

    @Override
    public void dispose() {
        super.dispose();
    }

    @Override
    public void onSelect() {
        // Logs the view, posts the event and opens every leaderboard.
        analytics.logScreenView("GameServices All Leaderboards");
        deps.gameEvents.post(new ShowAllLeaderboardsEvent());
        deps.gameServices.showAllLeaderboards();
    }

    /**
     * Board input is accepted only on the game screen while no Dialog is among the stage's actors.
     * The consumer is called for points on the board, or anywhere when acceptAnywhere is set (then
     * with a null coordinate), but the result is true only for a board hit. So an off-board
     * touchUp still reaches the board controller and also falls through to the stage.
     */
    public final boolean dispatchBoardTouch(final float x, final float y,
                                            final PairConsumer<COORD, Point> locationConsumer,
                                            final boolean acceptAnywhere) {
        boolean blocked;
        // The board only takes touches on the game screen while no dialog is open
        if (currentScreen() == gameScreen) {
            final Iterator<Actor> iterator = getActors().iterator();
            boolean hasDialog = false;
            while (iterator.hasNext()) {
                if (iterator.next() instanceof Dialog) {
                    hasDialog = true;
                    break;
                }
            }
            blocked = hasDialog;
        } else {
            blocked = true;
        }

        if (!blocked) {
            final Vector2 localCoordinate = boardActor.screenToLocalCoordinates(new Vector2(x, y));
            final COORD coordinate = boardCoordinateAt(localCoordinate);
            if (acceptAnywhere || coordinate != null) {
                locationConsumer.accept(coordinate, new Point(localCoordinate.x, localCoordinate.y));
            }
            if (coordinate != null) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void onConfirm() {
        deps.gameEvents.post(new QuickMatchClickEvent());
        deps.gameServices.playQuickMatch();
    }

    /**
     * Needs focus on a SelectorActor. Activation keys tap the focused cell, passing holdAction,
     * but a hold after game over restarts. The secondary keys always tap as a hold, or restart
     * after game over.
     */
    public final boolean handleBoardKey(final int keyCode, final boolean holdAction) {
        final SelectorView focused = (SelectorView) f;
        boolean handled = false;

        if (focused != null && focused instanceof SelectorActor) {
            final SelectorActor<COORD> focusedActor = (SelectorActor<COORD>) focused;

            if (keyCode == Input.Keys.ENTER || keyCode == Input.Keys.DPAD_CENTER
                    || keyCode == Input.Keys.BUTTON_A || keyCode == 160) {
                if (holdAction && deps.gameFinisher.isGameOver()) {
                    onStart();
                } else {
                    deps.boardController.onTap(focusedActor.coordinate, 0, holdAction, true);
                }
                handled = true;
            } else if (keyCode == Input.Keys.SPACE || keyCode == Input.Keys.BUTTON_X || keyCode == Input.Keys.BUTTON_Y
                    || keyCode == Input.Keys.VOLUME_UP || keyCode == Input.Keys.VOLUME_DOWN) {
                if (deps.gameFinisher.isGameOver()) {
                    onStart();
                } else {
                    deps.boardController.onTap(focusedActor.coordinate, 0, true, true);
                }
                handled = true;
            }
        }

        return handled;
    }

    @Override
    public boolean fling(final float velocityX, final float velocityY, final int button) {
        // A swipe counts only on the game screen, not during a pan, and only if the touchDown
        // point is on the board.
        if (currentScreen() != gameScreen) {
            return false;
        }

        if (isPanning) {
            return false;
        }

        return dispatchBoardTouch(touchDownX, touchDownY, (coordinate, location) -> {
            // The larger velocity picks the axis, and a tie goes to vertical: velocities -500 and
            // 200 give LEFT. Positive y is DOWN because input coordinates grow downward.
            if (Math.abs(velocityX) > Math.abs(velocityY)) {
                // Handle horizontal swipe
                if (velocityX > 0.0F) {
                    deps.boardController.onSwipe(Direction.RIGHT);
                } else {
                    deps.boardController.onSwipe(Direction.LEFT);
                }
            } else {
                // Handle vertical swipe
                if (velocityY > 0.0F) {
                    deps.boardController.onSwipe(Direction.DOWN);
                } else {
                    deps.boardController.onSwipe(Direction.UP);
                }
            }
        }, false);
    }

    @Override
    public void onCancel() {
        // Shows the more games screen.
        showScreen(moreGamesScreen);
    }

    /**
     * Processes keyboard and game controller input; the key is repeated while it stays pressed.
     */
    public final boolean handleKeyPress(final int keyCode, final boolean keyInitiallyPressed) {
        // Repeats scheduled every 0.2 s pass this 150 ms gate, so only faster presses are dropped.
        if (System.currentTimeMillis() - lastKeyTime < 150L) {
            return false; // Ignore key if pressed too soon
        }

        // A new press resets the hold timer; repeats arrive while keyHeld is set, so the start
        // time is kept across them.
        if (!keyHeld) {
            keyPressStartTime = System.currentTimeMillis();
            keyRepeatHandled = false;
        }

        boolean handled = true;
        if (keyInitiallyPressed) {
            keyHeld = true;
        }

        // On the game screen, L1 or R restarts and R1 or Z asks for undo; off that screen these
        // keys fall to the last branch.
        if ((keyCode == Input.Keys.BUTTON_L1 || keyCode == Input.Keys.R) && currentScreen() == gameScreen) {
            onStart();
        } else if ((keyCode == Input.Keys.BUTTON_R1 || keyCode == Input.Keys.Z) && currentScreen() == gameScreen) {
            clearSelection();
        } else if (keyCode == Input.Keys.ESCAPE || keyCode == Input.Keys.BUTTON_MODE || keyCode == Input.Keys.BUTTON_START
                || keyCode == Input.Keys.F10 || keyCode == Input.Keys.MENU || keyCode == Input.Keys.BUTTON_SELECT) {
            // Menu keys close the top screen, or open settings from the game screen through
            // onHint.
            if (currentScreen() != gameScreen) {
                popScreen();
            } else {
                onHint();
            }
        } else if (keyCode == Input.Keys.BACK || keyCode == Input.Keys.BUTTON_B) {
            // Confirm with the user before quitting
            if (currentScreen() != gameScreen) {
                popScreen();
            } else {
                showDialog(
                        deps.localizer.get("board_common", "Exit game?"),
                        this::confirmExit);
            }
        } else {
            // The first key handler that takes the key ends processing; that return skips the
            // lastKeyTime update.
            for (final KeyHandler keyHandler : deps.keyHandlers) {
                if (keyHandler.keyDown(keyCode)) {
                    return true;
                }
            }

            // Existing board input handling
            if (System.currentTimeMillis() - keyPressStartTime >= holdDelayMillis && !keyRepeatHandled) {
                keyRepeatHandled = handleBoardKey(keyCode, true);
            }

            // Repeat while the key stays pressed
            deps.scheduler.scheduleOnce(() -> {
                if (Gdx.input.isKeyPressed(keyCode)) {
                    handleKeyPress(keyCode, keyInitiallyPressed);
                }
            }, 0.2F);

            // The result reported is the stage's own keyDown; the board controller still gets the
            // key for the focused coordinate.
            handled = super.keyDown(keyCode);

            final SelectorView focused = (SelectorView) f;
            if (focused != null && focused instanceof SelectorActor) {
                final SelectorActor<COORD> focusedActor = (SelectorActor<COORD>) focused;
                deps.boardController.onKey(focusedActor.coordinate, keyCode);
            }
        }

        if (handled) {
            lastKeyTime = System.currentTimeMillis();
        }
        return handled;
    }

    @Override
    public void onHint() {
        // Only from the game screen: the clock is paused before the settings menu opens, and
        // onPass unpauses it on return.
        if (currentScreen() == gameScreen) {
            deps.session.clock.paused = true;
            deps.gameEvents.post(new MenuScreenShownEvent());
            showScreen(settingsMenu);
        }
    }

    public boolean canInteractWithBoard() {
        // Limited platforms never allow board zoom or pan; otherwise the zoom setting decides.
        if (deps.platform.isLimited()) {
            return false;
        }
        return deps.zoomSetting.isEnabled();
    }

    @Override
    public void onReset() {
        // Shows the online screen.
        showScreen(onlineScreen);
    }

    @Override
    public void onSave() {
        // Shows the hint screen, posts the event and starts it.
        showScreen(hintScreen);
        deps.gameEvents.post(new HintsShownEvent());
        ((HintScreen) hintScreen).begin();
    }

    @Override
    public void showPlayer(final MenuSection dialog) {
        // Shows the menu section as a choice dialog on this screen.
        deps.dialogs.showChoice(this, dialog);
    }

    @Override
    public boolean keyDown(final int keyCode) {
        // Keyboard presses always count as initial presses, so they set keyHeld.
        return handleKeyPress(keyCode, true);
    }

    @Override
    public boolean keyUp(final int keyCode) {
        // Every key handler gets the release, unlike keyDown which stops at the first taker.
        for (final KeyHandler keyHandler : deps.keyHandlers) {
            keyHandler.keyUp(keyCode);
        }
        // Process other action release
        if (keyHeld && !keyRepeatHandled) {
            handleBoardKey(keyCode, System.currentTimeMillis() - keyPressStartTime >= holdDelayMillis);
        }

        keyHeld = false;
        return super.keyUp(keyCode);
    }

    @Override
    public void hidePlayer() {
        // Closes the top screen.
        popScreen();
    }

    @Override
    public boolean longPress(final float x, final float y) {
        if (isPanning) {
            return false;
        }

        // A long press reaches the board controller only on a board cell and not during a pan.
        return dispatchBoardTouch(x, y, (coordinate, location) -> deps.boardController.onLongPress(coordinate), false);
    }

    @Override
    public void onStart() {
        // Online games cannot be restarted locally
        if (deps.settingsProvider.getSettings().getType() == GameSettingsType.NETWORK) {
            return;
        }
        // Restarts through applySettings, so the restart is not marked as a replay.
        applySettings(deps.settingsProvider.getSettings());
    }

    /**
     * Allow to exit game, or install the full game from an instant app.
     */
    public void confirmExit() {
        if (deps.platform == Platform.GOOGLE_INSTANT) {
            final MenuSection menuSection = new MenuSection("", deps.localizer.get("board_common", "Install / Preregister?"));
            menuSection.items.add(new MenuSection.MenuItem(deps.localizer.get("board_common", "No, exit"), () -> {
                deps.appExit.exit();
            }));
            menuSection.items.add(new MenuSection.MenuItem(deps.localizer.get("board_common", "Yes"), () -> {
                deps.installPrompt.openStoreForSelf();
            }));

            deps.dialogs.showChoice(this, menuSection);
        } else {
            deps.appExit.exit();
        }
    }

    @Override
    public void onEnd() {
        final TwoPlayerBoardGameSettings settings = deps.settingsProvider.getSettings();
        // The setup screen is filled from the current settings only if they are one-player; it is
        // shown either way.
        if (settings.getType() == GameSettingsType.ONE_PLAYER) {
            onePlayerScreen.applySettings(settings);
        }
        showScreen(onePlayerScreen);
    }

    @Override
    public void onTurnEnd() {
        final ThemeChooser themes = themeScreen;
        // Labels are refreshed before showing; the loop runs to the shorter list, so 5 theme items
        // and 4 buttons update 4 buttons.
        themes.titleLabel.setText(themes.formatCoins(themes.purchaseSource.getIndex()));
        for (int i = 0; i < Math.min(themes.themeItems.size(), themes.itemButtons.size()); i++) {
            themes.itemButtons.get(i).setText(themes.themeButtonText(themes.themeItems.get(i)));
        }
        deps.gameEvents.post(new ThemeChooserShownEvent());
        showScreen(themeScreen);
    }

    @Override
    public void onTurnStart() {
        // Opens the save/load flow in load mode.
        showSaveLoadDialog(true);
    }

    @Override
    public boolean pan(final float x, final float y, final float deltaX, final float deltaY) {
        if (currentScreen() != gameScreen) {
            return false;
        }
        if (!canInteractWithBoard()) {
            return false;
        }

        // Pan only when the gesture is on the board
        if (screenToBoardCoordinate((int) x, (int) y) != null) {
            resetBoardInput();

            // Lock the touch to avoid board interaction
            isPanning = true;
            final ScalableGroup board = boardActor;
            // The step shrinks as zoom grows: at zoom 2 the rate is 0.75, so a 10 px drag right
            // moves originX by -7.5. Y is added with the opposite sign because input y grows
            // downward.
            final float rate = 1.5F / board.zoom;
            board.originX = -deltaX * rate + board.originX;
            board.originY = deltaY * rate + board.originY;
            board.updateOrigin();
        }

        // Returns false so the gesture is never marked as consumed.
        return false;
    }

    @Override
    public boolean panStop(final float x, final float y, final int pointer, final int button) {
        // Clear flags when the gesture ends
        deps.scheduler.scheduleOnce(() -> isPanning = false, 0.15F);
        deps.boardController.reset();
        return false;
    }

    @Override
    public boolean pinch(final Vector2 initialPointer1, final Vector2 initialPointer2,
                         final Vector2 pointer1, final Vector2 pointer2) {
        if (currentScreen() != gameScreen) {
            return false;
        }
        if (!canInteractWithBoard()) {
            return false;
        }

        // Zoom only when both fingers started on the board
        if (screenToBoardCoordinate((int) initialPointer1.x, (int) initialPointer1.y) == null) {
            return false;
        }

        if (screenToBoardCoordinate((int) initialPointer2.x, (int) initialPointer2.y) == null) {
            return false;
        }

        resetBoardInput();

        // Lock the touch to avoid board interaction
        isPanning = true;

        // Calculate the distance change between the pinch points
        final float initialDistance = initialPointer1.dst(initialPointer2);
        final float currentDistance = pointer1.dst(pointer2);

        final ScalableGroup board = boardActor;
        final float currentScale = board.zoom;

        // Zoom is the distance ratio times the zoom at touchDown: fingers moving from 200 px to
        // 300 px apart at base zoom 1.2 give 1.8.
        board.setZoom(currentDistance / initialDistance * pinchBaseScale, true);

        return false;
    }

    @Override
    public void pinchStop() {
        // Clear flags when the gesture ends
        deps.scheduler.scheduleOnce(() -> isPanning = false, 0.15F);

        // Confirm the scale reached by the gesture
        if (canInteractWithBoard()) {
            final ScalableGroup board = boardActor;
            // The zoom reached is set again with false as the second argument, where pinch passes
            // true.
            board.setZoom(board.zoom, false);
        }
    }

    @Override
    public boolean povMoved(final Controller controller, final int povCode, final PovDirection value) {
        // Handle D-Pad input
        switch (value) {
            case north:
                return handleKeyPress(Input.Keys.DPAD_UP, false);
            case south:
                return handleKeyPress(Input.Keys.DPAD_DOWN, false);
            case east:
                return handleKeyPress(Input.Keys.DPAD_RIGHT, false);
            case west:
                return handleKeyPress(Input.Keys.DPAD_LEFT, false);
            default:
                return false;
        }
    }

    @Override
    public void showResult(final MenuModel data) {
        // Does nothing when there is no leaderboard screen.
        final LeaderboardScreen leaderboard = leaderboardScreen;
        // The leaderboard screen only exists when game services provide it
        if (leaderboard != null) {
            leaderboard.selected = data;
            leaderboard.titleLabel.setText(data.title);
            // The table is cleared, then filled with at most 100 rows; the 101st entry ends the
            // method.
            leaderboard.contentTable.clearChildren();
            int count = 0;
            for (final ScreenSize entry : data.entries) {
                if (++count > 100) {
                    return;
                }
                if (data.showGlobalRank) {
                    final Label globalRankLabel = leaderboard.skin.createLabel("#" + String.valueOf(entry.globalRank));
                    leaderboard.contentTable.add(globalRankLabel).minWidth(100.0F);
                }
                final Label rankLabel = leaderboard.skin.createLabel("#" + String.valueOf(entry.rank));
                leaderboard.contentTable.add(rankLabel).minWidth(100.0F);
                String name = entry.name;
                // Names over 10 characters keep their first 10 and get "..", so "abcdefghijkl"
                // shows as "abcdefghij..".
                if (name.length() > 10) {
                    name = name.substring(0, 10) + "..";
                }
                final Label nameLabel = leaderboard.skin.createLabel(name);
                leaderboard.contentTable.add(nameLabel).minWidth(400.0F);
                final Label scoreLabel = leaderboard.skin.createLabel(entry.score);
                leaderboard.contentTable.add(scoreLabel).minWidth(200.0F);
                // The optional play button passes its own entry to onSocialToggle.
                if (data.showPlayButtons) {
                    final ThemedTextButton playButton = leaderboard.skin.createPrimaryButton(
                            Icon.GAMEPAD.toString(), () -> leaderboard.onSocialToggle(entry));
                    final Cell<?> buttonCell = leaderboard.contentTable.add(playButton);
                    buttonCell.minWidth(150);
                }
                leaderboard.contentTable.row();
            }
        }
    }

    @Override
    public void showTitle(final String path) {
        // Replaces the background texture with the asset at the given path.
        f_2.setTexture(backgroundImage, f_2.loadAsset(logger, deps.assetManager, path, Texture.class));
    }

    @Override
    public void onWin() {
        // Shows the leaderboard screen if it exists and is not already on top.
        if (leaderboardScreen != null) {
            final BaseScreen current = currentScreen();
            if (current != leaderboardScreen) {
                showScreen(leaderboardScreen);
            }
        }
    }

    public void onSnapshotLoaded(final SnapshotData data) {
        // Snapshots load with no previous move message.
        loadGameData(data.bytes, null);
    }

    @Override
    public void showDialog(final String message, final Runnable runnable) {
        // Passes an empty string as the last dialog argument.
        deps.dialogs.showDialog(this, message, runnable, "");
    }

    public void showHelp() {
        // Only posts SplashScreenEvent.
        deps.gameEvents.post(new SplashScreenEvent());
    }

    @Override
    public boolean tap(final float x, final float y, final int count, final int button) {
        if (isPanning) {
            return false;
        }

        // The right mouse button marks a secondary tap, and the tap count is passed on; taps off
        // the board or during a pan are dropped.
        return dispatchBoardTouch(x, y, (coordinate, location) ->
                deps.boardController.onTap(coordinate, count, button == Input.Buttons.RIGHT, false), false);
    }

    @Override
    public boolean touchDown(final float x, final float y, final int pointer, final int button) {
        // The zoom is captured before the panning check, so each new gesture's pinch starts from
        // the current zoom.
        pinchBaseScale = boardActor.zoom;
        if (isPanning) {
            return false;
        }

        isPanning = false;

        // Remembered for fling detection
        touchDownX = x;
        touchDownY = y;
        return false;
    }

    @Override
    public boolean touchDragged(final int x, final int y, final int pointer) {
        if (isPanning) {
            return false;
        }

        final float dragX = x;
        final float dragY = y;
        // Every drag posts a ScaledUiEvent with screen coordinates, even off the board.
        deps.uiEvents.post(new ScaledUiEvent(dragX, dragY));
        // Drags reach onDrag anywhere, with a null coordinate off the board; those off-board drags
        // also go to the stage.
        if (!dispatchBoardTouch(dragX, dragY, deps.boardController::onDrag, true)) {
            return super.touchDragged(x, y, pointer);
        }
        return true;
    }

    @Override
    public boolean touchUp(final int x, final int y, final int pointer, final int button) {
        // Always unlock the board
        resetBoardInput();

        // If we're panning, don't dispatch the touch
        if (isPanning) {
            return false;
        }

        // Off-board releases reach onTouchUp with a null coordinate and then the stage too, since
        // dispatchBoardTouch returns false for them.
        if (!dispatchBoardTouch(x, y, (coordinate, location) ->
                deps.boardController.onTouchUp(coordinate, location, button == Input.Buttons.RIGHT), true)) {
            return super.touchUp(x, y, pointer, button);
        }
        return true;
    }

    @Override
    public void onLose() {
        final StatsScreen stats = statsScreen;
        stats.nameLabel.setText(stats.profile.getPlayerName());
        final long score = stats.profile.getHighScore(ScoreKey.OVERALL);
        // The rank comes from the overall high score, and the next threshold is that rank's value.
        final Rank rank = stats.ranks.rankForScore(score);
        stats.rankLabel.setText(rank.title);
        final int requiredForNextLevel = stats.ranks.getThreshold(rank);
        stats.progressLabel.setText(String.valueOf(score) + " / " + requiredForNextLevel);
        // The tiny addition avoids dividing by zero when the threshold is 0; a score of 250
        // against 1000 gives a bar value of about 25.
        stats.progressBar.setValue(score * 100.0F / (requiredForNextLevel + 0.0001F));
        stats.coinsLabel.setText(stats.wallet.getIndex() + " \u8353");
        showScreen(statsScreen);
    }

    @Override
    public void onQuit() {
        // Shows the extras screen.
        showScreen(extrasScreen);
    }

    @Override
    public void applySettings(final TwoPlayerBoardGameSettings settings) {
        // Starts a fresh game that is not a replay, with no match id or move message.
        startNewGame(settings, null, null, false);
    }

    @Override
    public void onPass() {
        // Off the game screen this unpauses the clock and pops back; on the game screen it does
        // nothing.
        final BaseScreen current = currentScreen();
        if (current != gameScreen) {
            deps.session.clock.paused = false;
            popToScreen(gameScreen);
        }
    }

    @Override
    public void onRematch() {
        final OnlineGameController<TYPE, COORD, DIM, MOVE> online = deps.onlineController;
        final GameController<TYPE, COORD, DIM, MOVE> controller = online.gameController;
        boolean surrendered;
        // The local side surrenders only if the policy allows it; either way a success or failure
        // event is posted.
        if (controller.surrenderPolicy.canSurrender()) {
            final GameModel model = controller.model;
            model.state.surrenderForSide(model.localSide.get());
            surrendered = true;
        } else {
            surrendered = false;
        }
        if (surrendered) {
            online.events.post(new SurrenderSucceededEvent());
        } else {
            online.events.post(new SurrenderFailedEvent());
        }
    }

    @Override
    public void onDraw() {
        final TwoPlayerBoardGameSettings settings = deps.settingsProvider.getSettings();
        // The setup screen is filled from the current settings only if they are two-player; it is
        // shown either way.
        if (settings.getType() == GameSettingsType.TWO_PLAYER) {
            twoPlayerScreen.applySettings(settings);
        }
        showScreen(twoPlayerScreen);
    }

    /**
     * binaryData must not be null, since its length is logged first. A state that fails to parse
     * or load posts GameLoadedFailureEvent and returns false. On success the view is refreshed
     * before returning to the game screen, and GameLoadedEvent comes last.
     */
    public final boolean loadGameData(final byte[] binaryData, final MoveMessage previous) {
        final GameLoader<TYPE, COORD, DIM, MOVE> loader = deps.gameLoader;
        loader.logger.debug("Attempt to load game data with size: " + binaryData.length);
        final TwoPlayerBoardGameState<COORD, DIM, MOVE> state = loader.gameStateStore.deserializeState(binaryData);
        boolean result;
        if (state == null) {
            loader.logger.info("Failed to parse loaded game.");
            result = false;
        } else {
            result = loader.loadGame(state, previous);
        }

        if (result) {
            refreshView();
            onPass();
            deps.gameEvents.post(new GameLoadedEvent());
            return true;
        }

        logger.debug("Game failed to load.");

        deps.gameEvents.post(new GameLoadedFailureEvent());
        return false;
    }

    /**
     * Stage touchDown: board hits go to onTouchDown, other touches to the stage actors.
     */
    @Override
    public boolean touchDown(final int x, final int y, final int pointer, final int button) {
        // Lock the touch to avoid board interaction
        if (isPanning) {
            return false;
        }

        if (!dispatchBoardTouch(x, y, (coordinate, location) ->
                deps.boardController.onTouchDown(coordinate, location, button == Input.Buttons.RIGHT), false)) {
            return super.touchDown(x, y, pointer, button);
        }
        return true;
    }

    @Override
    public boolean isActivationKey(final int keyCode) {
        // The activation keys are ENTER, DPAD_CENTER and BUTTON_A; handleBoardKey also accepts
        // code 160, which is not listed here.
        return keyCode == Input.Keys.DPAD_CENTER
                || keyCode == Input.Keys.ENTER
                || keyCode == Input.Keys.BUTTON_A;
    }

    @Override
    public boolean accelerometerMoved(final Controller controller, final int accelerometerCode, final Vector3 value) {
        // Not needed
        return false;
    }

    @Override
    public boolean xSliderMoved(final Controller controller, final int sliderCode, final boolean value) {
        // Not needed
        return false;
    }

    @Override
    public boolean ySliderMoved(final Controller controller, final int sliderCode, final boolean value) {
        // Not needed
        return false;
    }

    @Override
    public boolean zoom(final float initialDistance, final float distance) {
        // Returns false; pinch handles zoom.
        return false;
    }

    /**
     * Collaborators of the board screen.
     */
    public static class Dependencies<TYPE extends PieceType, COORD extends Coordinate, DIM extends DimensionType<COORD>, MOVE extends PieceMove> {
        /**
         * Runs the undo queued by the offer dialog in clearSelection.
         */
        public final Executor workExecutor;
        public final AnalyticsSink analytics;
        public final BoardActor.BoardActorFactory<TYPE, COORD, DIM> boardActorFactory;
        public final BoardController<COORD> boardController;
        public final Deferred<BoardActor<TYPE, COORD, DIM>> boardActorHolder;
        public final Deferred<BoardRenderer> layoutHolder;
        public final GameSession2<TYPE, COORD, DIM, MOVE> session;
        public final GameController<TYPE, COORD, DIM, MOVE> gameController;
        public final GameLoader<TYPE, COORD, DIM, MOVE> gameLoader;
        public final GameStateHolder<TYPE, COORD, DIM, MOVE> gameSaver;
        public final UndoController<TYPE, COORD, DIM, MOVE> undoController;
        public final OnlineGameController<TYPE, COORD, DIM, MOVE> onlineController;
        public final GameFinisher<TYPE, COORD, DIM, MOVE> gameFinisher;
        public final BoardHolder<TYPE, COORD, DIM> pieceSource;
        public final BoardRendererFactory layoutFactory;
        public final EventBus<GameEvent> gameEvents;
        public final EventBus<UiEvent> uiEvents;
        public final AudioSettings audioSettings;
        public final LeaderboardScreenFactory leaderboardScreenFactory;
        public final OverlayScreenFactory overlayScreenFactory;
        public final MainMenuFactory gameScreenFactory;
        public final MainMenuDependencies settingsMenuFactory;
        public final SaveLoadScreenFactory onlineScreenFactory;
        public final SettingsHolder settingsProvider;
        public final ExtrasScreenFactory extrasScreenFactory;
        public final OnePlayerSetupScreenFactory onePlayerScreenFactory;
        /**
         * Read by canInteractWithBoard to allow board zoom and pan.
         */
        public final BoardZoomSetting zoomSetting;
        public final TwoPlayerSetupScreenFactory twoPlayerScreenFactory;
        public final ScreenDependencies saveLoadScreenFactory;
        public final GameServices gameServices;
        public final OverlayConfig overlayConfig;
        public final Scheduler scheduler;
        public final LogConfig loggerFactory;
        public final AssetManager assetManager;
        /**
         * Checked before undo and the sound toggle; while pending, its show call replaces those
         * actions.
         */
        public final AdGate adGate;
        public final TwoPlayerBoardGameSettings settings;
        public final AppExit appExit;
        /**
         * Shared with the constructor and updateLayout, which write the main group size into it.
         */
        public final Deferred<Size> sizeHolder;
        public final PlayOptions playOptions;
        public final EntryIndex tutorialFlags;
        public final DimensionHolder<COORD, DIM> dimensionProvider;
        /**
         * Consulted by handleKeyPress before any board key handling and told of every release in
         * keyUp.
         */
        public final Set<KeyHandler> keyHandlers;
        public final TutorialPanelFactory tutorialPanelFactory;
        public final HintScreenFactory hintScreenFactory;
        public final BoardFactory moreGamesScreenFactory;
        public final ThemeChooserFactory themeScreenFactory;
        public final MainScreenFactory statsScreenFactory;
        public final FrameCallbacks dialogs;
        public final Platform platform;
        public final Localizer localizer;
        public final RatingActions installPrompt;
        public final DebugFlags keyboardNavigation;
        public final SafeRunner safeRunner;
        public final MainController undoOffers;
        public final AdsRemover purchaseState;
        public final UndoPolicy undoPolicy;
        public final SplashImage splashOptions;
        public final SplashScreenFactory splashScreenFactory;

        /**
         * Stores each collaborator as given. The screen constructor reads several of them, such as
         * the screen factories, sizeHolder, layoutFactory and assetManager, so they must be ready
         * before the screen is built.
         */
        public Dependencies(AnalyticsSink analytics,
                            BoardActor.BoardActorFactory<TYPE, COORD, DIM> boardActorFactory,
                            BoardController<COORD> boardController,
                            Deferred<BoardActor<TYPE, COORD, DIM>> boardActorHolder,
                            Deferred<GestureDetector> gestureDetectorHolder,
                            Deferred<BoardRenderer> layoutHolder,
                            GameSession2<TYPE, COORD, DIM, MOVE> session,
                            GameController<TYPE, COORD, DIM, MOVE> gameController,
                            GameLoader<TYPE, COORD, DIM, MOVE> gameLoader,
                            GameStateHolder<TYPE, COORD, DIM, MOVE> gameSaver,
                            UndoController<TYPE, COORD, DIM, MOVE> undoController,
                            OnlineGameController<TYPE, COORD, DIM, MOVE> onlineController,
                            GameFinisher<TYPE, COORD, DIM, MOVE> gameFinisher,
                            BoardHolder<TYPE, COORD, DIM> pieceSource,
                            BoardRendererFactory layoutFactory,
                            EventBus<GameEvent> gameEvents,
                            EventBus<UiEvent> uiEvents,
                            AudioSettings audioSettings,
                            LeaderboardScreenFactory leaderboardScreenFactory,
                            OverlayScreenFactory overlayScreenFactory,
                            MainMenuFactory gameScreenFactory,
                            MainMenuDependencies settingsMenuFactory,
                            SaveLoadScreenFactory onlineScreenFactory,
                            SettingsHolder settingsProvider,
                            ExtrasScreenFactory extrasScreenFactory,
                            OnePlayerSetupScreenFactory onePlayerScreenFactory,
                            BoardZoomSetting zoomSetting,
                            TwoPlayerSetupScreenFactory twoPlayerScreenFactory,
                            ScreenDependencies saveLoadScreenFactory,
                            GameServices gameServices,
                            Scheduler scheduler,
                            OverlayConfig overlayConfig,
                            LogConfig loggerFactory,
                            AssetManager assetManager,
                            AdGate adGate,
                            TwoPlayerBoardGameSettings settings,
                            AppExit appExit,
                            Deferred<Size> sizeHolder,
                            PlayOptions playOptions,
                            EntryIndex tutorialFlags,
                            DimensionHolder<COORD, DIM> dimensionProvider,
                            Set<KeyHandler> keyHandlers,
                            TutorialPanelFactory tutorialPanelFactory,
                            HintScreenFactory hintScreenFactory,
                            BoardFactory moreGamesScreenFactory,
                            ThemeChooserFactory themeScreenFactory,
                            MainScreenFactory statsScreenFactory,
                            FrameCallbacks dialogs,
                            Platform platform,
                            Localizer localizer,
                            RatingActions installPrompt,
                            DebugFlags keyboardNavigation,
                            SafeRunner safeRunner,
                            MainController undoOffers,
                            Executor workExecutor,
                            AdsRemover purchaseState,
                            UndoPolicy undoPolicy,
                            SplashImage splashOptions,
                            SplashScreenFactory splashScreenFactory) {
            this.workExecutor = workExecutor;
            this.analytics = analytics;
            this.boardActorFactory = boardActorFactory;
            this.boardController = boardController;
            this.boardActorHolder = boardActorHolder;
            this.layoutHolder = layoutHolder;
            this.session = session;
            this.gameController = gameController;
            this.gameLoader = gameLoader;
            this.gameSaver = gameSaver;
            this.undoController = undoController;
            this.onlineController = onlineController;
            this.gameFinisher = gameFinisher;
            this.pieceSource = pieceSource;
            this.layoutFactory = layoutFactory;
            this.gameEvents = gameEvents;
            this.uiEvents = uiEvents;
            this.audioSettings = audioSettings;
            this.leaderboardScreenFactory = leaderboardScreenFactory;
            this.overlayScreenFactory = overlayScreenFactory;
            this.gameScreenFactory = gameScreenFactory;
            this.settingsMenuFactory = settingsMenuFactory;
            this.onlineScreenFactory = onlineScreenFactory;
            this.settingsProvider = settingsProvider;
            this.extrasScreenFactory = extrasScreenFactory;
            this.onePlayerScreenFactory = onePlayerScreenFactory;
            this.zoomSetting = zoomSetting;
            this.twoPlayerScreenFactory = twoPlayerScreenFactory;
            this.saveLoadScreenFactory = saveLoadScreenFactory;
            this.gameServices = gameServices;
            this.overlayConfig = overlayConfig;
            this.scheduler = scheduler;
            this.loggerFactory = loggerFactory;
            this.assetManager = assetManager;
            this.adGate = adGate;
            this.settings = settings;
            this.appExit = appExit;
            this.sizeHolder = sizeHolder;
            this.playOptions = playOptions;
            this.tutorialFlags = tutorialFlags;
            this.dimensionProvider = dimensionProvider;
            this.keyHandlers = keyHandlers;
            this.tutorialPanelFactory = tutorialPanelFactory;
            this.hintScreenFactory = hintScreenFactory;
            this.moreGamesScreenFactory = moreGamesScreenFactory;
            this.themeScreenFactory = themeScreenFactory;
            this.statsScreenFactory = statsScreenFactory;
            this.dialogs = dialogs;
            this.platform = platform;
            this.localizer = localizer;
            this.installPrompt = installPrompt;
            this.keyboardNavigation = keyboardNavigation;
            this.safeRunner = safeRunner;
            this.undoOffers = undoOffers;
            this.purchaseState = purchaseState;
            this.undoPolicy = undoPolicy;
            this.splashOptions = splashOptions;
            this.splashScreenFactory = splashScreenFactory;
        }
    }
}
