/*
 * Immutable bundle of a logger, game services, difficulty depth, entry index, session, options and
 * an event bus, kept together for code that needs them all. Only the logger is derived, fetched
 * from the log config for this class. The other arguments are stored as given. SessionOptions
 * holds a single remote flag, fixed at construction.
 */
package app.game.session;

public class GameSessionHolder {
	public final logging.Logger2 log;
	public final games.snapshot.GameServices sessionConfig;

	public final ai.strategy.DifficultyDepth clock;
	public final app.store.EntryIndex timeProfileSource;
	public final app.game.session.GameSession sessionSetup;
	public final app.game.session.GameSessionHolder.SessionOptions sessionOptions;
	public final app.events.EventBus<app.events.GameEvent> resultRecorder;

	public GameSessionHolder(
			logging.LogConfig logConfig,
			games.snapshot.GameServices sessionConfig,
			ai.strategy.DifficultyDepth clock,
			app.store.EntryIndex timeProfileSource,
			app.game.session.GameSession sessionSetup,
			app.game.session.GameSessionHolder.SessionOptions sessionOptions,
			app.events.EventBus<app.events.GameEvent> resultRecorder)
	{
		this.log = logConfig.getLogger(app.game.session.GameSessionHolder.class);
		this.sessionConfig = sessionConfig;
		this.clock = clock;
		this.timeProfileSource = timeProfileSource;
		this.sessionSetup = sessionSetup;
		this.sessionOptions = sessionOptions;
		this.resultRecorder = resultRecorder;
	}


	static public final class SessionOptions {
		public final boolean remote;

		public SessionOptions(boolean remote) {
			this.remote = remote;
		}
	}

}
