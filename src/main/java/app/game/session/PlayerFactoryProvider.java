package app.game.session;

import com.rensalix.serializable.move.PieceMove;

import ai.strategy.MoveSearchFactory;
import app.game.play.save.ScoreCalculator;
import app.model.PlayerInfo;
import games.snapshot.GameServices;
import game.network.ComputerPlayerFactory;
import game.network.NetworkPlayerFactory;

import f.b.c_2;

/**
 * Makes a new PlayerFactory on each get with freshly resolved dependencies.
 */
public final class PlayerFactoryProvider<MOVE extends PieceMove> implements c_2 {
    public final j.a.a<ComputerPlayerFactory> computerFactoryProvider;

    public final j.a.a<MoveSearchFactory<MOVE>> playerSourceProvider;

    public final j.a.a<NetworkPlayerFactory> networkFactoryProvider;

    public final j.a.a<GameSession> sessionProvider;

    public final j.a.a<PlayerInfo> settingsStoreProvider;

    /**
     * Supplies the game services used for high scores, despite the name.
     */
    public final j.a.a<GameServices> audioProvider;

    public final j.a.a<ScoreCalculator> scoreStoreProvider;

    public PlayerFactoryProvider(j.a.a<GameSession> sessionProvider,
            j.a.a<MoveSearchFactory<MOVE>> playerSourceProvider,
            j.a.a<NetworkPlayerFactory> networkFactoryProvider,
            j.a.a<ComputerPlayerFactory> computerFactoryProvider,
            j.a.a<PlayerInfo> settingsStoreProvider, j.a.a<GameServices> audioProvider,
            j.a.a<ScoreCalculator> scoreStoreProvider) {
        this.sessionProvider = sessionProvider;
        this.playerSourceProvider = playerSourceProvider;
        this.networkFactoryProvider = networkFactoryProvider;
        this.computerFactoryProvider = computerFactoryProvider;
        this.settingsStoreProvider = settingsStoreProvider;
        this.audioProvider = audioProvider;
        this.scoreStoreProvider = scoreStoreProvider;
    }

    @Override
    public Object get() {
        // Resolved in the order the PlayerFactory constructor takes them.
        GameSession session = this.sessionProvider.get();
        MoveSearchFactory<MOVE> playerSource = this.playerSourceProvider.get();
        NetworkPlayerFactory networkFactory = this.networkFactoryProvider.get();
        ComputerPlayerFactory computerFactory = this.computerFactoryProvider.get();
        PlayerInfo settingsStore = this.settingsStoreProvider.get();
        GameServices gameAudio = this.audioProvider.get();
        ScoreCalculator scoreStore = this.scoreStoreProvider.get();
        // Returned as Object; callers cast to the generic factory type.
        return new PlayerFactory<MOVE>(session, playerSource, networkFactory, computerFactory, settingsStore, gameAudio,
                scoreStore);
    }
}
