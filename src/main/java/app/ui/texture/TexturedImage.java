/*
 * An image showing one piece. setItem stores the piece and loads the texture whose name the
 * resolver gives for it. The constructor goes through setItem, so the image has a texture from the
 * start. Dependencies bundles the logger, asset manager and resolver that the images need.
 */
package app.ui.texture;

import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

import e.f.b.c.d.n.v.f_2;
import game.placement.PieceType;
import logging.LogConfig;
import logging.Logger2;

/**
 * Image of one piece; its texture is the one the resolver names for the piece.
 */
public class TexturedImage<T extends PieceType> extends Image {

    public final Dependencies<T> dependencies;
    public T item;

    public TexturedImage(Dependencies<T> dependencies, PieceType item) {
        this.dependencies = dependencies;
        setItem(item);
    }

    @SuppressWarnings("unchecked")
    public final void setItem(PieceType item) {
        this.item = (T) item;
        // The texture is loaded on the spot if the asset manager does not hold it yet, so changing
        // the item can block.
        f_2.setTexture(this, f_2.loadAsset(dependencies.logger, dependencies.assets, dependencies.resolver.resolve(this.item), Texture.class));
    }

    public static final class Dependencies<T> {
        public final Logger2 logger;
        public final AssetManager assets;
        public final NameResolver<T> resolver;

        public Dependencies(LogConfig logConfig, AssetManager assets, NameResolver<T> resolver) {
            this.logger = logConfig.getLogger(TexturedImage.class);
            this.assets = assets;
            this.resolver = resolver;
        }
    }
}
