/*
 * Exercises the Play Games layer directly, without the launcher. BOARDS maps each AIDifficulty to
 * a level named lb_ plus the difficulty. Player assembles one PlayGamesServices with its match
 * handler, snapshot manager and score tracker around its own activity and ApiClientHolder, with
 * every executor running work inline. The tests cover a won game's score reaching offline and
 * online services, the offline leaderboard screen, a snapshot save and load driven by activity
 * results, and a quick match between two players with a turn, a finish and a rematch.
 */
package games.snapshot;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.google.android.gms.games.snapshot.Snapshot;
import com.rensalix.serializable.settings.AIDifficulty;
import com.rensalix.serializable.settings.TimeConstraints;
import com.rensalix.serializable.settings.TwoPlayerBoardGameSettings;
import com.rensalix.serializable.side.GameSide;

import app.ads2.GameCallbacks;
import app.di.BoardModel;
import app.di.EmptyLabels;
import app.di.SolitairePresenter;
import app.events.EmptyUiEventB;
import app.events.EventBusImpl;
import app.events.GameEvent;
import app.events.TwoPlayerGameEndedEvent;
import app.events.UiEvent;
import app.game.ApiClientHolder;
import app.game.session.GameSession;
import app.game.session.GameSetup;
import app.menu.MenuModel;
import app.operation.SafeRunner;
import app.store.EntryIndex;
import e.g.leaderboard.PreferencesScoreStore;
import e.g.leaderboard.ScoreConfig;
import e.g.leaderboard.ScoreKey;
import e.g.leaderboard.ScoreSourceHolder;
import e.g.leaderboard.ScoreStorageHolder;
import e.g.leaderboard.ScoreTracker;
import game.network.GameSubmitter;
import game.network.GameUpdate;
import game.network.MoveMessage;
import game.network.NullPlayer;
import game.network.Outcome;
import game.observable.Deferred;
import logging.DefaultLogConfig;
import logging.LogConfig;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPausedAsyncTask;

/** Play Games jobs run through the project's code against the Play Games stand-in. */
@RunWith(RobolectricTestRunner.class)
public class PlayGamesTest {
    static final LogConfig LOG = new DefaultLogConfig();
    /**
     * The key for reading the EASY best score; the checks expect it to sit under the lb_EASY
     * leaderboard.
     */
    static final ScoreKey EASY = ScoreKey.of("EASY");
    static final LeaderboardSource BOARDS;

    static {
        Map<AIDifficulty, ScoreConfig> configs = new EnumMap<>(AIDifficulty.class);
        for (AIDifficulty d : AIDifficulty.values()) {
            // For example, AIDifficulty.EASY gets a level named lb_EASY, the id that the score
            // checks look up; lb_single is passed separately.
            configs.put(d, DifficultyLevels.createLevel("lb_" + d));
        }
        BOARDS = new DifficultyLevels(configs, DifficultyLevels.createLevel("lb_single"));
    }

    /** One signed-in player: the Play Games graph on its own stand-in session. */
    static class Player {
        final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        final ApiClientHolder helper = new ApiClientHolder(activity, 1);
        /**
         * Any error the runner catches is rethrown as an AssertionError, so a swallowed failure
         * still fails the test.
         */
        final SafeRunner runner = new SafeRunner(LOG, (label, e) -> {
            throw new AssertionError(label, e);
        });
        /**
         * Runnable::run as the executor delivers each post on the posting thread before post
         * returns.
         */
        final EventBusImpl<UiEvent> ui = new EventBusImpl<>(Runnable::run);
        /**
         * Every MoveMessage the submitter gets is appended here in order, and the match test reads
         * them by index.
         */
        final List<MoveMessage> received = new ArrayList<>();
        final TurnBasedMatchHandler matches;
        final PlayGamesServices services;

