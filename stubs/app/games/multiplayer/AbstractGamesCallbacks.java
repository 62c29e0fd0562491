// Stands in for Play Games' callbacks base: the callbacks binder stub (BorderedActor).
package app.games.multiplayer;

public abstract class AbstractGamesCallbacks extends BorderedActor {
}
