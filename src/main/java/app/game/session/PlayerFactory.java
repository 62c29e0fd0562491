/*
 * Reads the current GameSetup from GameSession to answer per-side questions (active player, names,
 * AI difficulty, score) and builds Player objects from game settings. Every query method calls
 * session.getState() first, so a session without a setup fails its null check before any lookup.
 * createPlayer picks a concrete player by the PlayerType configured for the side: human sides get
 * a NullPlayer, computer sides a search-backed player, network sides one from the network factory.
 */
package app.game.session;

import com.google.common.base.Preconditions;
import com.rensalix.serializable.move.PieceMove;
import com.rensalix.serializable.settings.AIDifficulty;
import com.rensalix.serializable.settings.TwoPlayerBoardGameSettings;
import com.rensalix.serializable.side.GameSide;

import ai.strategy.MoveSearch;
import ai.strategy.MoveSearchFactory;
import app.game.play.save.ScoreCalculator;
import app.model.PlayerInfo;
import games.snapshot.GameServices;
import e.g.leaderboard.ScoreKey;
import game.network.ComputerPlayerFactory;
import game.network.NetworkPlayerFactory;
import game.network.NullPlayer;
import game.network.Player;
import game.network.PlayerType;

import java.util.List;

/**
 * The class representing a factory class for players.
 * 
 * 
 * 
 * @param <MOVE>
 *            the piece move
 */
public class PlayerFactory<MOVE extends PieceMove> {

    // Dependencies
    public final ComputerPlayerFactory computerFactory;

    public final MoveSearchFactory<MOVE> playerSource;

    public final NetworkPlayerFactory networkFactory;

    public final GameSession session;

    public final GameServices gameAudio;

    public final PlayerInfo settingsStore;

    public final ScoreCalculator scoreStore;

    // Constructors

    public PlayerFactory(final GameSession session, final MoveSearchFactory<MOVE> playerSource,
            final NetworkPlayerFactory networkFactory, final ComputerPlayerFactory computerFactory,
            final PlayerInfo settingsStore, final GameServices gameAudio, final ScoreCalculator scoreStore) {
        this.session = session;
        this.playerSource = playerSource;
        this.networkFactory = networkFactory;
        this.computerFactory = computerFactory;
        this.settingsStore = settingsStore;
        this.gameAudio = gameAudio;
        this.scoreStore = scoreStore;
    }

    // Methods

    public Player getActivePlayer() {
        GameSetup state = session.getState();
        // The side reported by PlayerInfo selects which of the setup's two players is returned;
        // any value other than FIRST yields the second player.
        Player activePlayer = settingsStore.getSide() == GameSide.FIRST ? state.firstPlayer : state.secondPlayer;
        return activePlayer;
    }

    public String getPlayerName() {
        GameSetup state = session.getState();
        // An inactive setup yields null rather than a name.
        if (!state.isActive()) {
            return null;
        }
        List<game.network.PlayerInfo> players = state.session.opponents;
        // Takes the first opponent entry; an empty list gives null.
        return players.size() >= 1 ? players.get(0).name : null;
    }

    public String getOpponentName() {
        GameSetup state = session.getState();
        if (!state.isActive()) {
            return null;
        }
        List<game.network.PlayerInfo> players = state.session.opponents;
        // The second entry is used; with fewer than two entries the literal "+1" is returned
        // instead of null.
        return players.size() >= 2 ? players.get(1).name : "+1";
    }

    public AIDifficulty getDifficulty(GameSide side) {
        GameSetup state = session.getState();
        // Difficulty is reported only for AI sides; a side that is not AI gets null.
        return state.settings.isAI(side) ? state.settings.getDifficulty() : null;
    }

    public Integer getScore(GameSide side) {
        GameSetup state = session.getState();
        // Only the first and the third game type carry a score
        int ordinal = state.settings.getType().ordinal();
        // Example: ordinal 2 delegates to ScoreCalculator, ordinal 1 or 3 returns null, and
        // ordinal 0 falls through to the human check below.
        if (ordinal != 0) {
            if (ordinal != 2) {
                return null;
            }
            return scoreStore.calculate(side);
        }
        // Unless you play as a human, you do not have a score.
        if (state.settings.isHuman(side)) {
            // The long high score is narrowed to int by a plain cast.
            return (int) gameAudio.getHighScore(ScoreKey.SINGLE_PLAYER);
        }
        return null;
    }

    public Player createPlayer(TwoPlayerBoardGameSettings settings, String name, GameSide player) {
        PlayerType type = settings.getPlayerTypeForSide(player);
        if (type == PlayerType.HUMAN) {
            return new NullPlayer(player, name);
        } else if (type == PlayerType.COMPUTER) {
            // Create the move search for the computer
            MoveSearch<MOVE> server = playerSource.createSearch(settings.getDifficulty());
            return computerFactory.create(player, name, server);
        } else if (type == PlayerType.NETWORK) {
            return networkFactory.create(player, name);
        } else {
            // Guava's checkState(false, ...) throws IllegalStateException, so the return below is
            // reached by no path; it only satisfies the compiler.
            Preconditions.checkState(false, "Cannot get here");
            return null;
        }
    }

}