        Player() {
            Deferred<GameSubmitter> submitter = new Deferred<>();
            // The deferred submitter is filled at once with a sink that appends each message to
            // received.
            submitter.setValue((message, load) -> received.add(message));
            matches = new TurnBasedMatchHandler(activity, Runnable::run, LOG, helper, runner, submitter);
            activity.getSharedPreferences("GooglePlayServices", 0).edit().clear().commit(); // not the other player's auto sign-in
            services = new PlayGamesServices(LOG, activity, BOARDS, Runnable::run, helper,
                new SnapshotManager(Runnable::run, LOG, activity, helper), ui, matches,
                new EventBusImpl<>(Runnable::run), runner, tracker());
            services.runWhenSignedIn(() -> { });
        }

        /**
         * Each call builds a new tracker: remote scores go through LeaderboardsImpl on this
         * player's helper, the local source is a preferences store, and the last callback ignores
         * its arguments. The score test builds a second one to read back what the first submitted.
         */
        ScoreTracker tracker() {
            return new ScoreTracker(new ScoreStorageHolder(c -> new LeaderboardsImpl(LOG, helper, runner, c)),
                new ScoreSourceHolder(c -> new PreferencesScoreStore(new EventBusImpl<>(Runnable::run), null)), BOARDS, (t, id, score) -> { });
        }
    }

