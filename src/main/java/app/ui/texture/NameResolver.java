package app.ui.texture;

/**
 * Gives the asset name that shows an item.
 */
public interface NameResolver<T> {

    /**
     * The returned name is used as an asset path, so it must name a loadable texture.
     */
    String resolve(T item);
}
