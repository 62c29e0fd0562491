/*
 * Lists the asset group names for each board style as shared string arrays. Most hold one name,
 * while REVERSI_BOARD holds both a board group and a pieces group.
 */
package app.game.catalog;

public final class Assets {
    public static final String[] CHESSBOARD_NORMAL = new String[]{
            "chessboardNormal"
    };
    public static final String[] CHESSBOARD_FLIPPED = new String[]{
            "chessboardFlipped"
    };
    public static final String[] CHESSBOARD_10 = new String[]{
            "chessboard10"
    };
    public static final String[] REVERSI_BOARD = new String[]{
            "reversiBoard8",
            "reversiPiecesNormal"
    };
    /**
     * The Gomoku arrays split into Caro and Go styles, each with a separate easy group.
     */
    public static final String[] GOMOKU_CARO = new String[]{"gomokuCaro"};
    public static final String[] GOMOKU_GO = new String[]{"gomokuGo"};
    public static final String[] GOMOKU_GO_EASY = new String[]{"gomokuGoEasy"};
    public static final String[] GOMOKU_CARO_EASY = new String[]{"gomokuCaroEasy"};
}
