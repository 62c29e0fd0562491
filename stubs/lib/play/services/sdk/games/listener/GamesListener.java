// Stands in for Play Games' listener marker (renamed).
package lib.play.services.sdk.games.listener;

public interface GamesListener {
}
