package app.game.state;

/**
 * Marker interface for renderable items.
 *
 */
public interface Renderable {

}
