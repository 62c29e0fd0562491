/*
 * Wires one-player solitaire sessions by hand and plays moves through TurnManager. Engine builds
 * the game, its rules adapter, flow, finisher, clock, state store, repository, turn manager and
 * loader. Storage keeps blobs, flags and leaderboards in maps and sets that engines can share, so
 * a second Engine can load what the first autosaved. The tests replay a greedy win to check the
 * score reaches the EASY leaderboard, reload an autosave into a fresh session, and follow the
 * timer from the first move to expiry.
 */
package app.game.session;

import static org.junit.Assert.*;

import com.rensalix.serializable.settings.AIDifficulty;
import com.rensalix.serializable.settings.AIDifficultyRenderingConfigurator;
import com.rensalix.serializable.settings.GameSettingsType;
import com.rensalix.serializable.settings.TimeConstraints;
import com.rensalix.serializable.settings.TwoPlayerBoardGameSettings;
import com.rensalix.serializable.side.GameSide;
import com.rensalix.serializable.solitaire.SolitairePieceMove;
import com.rensalix.serializable.solitaire.SolitairePieceMoveJsonTranslator;
import com.rensalix.serializable.state.TwoPlayerBoardGameState;
import com.rensalix.serializable.state.TwoPlayerBoardGameStateJsonTranslator;
import com.rensalix.serializable.tile.Cell;
import com.rensalix.serializable.tile.Dimension;

import ai.strategy.DifficultyLevels;
import app.di.DrawCount;
import app.di.SolitaireGame;
import app.di.SolitaireBoardGame;
import app.di.SolitairePresenter;
import app.di.SolitaireRulesTest;
import app.events.EventBusImpl;
import app.events.GameEvent;
import app.events.TwoPlayerGameEndedEvent;
import app.game.result.GameResult;
import app.game.view.GameView;
import app.stats.StatsFormatter;
import app.inject.executors.GameTimer;
import app.store.ByteStore;
import app.store.EntryIndex;
import app.store.Repository;
import e.g.cards.SeededDealer;
import e.g.leaderboard.ScoreConfig;
import e.g.leaderboard.ScoreKey;
import e.g.leaderboard.ScoreType;
import e.g.leaderboard.SortOrder;
import game.movecodec.BaseMoveCodec;
import game.network.ObserverPlayer;
import game.observable.Deferred;
import games.snapshot.OfflineGameServices;
import logging.DefaultLogConfig;
import logging.LogLevel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.junit.Test;

/** One-player solitaire sessions through GameLoader, TurnManager, GameFinisher and GameTimer. */
public class SessionEngineTest {
    static final DefaultLogConfig LOG = new DefaultLogConfig();
    static {
        LOG.level = LogLevel.WARN;
        // A provider of new Random instances is installed in Preconditions before any engine is
        // built.
        app.util.Preconditions.randomProvider = new di.module.ThreadLocalProvider<>(java.util.Random::new);
    }
    static final TwoPlayerBoardGameSettings EASY = TwoPlayerBoardGameSettings.onePlayer(GameSide.FIRST, AIDifficulty.EASY, TimeConstraints.TIME_INF);
    /**
     * TIMED gives each side 60 seconds, as the timer test reads back before the first move.
     */
    static final TwoPlayerBoardGameSettings TIMED = TwoPlayerBoardGameSettings.onePlayer(GameSide.FIRST, AIDifficulty.EASY, TimeConstraints.TIME_1);

    /** Shared across engines: the blob store, the "set" flags and the leaderboards. */
    static class Storage {
        final Map<String, byte[]> blobs = new HashMap<>();
        final Set<String> flags = new HashSet<>();
        final Map<ScoreKey, ScoreConfig> boards = new HashMap<>();
        final OfflineGameServices services = new OfflineGameServices(LOG, new Deferred<>(), () -> boards, new Deferred<>());
        {
            // SINGLE_PLAYER maps to its own key and the others go through ScoreKey.of; each board
            // sorts the highest integer score first.
            for (String key : new String[] {"EASY", "MEDIUM", "SINGLE_PLAYER"})
                boards.put(key.equals("SINGLE_PLAYER") ? ScoreKey.SINGLE_PLAYER : ScoreKey.of(key), new ScoreConfig(key, SortOrder.MAX_FIRST, ScoreType.INTEGER));
        }
        final ByteStore bytes = new ByteStore() {
            // store always reports success, and load returns null for a key never stored, as
            // HashMap.get does.
            public boolean store(String key, byte[] data) { blobs.put(key, data); return true; }
            public byte[] load(String key) { return blobs.get(key); }
        };
        final EntryIndex set = new EntryIndex() {
            // contains records the key and answers true every time; isExpired is then true for any
            // key that contains has seen.
            public boolean contains(String key) { return flags.add(key) || true; }
            public boolean isExpired(String key) { return flags.contains(key); }
            public boolean remove(String key) { return flags.remove(key); }
        };
    }

