/*
 * Puts boardTable in a 160-high row at the top, sizes the board through
 * ButtonFactory.toRealDimension and MainMenu.fitBoard, then adds the renderer's two side actors
 * and the board actor back into the parent Table. Before fitting, it adds up a reserved height
 * from the side panels. After fitting, it gives the panels whatever width or height the board
 * leaves over. The three actors are detached first, so layout can run again on a new parent.
 */
package app.di;

import app.board2.Board;
import app.board2.BoardActor;
import app.board2.BoardRenderer;
import geometry.DimensionFraction;
import app.geometry2.Size;
import logging.LogConfig;
import logging.Logger2;
import app.menu.ButtonFactory;
import app.menu.MainMenu;
import app.menu.SizeLimits;
import app.ui.DeviceProfile;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.rensalix.serializable.tile.Dimension;
import e.f.b.c.d.n.v.f_2;

/**
 * Lays the board between two optional side panels, side by side when f_2.isLandscape() holds and stacked
 * top to bottom otherwise.
 */
public class BoardLayout implements MainMenu.MenuLayout {

    public final DeviceProfile screen;
    /**
     * Only used to turn the logical board extent into a real dimension before fitting.
     */
    public final ButtonFactory boardModel;
    public final Logger2 logger;

    public BoardLayout(
            LogConfig logConfig,
            ButtonFactory boardModel,
            DeviceProfile screen
    ) {
        this.logger = logConfig.getLogger(BoardLayout.class);
        this.boardModel = boardModel;
        this.screen = screen;
    }

    @Override
    public void layout(
            Table parent, 
            Size worldSize, 
            Dimension boardDimension, 
            Board.Offset logicalOrigin, 
            SizeLimits limit, 
            Table boardTable, 
            BoardActor<?, ?, ?> boardActor, 
            BoardRenderer boardRenderer
    ) {
        logger.warn("Relayout with worldsize %s", worldSize);
        float worldWidth = worldSize.width, worldHeight = worldSize.height;

        // Extent counted from row and column zero: 19 rows with an origin offset of 1 row gives 20
        // rows.
        DimensionFraction logicalBottomRight =
                new DimensionFraction(
                        boardDimension.getNumberOfRows() + logicalOrigin.origin.rows,
                        boardDimension.getNumberOfColumns() + logicalOrigin.origin.columns);

        // front takes the renderer's getBack() actor and back its getFront() actor; either may be
        // null.
        Actor front = boardRenderer.getBack(), back = boardRenderer.getFront();

        // Tablets get side panels 200 wide by 50 high, other devices 130 by 30; in portrait,
        // sideWidth also serves as the minimum height of a lone panel.
        float sideWidth = screen.isTablet() ? 200 : 130, sideHeight = screen.isTablet() ? 50 : 30;

        // Starts from the 160 used by boardTable. Each side actor then adds sideWidth if it exists
        // in portrait, and sideHeight otherwise, including when it is null. A phone in portrait
        // with both panels reserves 160 + 130 + 130 = 420; in landscape it reserves 160 + 30 + 30
        // = 220.
        float miniBoardHeight = 160;
        if (front != null && !f_2.isLandscape()) {
            miniBoardHeight += sideWidth;
        } else {
            miniBoardHeight += sideHeight;
        }
        if (back != null && !f_2.isLandscape()) {
            miniBoardHeight += sideWidth;
        } else {
            miniBoardHeight += sideHeight;
        }

        DimensionFraction simpleDimension = boardModel.toRealDimension(logicalBottomRight);

        logger.warn("Real Dimesion %s", simpleDimension);

        // Every size below depends on boardSize, and the spare width or height is measured against
        // it.
        Size boardSize = MainMenu.fitBoard(logger, worldSize, simpleDimension, limit, miniBoardHeight);

        logger.warn("Board Size %s", boardSize);

        logger.warn("Parent Origin %s %s size %s %s", parent.getOriginX(), parent.getOriginY(), parent.getWidth(),
                parent.getHeight());

        // boardTable always goes first, in its own row spanning the world width with a preferred
        // height of 160, so everything added after row() sits beneath it.
        parent.add(boardTable).prefWidth(worldWidth).prefHeight(160).expand().top();
        parent.row();

        // Each actor is shrunk to zero and removed from its current parent before being added
        // again, so a repeated layout does not leave it attached to an earlier table.
        if (front != null) {
            front.setSize(0, 0);
            front.remove();
        }
        if (back != null) {
            back.setSize(0, 0);
            back.remove();
        }

        if (boardActor != null) {
            boardActor.setSize(0, 0);
            boardActor.remove();
        }

        if (f_2.isLandscape()) {
            // Width beside the board, shared by the panels: a world 1000 wide with a board 600
            // wide leaves 400. That splits 200/200 with both panels, 300/100 with only front, and
            // 100/300 with only back or with neither.
            float spaceLeft = worldWidth - boardSize.width;
            float frontWidth, backWidth;
            if (back != null && front != null) {
                // split equally
                frontWidth = backWidth = spaceLeft / 2;
            } else if (front != null) {
                // 3 portion to front, 1 portion back
                frontWidth = 3 * spaceLeft / 4;
                backWidth = spaceLeft / 4;
            } else {
                // 3 portion back, 1 portion front
                frontWidth = spaceLeft / 4;
                backWidth = 3 * spaceLeft / 4;
            }

            logger.warn("Space left %s", spaceLeft);

            // A nested table puts front, board and back in one row, each as tall as the fitted
            // board.
            Table horizontalSplit = new Table();
            horizontalSplit.add(front).prefWidth(frontWidth).prefHeight(boardSize.height);
            horizontalSplit.add(boardActor).prefWidth(boardSize.width).prefHeight(boardSize.height);
            horizontalSplit.add(back).prefWidth(backWidth).prefHeight(boardSize.height);

            parent.add(horizontalSplit).prefWidth(worldWidth);
        } else {
            // Height left after the board and the 160 top row: a world 1200 high with a board 600
            // high leaves 440.
            float spaceLeft = worldHeight - boardSize.height - 160;
            float topHeight, bottomHeight;

            if (front != null && back != null) {
                topHeight = bottomHeight = spaceLeft / 2;
            } else if (front == null && back != null) {
                // only the bottom element: it gets at least two thirds
                topHeight = spaceLeft - Math.max(sideWidth, 2 * spaceLeft / 3);
                // With only back, back gets max(sideWidth, two thirds of the space). On a phone,
                // 440 gives back 293.3 and 146.7 above it, while 150 gives back 130 and 20 above
                // it.
                bottomHeight = spaceLeft - topHeight;
            } else if (back == null && front != null) {
                // only the top element: it gets at least two thirds
                topHeight = Math.max(sideWidth, 2 * spaceLeft / 3);
                // With only front, the same minimum applies to the top panel, so 440 gives it
                // 293.3.
                bottomHeight = spaceLeft - topHeight;
            } else {
                topHeight = bottomHeight = spaceLeft / 2;
            }

            // Portrait stacks front, board and back in separate parent rows, and each panel spans
            // the world width.
            if (front != null) {
                parent.add(front).prefWidth(worldWidth).prefHeight(topHeight);
                parent.row();
            }
            // The board gets a fixed width and height instead of preferred ones, so the table
            // keeps it at exactly the fitted size.
            parent.add(boardActor).width(boardSize.width).height(boardSize.height);
            parent.row();

            if (back != null) {
                parent.add(back).prefWidth(worldWidth).prefHeight(bottomHeight);
            }
        }
    }
}
