/*
 * A player that does not choose moves itself but forwards game data to NetworkListener. When asked
 * to move, it takes the pending MoveMessage from the session state and sends a copy carrying the
 * current save data as its move bytes; when the game ends it sends the StateHolder's current
 * GameUpdate. Its collaborators are injected through the factory, while side and name are passed
 * per instance.
 */
package game.network;

import com.google.auto.factory.AutoFactory;
import com.google.auto.factory.Provided;
import com.rensalix.serializable.side.GameSide;
import com.rensalix.serializable.timecontrol.TimeProfile;

import app.game.board.BoardGame;
import logging.LogConfig;
import logging.Logger2;
import app.model.SaveDataHolder;
import app.model.StateHolder;
import app.game.session.GameSession;

/**
 * A player that is on the network.
 */
@AutoFactory
public final class NetworkPlayer extends Player {

  public final Logger2 logger;
  public final NetworkListener listener;
  public final SaveDataHolder service;
  public final GameSession sessionSource;
  public final StateHolder stateSource;

  public NetworkPlayer(
      @Provided final LogConfig config,
      @Provided final NetworkListener listener,
      @Provided final SaveDataHolder service,
      @Provided final GameSession session,
      @Provided final StateHolder state,
      final GameSide side, final String name) {
    super(side, name);
    this.logger = config.getLogger(NetworkPlayer.class);
    this.service = service;
    this.listener = listener;
    this.sessionSource = session;
    this.stateSource = state;
  }

  @Override
  public void onGameStart() {}

  @Override
  public void requestMove(final String gameState, final BoardGame<?, ?, ?, ?> game, final TimeProfile timeProfile) {
    this.logger.debug("Network player to move.");
    // With no session MoveMessage the request does nothing.
    final MoveMessage pendingMove = this.sessionSource.getState().session;
    if (pendingMove != null) {
      // Keeps gameId, players, move number and finished flag, replacing only moveData with the
      // latest save data.
      this.listener.sendMove(
          new MoveMessage(
              pendingMove.gameId,
              pendingMove.player,
              pendingMove.opponents,
              this.service.getSaveData(),
              pendingMove.moveNumber,
              pendingMove.finished));
    }
  }

  @Override
  public void onGameFinished() {
    this.logger.debug("Network player update game finished status.");
    // The GameUpdate is read at finish time, not cached earlier.
    this.listener.onStatus(this.stateSource.getState());
  }
}
