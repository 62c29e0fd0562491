/*
 * Implements the game services locally without any network. A quick match or rematch submits a
 * freshly created match message naming the local player and a simulated opponent, and high scores
 * live in an in-memory map judged against each leaderboard's sort order. The leaderboard screen is
 * a menu model built from the stored or default score, and a single saved game is kept in a field.
 * Sign-in, achievement and start calls do nothing, and the status queries return fixed values.
 */
package games.snapshot;

import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;
import app.game.util.IdGenerator;
import logging.LogConfig;
import logging.Logger2;
import app.menu.MenuModel;
import app.menu.ScreenSize;
import game.network.GameSubmitter;
import game.network.MoveMessage;
import game.network.PlayerInfo;
import app.ads2.GameCallbacks;
import e.g.leaderboard.ScoreConfig;
import e.g.leaderboard.ScoreKey;
import e.g.leaderboard.ScoreType;
import e.g.leaderboard.SortOrder;
import game.observable.Deferred;

import java.util.HashMap;
import java.util.Map;

public class OfflineGameServices implements GameServices {
    public final Logger2 logger;
    public final Deferred<GameSubmitter> matchProvider;
    public final LeaderboardSource leaderboards;
    /**
     * Best score per leaderboard for this instance; a key appears only after a submitted score
     * beat the default or previous value.
     */
    public final Map<ScoreKey, Long> highScores = new HashMap<>();
    public final String playerName;
    public final Deferred<GameCallbacks> screenProvider;
    /**
     * The one saved game held in memory; each save replaces it, and it stays null until the first
     * save.
     */
    public SnapshotData savedGame;

    public OfflineGameServices(LogConfig loggingConfig,
                               Deferred<GameSubmitter> matchProvider,
                               LeaderboardSource source,
                               Deferred<GameCallbacks> screen) {
        this.logger = loggingConfig.getLogger(OfflineGameServices.class);
        this.matchProvider = matchProvider;
        this.leaderboards = source;
        String name;
        // Falls back to "You" when the property is unset or reading it throws, for example a
        // SecurityException, which is a RuntimeException.
        try {
            name = System.getProperty("user.name");
            if (name == null) {
                name = "You";
            }
        } catch (RuntimeException e) {
            name = "You";
        }
        this.playerName = name;
        this.screenProvider = screen;
    }

    @Override
    public boolean isConnecting() {
        return false;
    }

    @Override
    public boolean isOffline() {
        return true;
    }

    @Override
    public boolean isSignedIn() {
        return false;
    }

    @Override
    public void playQuickMatch() {
        logger.debug("Quick Match click");
        GameSubmitter gameSubmitter = matchProvider.getValue();
        // Builds a new match with a fresh id, the local player as sender and a two-entry player
        // list of the local player and a simulated opponent, then hands it to the deferred
        // submitter with true.
        String id = IdGenerator.newId();
        PlayerInfo info = new PlayerInfo("MYID", "Myself");
        ImmutableList players = ImmutableList.of(
                new PlayerInfo("MYID", "Myself"),
                new PlayerInfo("TheirID", "SimulatedNetwork"));
        Preconditions.checkNotNull(id, "gameId");
        MoveMessage message = new MoveMessage(id, info, players, null, 0, true);
        gameSubmitter.submit(message, true);
    }

    @Override
    public long getHighScore(ScoreKey category) {
        ScoreConfig config = leaderboards.getLeaderboards().get(category);
        // Throws NullPointerException with the category name as message when the key has no
        // leaderboard config.
        Preconditions.checkNotNull(config, category.name);
        SortOrder order = config.order;
        if (highScores.containsKey(category)) {
            return highScores.get(category);
        } else {
            // With no stored score, a MIN_FIRST board starts at 99999999 so that a lower first
            // score counts as better, while other orders start at 0; for example, a first time of
            // 45000 on a MIN_FIRST board beats 99999999 and is stored.
            return order == SortOrder.MIN_FIRST ? 99999999 : 0;
        }
    }

    @Override
    public String getPlayerName() {
        return playerName;
    }


    @Override
    public void showPlayOnline() {
        logger.debug("Show Play Online Screen");
    }