    static class Engine {
        final SolitaireGame game = new SolitaireGame(new SeededDealer(), new SeededDealer());
        final SolitaireBoardGame board = new SolitaireBoardGame(LOG, game);
        final GameSession session = new GameSession();
        final EventBusImpl<GameEvent> events = new EventBusImpl<>(Runnable::run);
        final List<GameEvent> posted = new ArrayList<>();
        final Deferred<GameTimer> timer = new Deferred<>();
        final Deferred<GameView> view = new Deferred<>();
        final List<GameResult> shown = new ArrayList<>();
        final PlayerInfo info = new PlayerInfo(session, board);
        /**
         * This anonymous subclass overrides nothing, so the base codec behaviour applies.
         */
        final BaseMoveCodec<SolitairePieceMove> codec = new BaseMoveCodec<SolitairePieceMove>() {};
        final TwoPlayerBoardGameStateJsonTranslator<Cell, Dimension, SolitairePieceMove> json =
                new TwoPlayerBoardGameStateJsonTranslator<>(Dimension.class, new SolitairePieceMoveJsonTranslator());
        final PlayerFactory<SolitairePieceMove> players;
        final GameFinisher finisher;
        final GameSession2 clock;
        final GameStateStore store;
        final Repository<TwoPlayerBoardGameState<Cell, Dimension, SolitairePieceMove>> repository;
        final TurnManager turns;
        final GameLoader loader;

        Engine(Storage storage) {
            // posted is subscribed first, so every event from the parts built below is kept for
            // ended().
            events.subscribe(posted::add);
            view.setValue(new GameView() {
                public void setSideActive(GameSide side, boolean active, boolean indicator) {}
                public void onSettingChanged(GameSettingsType type, String text) {}
                public void setOpponentText(String a, AIDifficulty b, Integer c, String d, AIDifficulty e, Integer f) {}
                public void noop() {}
                public void resetColor() {}
                public void refresh() {}
                public void updateBoard(boolean noLimit, int first, int second) {}
                public void setFlipped(boolean first, boolean second) {}
                // Each result the view is told about is kept in shown, which the tests compare
                // with the expected outcome.
                public void onMoveMade(GameResult result, Integer score) { shown.add(result); }
            });
            // Opponents are created as ObserverPlayers from the side and name passed in.
            players = new PlayerFactory<>(session, d -> null, null, (side, name, search) -> new ObserverPlayer(side, name), info, storage.services, side -> null);
            AIDifficultyRenderingConfigurator names = AIDifficulty::name;
            GameFlow<SolitairePieceMove> flow = new GameFlow<>(players, session, info, timer, view, names, new Deferred<>());
            finisher = new GameFinisher(board, flow, new GameSessionHolder(LOG, storage.services, d -> 30, storage.set, session,
                    new GameSessionHolder.SessionOptions(false), events), timer, events, session);
            clock = new GameSession2(LOG, null, flow, finisher, info, timer, game);
            store = new GameStateStore(LOG, session, board, timer, json, codec);
            repository = new Repository<>(LOG, json, storage.bytes);
            turns = new TurnManager(board, players, timer, flow, session, new GameStateHolder(store, repository, () -> ""),
                    finisher, info, new NullMoveSource<>(), () -> null, events);
            loader = new GameLoader(LOG, board, repository, players, timer, store, turns, clock, session, finisher,
                    new TimedGameController<>(flow, events), codec, events);
            // No reference to the presenter is kept, so it acts only through the services, flags,
            // bus and game handed to it.
            new SolitairePresenter(LOG, storage.services, storage.set, session, events, game,
                    new DifficultyLevels(Arrays.asList(AIDifficulty.EASY, AIDifficulty.MEDIUM)), new StatsFormatter() {
                        public String formatDifficulty(AIDifficulty d) { return null; }
                        public String formatCount(int count) { return null; }
                        public String formatTime(long time) { return null; }
                    });
        }

        void start(TwoPlayerBoardGameSettings settings, int seed) {
            // The seed is set and the deal made before the loader starts the session, so the same
            // seed gives the same cards as in SolitaireRulesTest.
            game.setLevel(seed);
            board.startGame(settings, false);
            loader.startSession(settings, settings.getMutableTimeProfile(), null, null);
        }