    static <T> T answering(Class<T> type, Object answer) {
        // Every method of the proxy returns the same answer, so the answer must fit each return
        // type that is called. A primitive return type with a null or mismatched answer makes the
        // proxy throw (NullPointerException or ClassCastException).
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, (p, m, a) -> answer));
    }

    /** Ends a won EASY game through SolitairePresenter and reads the best EASY score back. */
    static long winGame(GameServices services, int score) {
        // The presenter is created only for its effect on this bus and is not kept; the inline bus
        // runs its handling before getHighScore reads the result.
        EventBusImpl<GameEvent> events = new EventBusImpl<>(Runnable::run);
        TwoPlayerBoardGameSettings settings =
            TwoPlayerBoardGameSettings.onePlayer(GameSide.FIRST, AIDifficulty.EASY, TimeConstraints.TIME_INF);
        GameSession session = new GameSession();
        session.state = new GameSetup("g1", settings, new NullPlayer(GameSide.FIRST, "g1"), new NullPlayer(GameSide.SECOND, "g1"));
        // EntryIndex answers false to every call and BoardModel answers the score to every call,
        // so the presenter sees, for example, 120 as the board's score.
        new SolitairePresenter(LOG, services, answering(EntryIndex.class, false), session, events,
            answering(BoardModel.class, score), new ai.strategy.DifficultyLevels(Arrays.asList(AIDifficulty.values())),
            new EmptyLabels(null));
        // The end event carries the EASY settings with a null second argument and 0, and handling
        // it must submit the score under EASY.
        events.post(new TwoPlayerGameEndedEvent(settings, null, 0));
        return services.getHighScore(EASY);
    }

    @Test
    public void wonGameScoreReachesTheLeaderboard() {
        // OfflineGameServices keeps the best score itself; its other two parts are left as empty
        // deferreds.
        assertEquals(120, winGame(new OfflineGameServices(LOG, new Deferred<>(), BOARDS, new Deferred<>()), 120));
        Player p = new Player();
        assertEquals(120, winGame(p.services, 120));
        // The score also lands in the client's scores map under the lb_EASY leaderboard id.
        assertEquals(Long.valueOf(120), p.helper.client.games.service.scores.get("lb_EASY"));
        // A fresh tracker is made to sync when a UI event arrives; after one event its EASY entry
        // must hold the 120 read back from the leaderboard.
        ScoreTracker cloud = p.tracker();
        p.ui.subscribe(e -> cloud.syncRemote());
        p.ui.post(new EmptyUiEventB());
        assertEquals(120, cloud.entries.get(EASY).getBestValue());
    }

    @Test
    public void offlineLeaderboardShowsTheBestScore() {
        List<Object> shown = new ArrayList<>();
        Deferred<GameCallbacks> screen = new Deferred<>();
        screen.setValue((GameCallbacks) Proxy.newProxyInstance(GameCallbacks.class.getClassLoader(),
            new Class<?>[] {GameCallbacks.class}, (p, m, a) -> {
                // Each callback records its first argument, or the method name when it has no
                // arguments (a is null then), and returns null.
                shown.add(a == null ? m.getName() : a[0]);
                return null;
            }));
        OfflineGameServices offline = new OfflineGameServices(LOG, new Deferred<>(), BOARDS, screen);
        // showLeaderboard must first pass a MenuModel titled with the leaderboard id and listing
        // 120 as text, and then call the no-argument onWin.
        offline.submitHighScore(EASY, 120);
        offline.showLeaderboard(EASY, false);
        MenuModel model = (MenuModel) shown.get(0);
        assertEquals("lb_EASY", model.title);
        assertEquals("120", model.entries.get(0).score);
        assertEquals("onWin", shown.get(1));
    }

    @Test
    public void snapshotWrittenBySyncGameIsReadBack() {
        // The async task executor is made inline, so snapshot work finishes during each call.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        Player p = new Player();
        p.services.syncGame(new SnapshotRequest(new SnapshotData("Game 1", new byte[] {1, 2, 3}, null), () -> { }, null, false));
        // syncGame starts an activity for result with request code 9009, and the test answers it
        // by hand.
        assertEquals(9009, shadowOf(p.activity).getNextStartedActivityForResult().requestCode);
        // Returning the new-snapshot extra lets the service write the pending data, and idling the
        // main looper completes the write.
        p.services.onActivityResult(9009, Activity.RESULT_OK,
            new Intent().putExtra("com.google.android.gms.games.SNAPSHOT_NEW", true));
        shadowOf(Looper.getMainLooper()).idle();
        // After one save, the first stored snapshot is the one that was written.
        Snapshot saved = p.helper.client.games.service.snapshots.values().iterator().next();
        List<SnapshotData> loaded = new ArrayList<>();
        // This request passes a load callback and true where the save passed a done callback and
        // false.
        p.services.syncGame(new SnapshotRequest(new SnapshotData("", new byte[0], null), null, loaded::add, true));
        // Answering with the saved snapshot's metadata selects it, and the loaded copy must carry
        // the description Game 1 and the bytes 1, 2, 3.
        p.services.onActivityResult(9009, Activity.RESULT_OK,
            new Intent().putExtra("com.google.android.gms.games.SNAPSHOT_METADATA", saved.getMetadata()));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Game 1", loaded.get(0).description);
        assertArrayEquals(new byte[] {1, 2, 3}, loaded.get(0).bytes);
    }

    @Test
    public void quickMatchTurnFinishAndRematch() {
        Player me = new Player();
        Player them = new Player();
        // The first quick match gives me a game, and the second player's quick match must join the
        // same game id.
        me.services.playQuickMatch();
        MoveMessage game = me.received.get(0);
        them.services.playQuickMatch();
        assertEquals(game.gameId, them.received.get(0).gameId);
        // A turn carrying the move data {7} reaches the other player as its second message.
        MoveMessage turn = new MoveMessage(game.gameId, game.player, game.opponents, new byte[] {7}, 1, false);
        me.matches.sendMove(turn);
        assertArrayEquals(new byte[] {7}, them.received.get(1).moveData);
        // Finishing the game with outcomes WIN and LOSS sends the other player a third message for
        // the same game.
        me.matches.onStatus(new GameUpdate(turn, Arrays.asList(Outcome.WIN, Outcome.LOSS)));
        assertEquals(game.gameId, them.received.get(2).gameId);
        // A rematch starts a new game under a different id.
        me.services.rematch();
        assertNotEquals(game.gameId, me.received.get(1).gameId);
    }
}