    @Override
    public void showLeaderboard(ScoreKey category, boolean disabled) {
        logger.debug("Show leaderboard for category %s", category);
        ScoreConfig config = leaderboards.getLeaderboards().get(category);
        ScoreType type = config.type;
        GameCallbacks screen = screenProvider.getValue();

        long score = getHighScore(category);
        String value;
        switch (type) {
            case INTEGER:
                value = String.valueOf(score);
                break;
            // The score is read as milliseconds: 3725000 gives 3725 seconds, then 62 minutes and 5
            // seconds, then 1 hour and 2 minutes, so the value is built from 1, 2 and 5 as
            // hours:minutes:seconds; the hours part is prepended only when non-zero.
            case TIME_RECORD:
                int seconds = (int) (score / 1000);
                int minutes = seconds / 60;
                seconds %= 60;
                int hours = minutes / 60;
                minutes %= 60;

                value = e.f.b.c.d.n.v.f_2.zeroPad(minutes, 2) + ":" + e.f.b.c.d.n.v.f_2.zeroPad(seconds, 2);
                if (hours > 0) {
                    value = e.f.b.c.d.n.v.f_2.zeroPad(hours, 2) + ":" + value;
                }
                break;
            // Any other score type falls back to the plain number, like INTEGER.
            default:
                value = String.valueOf(score);
        }
        String owner = playerName;
        // The result screen gets a single row for the local player holding the formatted value,
        // inside a menu model keyed by the leaderboard's key and carrying the disabled flag.
        ScreenSize screenSize = new ScreenSize(1, 1, owner, value, playerName);
        ImmutableList items = ImmutableList.of(screenSize);
        MenuModel menuModel = new MenuModel(config.key, items, false, false, disabled, config.key);
        screen.showResult(menuModel);
        screenProvider.getValue().onWin();
    }

    @Override
    public void showAllLeaderboards() {
        logger.debug("Show all leaderboards");
        screenProvider.getValue().onWin();
    }

    @Override
    public void submitHighScore(ScoreKey category, final long newScore) {
        logger.debug("Submit new high score %d for category %s", newScore, category);
        ScoreConfig config = leaderboards.getLeaderboards().get(category);
        SortOrder sortOrder = config.order;

        long score = getHighScore(category);
        // A score replaces the current best only when strictly better for the board's order, and
        // ties are ignored; for example, on MAX_FIRST with 120 stored, 150 is kept but 120 is not.
        boolean isBetter = sortOrder == SortOrder.MIN_FIRST && newScore < score
                || sortOrder == SortOrder.MAX_FIRST && newScore > score;
        if (isBetter) {
            highScores.put(category, newScore);
        }
    }

    @Override
    public void unlockAchievement(String id) {
        // Nothing
    }

    @Override
    public void setAutoSignIn(String title, boolean disabled) {
        // Nothing
    }

    @Override
    public void showAchievements() {
        // Nothing
    }

    @Override
    public void incrementAchievement(String id) {
        // Nothing
    }

    /**
     * A rematch is simply a new simulated quick match; nothing from the previous game is carried
     * over.
     */
    @Override
    public void rematch() {
        playQuickMatch();
    }

    @Override
    public void showInvitations() {
        logger.debug("Show Online Invitations");
    }

    @Override
    public void syncGame(SnapshotRequest request) {
        // With forceWrite set, the stored game, if any, is passed to the request's listener and
        // nothing is stored, so with no earlier save the listener is never called; otherwise the
        // request's data replaces the stored game and onComplete runs at once.
        if (request.forceWrite) {
            if (savedGame != null) {
                logger.debug("Load game with size = %d, title = %s",
                        savedGame.bytes.length, savedGame.description);
                request.listener.accept(savedGame);
            }
        } else {
            logger.debug("Save game with size = %d, title = %s",
                    request.snapshotData.bytes.length, request.snapshotData.description);
            this.savedGame = request.snapshotData;
            request.onComplete.run();
        }

    }

    @Override
    public boolean handlesSnapshots() {
        return false;
    }

    @Override
    public boolean hasLeaderboardScreen() {
        return true;
    }

    @Override
    public void startGame() {
        // Nothing
    }
}
