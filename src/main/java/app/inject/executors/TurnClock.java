package app.inject.executors;

/**
 * Empty type for the object GameTimer notifies after each counted tick.
 */
public interface TurnClock {
}
