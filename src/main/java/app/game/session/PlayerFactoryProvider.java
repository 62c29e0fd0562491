/*
 * Dagger factory for PlayerFactory: it holds one provider per dependency and, on each get(),
 * resolves all seven and returns a new PlayerFactory built from them.
 */
package app.game.session;

import com.rensalix.serializable.move.PieceMove;

import ai.strategy.MoveSearchFactory;
import app.game.play.save.ScoreCalculator;
import app.model.PlayerInfo;
import games.snapshot.GameServices;
import game.network.ComputerPlayerFactory;
import game.network.NetworkPlayerFactory;

import dagger.internal.Factory;

public final class PlayerFactoryProvider<MOVE extends PieceMove> implements Factory {
    public final javax.inject.Provider<ComputerPlayerFactory> computerFactoryProvider;

    public final javax.inject.Provider<MoveSearchFactory<MOVE>> playerSourceProvider;

    public final javax.inject.Provider<NetworkPlayerFactory> networkFactoryProvider;

    public final javax.inject.Provider<GameSession> sessionProvider;

    public final javax.inject.Provider<PlayerInfo> settingsStoreProvider;

    public final javax.inject.Provider<GameServices> audioProvider;

    public final javax.inject.Provider<ScoreCalculator> scoreStoreProvider;

    /**
     * Parameters follow PlayerFactory's constructor order (session, search factory, network
     * factory, computer factory, player info, services, score calculator), which differs from the
     * field declaration order.
     */
    public PlayerFactoryProvider(javax.inject.Provider<GameSession> sessionProvider,
            javax.inject.Provider<MoveSearchFactory<MOVE>> playerSourceProvider,
            javax.inject.Provider<NetworkPlayerFactory> networkFactoryProvider,
            javax.inject.Provider<ComputerPlayerFactory> computerFactoryProvider,
            javax.inject.Provider<PlayerInfo> settingsStoreProvider, javax.inject.Provider<GameServices> audioProvider,
            javax.inject.Provider<ScoreCalculator> scoreStoreProvider) {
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
        GameSession session = this.sessionProvider.get();
        MoveSearchFactory<MOVE> playerSource = this.playerSourceProvider.get();
        NetworkPlayerFactory networkFactory = this.networkFactoryProvider.get();
        ComputerPlayerFactory computerFactory = this.computerFactoryProvider.get();
        // settingsStoreProvider yields the PlayerInfo whose getSide() decides which player
        // getActivePlayer returns.
        PlayerInfo settingsStore = this.settingsStoreProvider.get();
        // audioProvider supplies the GameServices that PlayerFactory stores as gameAudio and reads
        // high scores from in getScore.
        GameServices gameAudio = this.audioProvider.get();
        ScoreCalculator scoreStore = this.scoreStoreProvider.get();
        // Argument order must match PlayerFactory's constructor; the resolved values are not kept
        // here, so each get() yields an independently built factory.
        return new PlayerFactory<MOVE>(session, playerSource, networkFactory, computerFactory, settingsStore, gameAudio,
                scoreStore);
    }
}