        void play(SolitairePieceMove move) {
            // applyMove returns null for a refused move, and the assert then fails with that
            // move's text; reset runs after each applied move.
            assertNotNull(move.toString(), turns.applyMove(move));
            turns.reset();
        }

        boolean ended() {
            // The session counts as ended once any TwoPlayerGameEndedEvent has been posted.
            for (GameEvent e : posted)
                if (e instanceof TwoPlayerGameEndedEvent)
                    return true;
            return false;
        }
    }

    @Test
    public void aWonSessionRecordsItsScoreUnderTheDrawModeKey() {
        int seed = 1;
        SolitaireGame solo;
        // Seeds are tried from 2 upward until the greedy player wins a one-card game, and seed
        // holds that winning seed afterwards.
        do {
            solo = new SolitaireGame(new SeededDealer(), new SeededDealer());
            solo.setLevel(++seed);
            solo.setSelection(DrawCount.ONE_CARD, false);
        } while (!SolitaireRulesTest.play(solo));
        Storage storage = new Storage();
        Engine e = new Engine(storage);
        e.start(EASY, seed);
        List<SolitairePieceMove> moves = solo.getMoves();
        // The first recorded move is the initial deal, which start has already made, so the replay
        // begins at the second move.
        for (SolitairePieceMove m : moves.subList(1, moves.size()))
            e.play(m);
        assertTrue(e.ended());
        assertEquals(Arrays.asList(GameResult.FIRST_WINS), e.shown);
        assertEquals(solo.getLevel(), e.game.getLevel());
        // With EASY settings, the final score must be the high score under the EASY key.
        assertEquals(solo.getLevel(), storage.services.getHighScore(ScoreKey.of("EASY")));
        // Finishing the game leaves the timer stopped.
        assertFalse(e.timer.getValue().started);
    }

    @Test
    public void autosaveAfterAMoveLoadsIntoAFreshSession() {
        Storage storage = new Storage();
        Engine e = new Engine(storage);
        e.start(EASY, 7);
        // After each of the two draws, the state is autosaved under the key autosave in the shared
        // blobs.
        e.play(SolitairePieceMove.deal());
        e.play(SolitairePieceMove.deal());
        Engine fresh = new Engine(storage);
        // The fresh engine shares the same Storage, so it reads the blob the first engine wrote.
        fresh.board.startGame(EASY, false);
        TwoPlayerBoardGameState state = fresh.store.deserializeState(storage.blobs.get("autosave"));
        assertTrue(fresh.loader.loadGame(state, null));
        assertEquals(e.game.state.primary.pieceIndexes, fresh.game.state.primary.pieceIndexes);
        assertEquals(e.game.getLevel(), fresh.game.getLevel());
        // The count is 2, covering the two draws and not the initial deal.
        assertEquals(2, fresh.game.getMoveCount());
        // Malformed JSON and empty input both give null rather than a loaded state.
        assertNull(fresh.store.deserializeState("{broken".getBytes()));
        assertNull(fresh.store.deserializeState(new byte[0]));
    }

    @Test
    public void theClockTicksOnlyAfterTheFirstMoveWithALimitAndExpiryFinishes() {
        Engine free = new Engine(new Storage());
        free.start(TwoPlayerBoardGameSettings.onePlayer(GameSide.FIRST, AIDifficulty.EASY, TimeConstraints.NO_TIME), 3);
        free.play(SolitairePieceMove.deal());
        free.timer.getValue().tick();
        // With NO_TIME, a move and a tick leave the side without a limit, and the game does not
        // end.
        assertTrue(free.timer.getValue().timeProfile.isNoTimeLimitForSide(GameSide.FIRST));
        assertFalse(free.ended());

        Engine timed = new Engine(new Storage());
        timed.start(TIMED, 3);
        GameTimer timer = timed.timer.getValue();
        // Before the first move, a tick leaves the full 60 seconds.
        timer.tick();
        assertEquals(60, timer.getTimeLeftSec(GameSide.FIRST));
        timed.play(SolitairePieceMove.deal());
        timer.tick();
        // After the first move, a tick takes one second from FIRST, while SECOND keeps its 60.
        assertEquals(59, timer.getTimeLeftSec(GameSide.FIRST));
        assertEquals(60, timer.getTimeLeftSec(GameSide.SECOND));
        // 59 more ticks bring FIRST from 59 to 0, which ends the game as a win for SECOND and
        // stops the timer.
        for (int i = 0; i < 59; i++)
            timer.tick();
        assertTrue(timed.ended());
        assertEquals(Arrays.asList(GameResult.forWinner(GameSide.SECOND)), timed.shown);
        assertFalse(timer.started);
    }
}
