/*
 * Defines the catalog of game types as shared constants, each made through the nested Builder. The
 * builder takes a name, kind and display name and derives a lowercase key; folder() and key() can
 * then change it before build(). build() turns it into a GameType whose asset group list ends with
 * the key plus "Common". A second set of constants reuses the same instances under other names.
 */
package app.game.catalog;

import com.google.common.collect.ImmutableList;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public final class GameType {
    public final String name;
    public final String key;
    public final GameKind kind;
    public final List<String> assetGroups;

    /**
     * Copies the builder's tags into a new ArrayList before appending, because the default tags
     * are an ImmutableList whose add would throw. No constant here sets tags, so each list holds
     * one entry: CHECKERS gets "checkersCommon" and CONNECT_FOUR gets "connectFourCommon".
     */
    public GameType(final Builder b, String displayName) {
        this.name = b.name;
        this.key = b.key;
        this.kind = b.kind;

        this.assetGroups = new ArrayList<>(b.tags);
        this.assetGroups.add(key + "Common");
    }

    @Override
    public String toString() {
        return name;
    }

    public static final class Builder {
        public final String name;
        public final GameKind kind;
        public String key;
        /**
         * Starts empty; the GameType constructor copies it and never changes the builder's list.
         */
        public List<String> tags = ImmutableList.of();
        public String folder = "";
        public final String displayName;

        public Builder(final String name, final GameKind kind, String displayName) {
            this.name = name;
            // Locale.ENGLISH keeps the lowercasing the same under any default locale, so
            // "SudokuMini" becomes "sudokumini" unless key() replaces it.
            this.key = name.toLowerCase(Locale.ENGLISH);
            this.kind = kind;
            this.displayName = displayName;
        }

        /**
         * Kept on the builder only; the GameType constructor reads name, key, kind and tags, not
         * folder.
         */
        public Builder folder(final String folder) {
            this.folder = folder;
            return this;
        }

        /**
         * Must be called before build(), since the key is read when the GameType is constructed;
         * it also sets the name of the "Common" asset group.
         */
        public Builder key(final String key) {
            this.key = key;
            return this;
        }

        /**
         * Each call makes a new GameType, so each constant below is one instance built during
         * class initialization.
         */
        public GameType build() {
            return new GameType(this, displayName);
        }
    }

    public static final GameType CHECKERS = new Builder("Checkers", GameKind.CHECKERS_INTL, "Checkers")
            .folder("checkers")
            .build();
    public static final GameType GOMOKU = new Builder("Gomoku", GameKind.GOMOKU, "Gomoku")
            .folder("gomoku")
            .build();
    public static final GameType SUDOKU = new Builder("Sudoku", GameKind.SUDOKU, "Sudoku")
            .folder("sudoku")
            .build();

    public static final GameType SUDOKU_MINI = new Builder("SudokuMini", GameKind.SUDOKU_MINI, "SudokuMini")
            .build();

    public static final GameType CONNECT_FOUR = new Builder("ConnectFour", GameKind.CONNECT_FOUR, "ConnectFour")
            .folder("connect4")
            .key("connectFour")
            .build();

    public static final GameType CHESS = new Builder("Chess", GameKind.CHESS, "Chess")
            .folder("chess")
            .build();

    public static final GameType REVERSI = new Builder("Reversi", GameKind.REVERSI_8, "Reversi")
            .folder("reversi")
            .build();

    public static final GameType MINESWEEPER = new Builder("Minesweeper", GameKind.MINESWEEPER, "Minesweeper")
            .folder("minesweeper")
            .build();

    public static final GameType XIANGQI = new Builder("Xiangqi", GameKind.XIANGQI, "Xiangqi")
            .folder("chinesechess")
            .build();

    public static final GameType LINES = new Builder("Lines", GameKind.LINES, "Lines")
            .folder("colorlinesnew")
            .build();

    public static final GameType LPLUS = new Builder("Lplus", GameKind.LPLUS, "Lplus")
            .build();

    /**
     * The name "Tzfe" gives the key "tzfe" and the asset group "tzfeCommon"; "App2048" is passed
     * only as the display name.
     */
    public static final GameType TZFE = new Builder("Tzfe", GameKind.TZFE, "App2048")
            .folder("tzfe")
            .build();

    public static final GameType SOLITAIRE = new Builder("Solitaire", GameKind.SOLITAIRE, "Solitaire")
            .folder("solitaire")
            .build();

    public static final GameType FREECELL = new Builder("Freecell", GameKind.FREECELL, "FreeCell")
            .folder("freecell")
            .build();

    public static final GameType TICTACTOE = new Builder("TicTacToe", GameKind.TICTACTOE, "TicTacToe")
            .folder("tictactoe")
            .build();

    public static final GameType TICTACTOE4 = new Builder("TicTacToe4", GameKind.TICTACTOE4, "TicTacToe4")
            .build();

    public static final GameType CATCH_PHRASE = new Builder("CatchPhrase", GameKind.CATCH_PHRASE, "CatchPhrase")
            .build();

    public static final GameType BUBBLE = new Builder("Bubble", GameKind.BUBBLE, "Bubble")
            .build();

    // The name catalog's names for the types above.
    public static final GameType BUBBLE_SHOOTER = BUBBLE;
    /**
     * These aliases must stay below their targets, because static fields initialise in textual
     * order and an alias placed earlier would read null. Each alias is the same instance as its
     * target, so == holds between them.
     */
    public static final GameType FOUR_IN_A_ROW = CONNECT_FOUR;
    public static final GameType CHINESE_CHESS = XIANGQI;
    public static final GameType GAME_2048 = TZFE;
    public static final GameType LINE_98 = LINES;
    public static final GameType TIC_TAC_TOE = TICTACTOE;
    public static final GameType UXO = TICTACTOE4;
    public static final GameType FRUIT = LPLUS;
    public static final GameType FOUR = SUDOKU_MINI;
}
