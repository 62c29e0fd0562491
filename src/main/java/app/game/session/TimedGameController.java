/*
 * Subscribes restart to the game event bus through a filter built from PieceEventMatcher. restart
 * resets the header and refreshes the clock, hides the overlay, shows the game mode, then
 * refreshes the players and the turn.
 */
package app.game.session;

public final class TimedGameController<MOVE extends com.rensalix.serializable.move.PieceMove> {
	public final app.game.session.GameFlow<MOVE> game;

	public TimedGameController(app.game.session.GameFlow<MOVE> game, app.events.EventBus<app
																								 .events
																								 .GameEvent> refreshable)
	{
		this.game = game;

		final com.google.common.base.Predicate restartFilter = app.game.session.PieceEventMatcher.INSTANCE;
		final java.lang.Runnable restartAction = this::restart;
		// The subscription is made in the constructor, so restart can run as soon as a matching
		// event arrives.
		refreshable.subscribe(
				event -> e.f.b.c.d.n.v.f_2.runIf(restartFilter, restartAction, event));
	}


	public void restart() {
		game.gameView.getValue().getHeader().reset();
		game.refreshClock();

		game.hideOverlay();

		final app.game.session.GameSetup setup = game.sessionHolder.getState();
		final com.rensalix.serializable.settings.GameSettingsType type = setup.settings.getType();
		// Difficulty text is passed only for one-player settings; other settings types get null.
		game.gameView.getValue().getHeader().showMode(type,
				type == com.rensalix.serializable.settings.GameSettingsType.ONE_PLAYER
						? game.playerInfo.getDescription(setup.settings.getDifficulty())
						: null);

		game.refreshPlayers();

		game.refreshTurn();
	}


}
