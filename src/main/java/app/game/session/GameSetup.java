/*
 * Describes one game: its id, settings and two players, plus a mutable session message and custom
 * name that start null. The constructor throws IllegalArgumentException for a player on the wrong
 * side or whose name differs from the game id.
 */
package app.game.session;

import com.google.common.base.Preconditions;

public class GameSetup {
	public final String gameId;
	public final com.rensalix.serializable.settings.TwoPlayerBoardGameSettings settings;
	public final game.network.Player firstPlayer;
	public final game.network.Player secondPlayer;
	public final boolean isChallenge;

	public game.network.MoveMessage session = null;
	public String customName = null;

	public GameSetup(
			String gameId,
			com.rensalix.serializable.settings.TwoPlayerBoardGameSettings settings,
			game.network.Player firstPlayer,
			game.network.Player secondPlayer) {
		// both players must sit on their own side and belong to this game
		Preconditions.checkArgument(firstPlayer.side == com.rensalix
				.serializable.side.GameSide.FIRST);

		Preconditions.checkArgument(firstPlayer.name.equals(gameId));
		Preconditions.checkArgument(secondPlayer.side == com.rensalix
				.serializable.side.GameSide.SECOND);

		Preconditions.checkArgument(secondPlayer.name.equals(gameId));

		this.gameId = gameId;
		this.settings = settings;
		this.firstPlayer = firstPlayer;
		this.secondPlayer = secondPlayer;
		// Calling equals on the literal makes a null custom settings string count as not a
		// challenge.
		isChallenge = "currentchallenge".equals(settings.getCustomSettings());
	}

	public boolean isActive() {
		// A new setup is inactive until a MoveMessage is assigned to session.
		return session != null;
	}

}
