package app.game.state;

/**
 * A renderer for renderable objects.
 * 
 * @param <RENDER>
 *            the renderable type
 */
public interface Renderer<RENDER extends Renderable> {

    // Methods

    /**
     * Renders the given renderable.
     * 
     * @param renderable
     *            the renderable to render.
     * @param callback
     *            the callback whenever the renderable finishes.
     */
    void render(RENDER renderable, Runnable callback);

}
