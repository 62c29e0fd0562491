/*
 * Owns the game timer for one session and routes its events. The constructor creates a GameTimer
 * from this object, the player's side getter and the game progress, then publishes it through the
 * Deferred holder so others can reach it. Ticks refresh the clock via GameFlow, and expiry
 * finishes the game through GameFinisher. Loading a saved time profile refreshes the clock and
 * finishes the game at once if either side has no time left.
 */
package app.game.session;

public class GameSession2<TYPE extends game.placement.PieceType, COORD extends com
.rensalix.serializable.tile.Coordinate, DIM extends com.rensalix.serializable.tile.DimensionType<COORD>,
						  MOVE extends com.rensalix.serializable.move.PieceMove> implements
																			   app.inject.executors.GameHandle,
																			   app.inject
																					   .executors
																					   .TurnClock,
																			   app.model.TimerState {

	public final app.model.GameProgress<COORD> gameState;
	public final app.inject.executors.GameTimer clock;
	public final app.inject.executors.Scheduler scheduler;
	public final app.game.session.GameFlow<MOVE> moveSource;
	public final app.game.session.GameFinisher<TYPE, COORD, DIM, MOVE> stateStore;
	public final app.model.PlayerInfo playerInfo;

	public GameSession2(
			logging.LogConfig logConfig,
			app.inject.executors.Scheduler setup,
			app.game.session.GameFlow<MOVE> moveSource,
			app.game.session.GameFinisher<TYPE, COORD, DIM, MOVE> stateStore,
			app.model.PlayerInfo playerInfo,
			game.observable.Deferred<app.inject.executors.GameTimer> clockHolder,
			app.model.GameProgress<COORD> gameState)
	{
		this.gameState = gameState;
		// This object is passed in twice before scheduler, moveSource, stateStore and playerInfo
		// are assigned, so those fields are still null while the GameTimer constructor runs.
		clock = new app.inject.executors.GameTimer(logConfig, this, this, playerInfo::getSide
				, gameState);

		// This fills the Deferred that GameStateStore.buildState later reads with getValue() to
		// take a timer snapshot.
		clockHolder.setValue(clock);
		this.scheduler = setup;
		this.moveSource = moveSource;
		this.stateStore = stateStore;
		this.playerInfo = playerInfo;
	}

	@java.lang.Override
	public boolean isOutOfTime() {
		// True when either side has run out, by the timer's own check.
		return clock.isAnySideOutOfTime();
	}

	public void onTimeExpired() {
		stateStore.finishGame();
	}

	public void onTimeTick() {
		moveSource.refreshClock();
	}

	public void loadTimeProfile(com.rensalix.serializable.timecontrol.TwoPlayerTimeProfile profile) {
		clock.timeProfile.loadState(profile);
		// The clock is refreshed before the expiry check, so it shows the loaded times even when
		// the game is then finished.
		moveSource.refreshClock();

		// a restored profile may already have a side out of time
		if (clock.isSideOutOfTime(com.rensalix.serializable.side.GameSide.FIRST) || clock
				.isSideOutOfTime(com.rensalix.serializable.side.GameSide.SECOND)) {
			stateStore.finishGame();
		}
	}

	@java.lang.Override
	public int getTimeLeftForSideSec(com.rensalix.serializable.side.GameSide side) {
		// Reads from the same time profile that loadTimeProfile fills.
		return clock.timeProfile.getTimeLeftForSideSec(side);
	}
}
