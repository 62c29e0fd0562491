/*
 * An image pinned to one board cell. Its texture is loaded at construction. place records the cell
 * and adds the image to the board. updateLayout sizes the image to the board size times scale and
 * centres it on the stored cell. place must run before updateLayout, because updateLayout reads
 * the cell that place stores.
 */
package app.ui.texture;

import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.rensalix.serializable.tile.Cell;
import com.rensalix.serializable.tile.Coordinate;

import app.board2.Board;
import app.geometry2.Size;
import e.f.b.c.d.n.v.f_2;
import logging.LogConfig;
import logging.Logger2;

/**
 * Image kept on one board cell, sized to the cell times its scale.
 */
public class CoordinateSprite<COORD extends Coordinate> extends Image {

    public final Logger2 logger;
    public final AssetManager assets;
    public final float scale;
    public COORD cell;

    public CoordinateSprite(LogConfig logConfig, AssetManager assets, String textureName, float scale) {
        this.logger = logConfig.getLogger(CoordinateSprite.class);
        this.assets = assets;
        this.scale = scale;
        setTextureName(textureName);
    }

    public final void setTextureName(String textureName) {
        // loadAsset loads the texture synchronously when the manager lacks it, so the first call
        // for a name can block.
        f_2.setTexture(this, f_2.loadAsset(logger, assets, textureName, Texture.class));
    }

    public final void place(Board<?> board, COORD cell) {
        this.cell = cell;
        board.addActor(this);
    }

    public final void sendToBack() {
        toBack();
    }

    public final void updateLayout(Board<?> board) {
        final Size cellSize = board.getBoardSize();
        setSize(cellSize.width * scale, cellSize.height * scale);
        // The stored coordinate is cast to Cell before toCell turns it into the centre point.
        f_2.centerOn(this, board.toCell((Cell) cell));
    }
}
