/*
 * Builds a fixed table of game listings for Google, iOS, HTML and macOS once, when the class
 * loads. Each listing comes from a GameInfo factory given a display title, a GameType, a store
 * locale or identifier and, for most, an integer weight. The static fields expose chosen entries,
 * and the nested provider groups one platform's entries into a PlatformGames map for callers that
 * ask per platform. Instances only carry a locale, a default entry and an enabled flag set at
 * construction. A locale-keyed lookup for a "maybe later" label falls back to English.
 */
package app.ui;

import java.util.Locale;

import app.game.catalog.AppLocale;
import app.game.catalog.GameType;
import logging.LogConfig;
import logging.Logger2;
import game.platform.Platform;

public final class GameCatalog
{
    /**
     * Each of these is assigned exactly once in the static block below, and the prefix says which
     * factory built it: HTML_ entries carry a catalog slug as path, GOOGLE_ ones a derived bundle
     * path, and IOS_ and OSX_ ones the identifier passed in.
     */
    public static final GameInfo GOOGLE_MINESWEEPER;
    public static final GameInfo GOOGLE_2048;
    public static final GameInfo GOOGLE_GOMOKU;
    public static final GameInfo IOS_COLOR_LINES;
    public static final GameInfo IOS_2048;
    public static final GameInfo IOS_FREECELL;
    public static final GameInfo IOS_SUDOKU;
    public static final GameInfo IOS_FOUR;
    public static final GameInfo IOS_MINESWEEPER;
    public static final GameInfo IOS_CONNECT_4;
    public static final GameInfo IOS_CHESS;
    public static final GameInfo IOS_REVERSI;
    public static final GameInfo IOS_GOMOKU;
    public static final GameInfo IOS_CHINESE_CHESS;
    public static final GameInfo IOS_TIC_TAC_TOE;
    public static final GameInfo IOS_SOLITAIRE;
    public static final GameInfo IOS_UXO;
    public static final GameInfo IOS_FRUIT;
    public static final GameInfo HTML_COLOR_LINES;
    public static final GameInfo HTML_2048;
    public static final GameInfo HTML_FREECELL;
    public static final GameInfo HTML_SUDOKU;
    public static final GameInfo HTML_MINESWEEPER;
    public static final GameInfo HTML_SOLITAIRE;
    public static final GameInfo HTML_CHESS;
    public static final GameInfo HTML_FOUR_IN_A_ROW;
    public static final GameInfo HTML_REVERSI;
    public static final GameInfo HTML_CHECKERS;
    public static final GameInfo HTML_CARO_GOMOKU;
    public static final GameInfo HTML_GOMOKU;
    public static final GameInfo HTML_TIC_TAC_TOE;
    public static final GameInfo HTML_TIC_TAC_TOE_4_ULTIMATE;
    public static final GameInfo HTML_SUDOKU_MINI_4X4;
    public static final GameInfo OSX_CHESS;
    public static final GameInfo OSX_REVERSI;
    public static final GameInfo OSX_MINESWEEPER;
    public static final GameInfo OSX_LINES;
    public static final GameInfo OSX_CHINESE_CHESS;
    public static final GameInfo OSX_FREECELL;
    public static final GameInfo OSX_SOLITAIRE;
    public static final GameInfo OSX_SUDOKU_PREMIUM;
    public static final GameInfo OSX_SUDOKU_4X4;
    public static final GameInfo OSX_2048;
    public static final GameInfo OSX_TIC_TAC_TOE;
    public static final GameInfo OSX_FRUIT;
    public static final GameInfo OSX_CHECKERS;

    /**
     * Per-instance values, set only by the constructor and independent of the static table.
     */
    public final Locale locale;
    public final GameInfo defaultInfo;
    public final boolean enabled;

    /**
     * Runs the factories in source order on first class initialization; an exception from any
     * call, including the catalog lookup inside GameInfo.html or GameInfo.google, surfaces as an
     * initialization error and leaves the class unusable.
     */
    static
    {
        // The Google factory resolves its entry through the catalog at this point, so every type
        // and locale pair passed must be one the catalog can find, or loading fails.
        GameInfo.google("Dama Italiana", GameType.CHECKERS, AppLocale.ITALIAN, 8);
        GOOGLE_MINESWEEPER = GameInfo.google("Minesweeper", GameType.MINESWEEPER, AppLocale.WORLDWIDE, 20);
        GOOGLE_2048 = GameInfo.google("2048", GameType.TZFE, AppLocale.WORLDWIDE, 8);
        GOOGLE_GOMOKU = GameInfo.google("Gomoku", GameType.GOMOKU, AppLocale.WORLDWIDE, 8);
        GameInfo.google("Damas", GameType.CHECKERS, AppLocale.BRAZILIAN, 10);
        GameInfo.google("\u0448\u0430\u0448\u043a\u0438", GameType.CHECKERS, AppLocale.RUSSIAN, 6);
        // iOS entries do no lookup: the third argument becomes the path as is, and the image name
        // is gameType.key plus ".png".
        GameInfo.ios("\u0448\u0430\u0448\u043a\u0438", GameType.CHECKERS, "APP_STORE_ID", 6);
        GameInfo.ios("Dames", GameType.CHECKERS, "APP_STORE_ID", 6);
        GameInfo.ios("Dammen", GameType.CHECKERS, "APP_STORE_ID", 6);
        GameInfo.ios("\u0e2b\u0e21\u0e32\u0e01\u0e2e\u0e2d\u0e2a\u0e48", GameType.CHECKERS, "APP_STORE_ID", 6);
        GameInfo.google("Dames", GameType.CHECKERS, AppLocale.FRENCH, 6);
        GameInfo.google("Dame", GameType.CHECKERS, AppLocale.GERMAN, 6);
        GameInfo.google("Damas", GameType.CHECKERS, AppLocale.SPANISH, 6);
        GameInfo.google("\u0e2b\u0e21\u0e32\u0e01\u0e2e\u0e2d\u0e2a\u0e48", GameType.CHECKERS, AppLocale.THAI, 8);
        GameInfo.google("Dammen", GameType.CHECKERS, AppLocale.DUTCH, 8);
        IOS_COLOR_LINES = GameInfo.ios("Color Lines", GameType.LINES, "APP_STORE_ID", 10);
        IOS_2048 = GameInfo.ios("2048", GameType.TZFE, "APP_STORE_ID", 8);
        IOS_FREECELL = GameInfo.ios("FreeCell", GameType.FREECELL, "APP_STORE_ID", 8);
        IOS_SUDOKU = GameInfo.ios("Sudoku", GameType.SUDOKU, "APP_STORE_ID", 8);
        GameInfo.ios("Five in a Row", GameType.GOMOKU, "APP_STORE_ID", 8);
        GameInfo.ios("Caro", GameType.GOMOKU, "APP_STORE_ID", 4);
        IOS_FOUR = GameInfo.ios("Four", GameType.SUDOKU_MINI, "APP_STORE_ID", 2);
        IOS_MINESWEEPER = GameInfo.ios("Minesweeper", GameType.MINESWEEPER, "APP_STORE_ID", 8);
        IOS_CONNECT_4 = GameInfo.ios("Connect 4", GameType.CONNECT_FOUR, "APP_STORE_ID", 6);
        IOS_CHESS = GameInfo.ios("Chess", GameType.CHESS, "APP_STORE_ID", 8);
        GameInfo.ios("Easy Chess", GameType.CHESS, "APP_STORE_ID", 2);
        IOS_REVERSI = GameInfo.ios("Reversi", GameType.REVERSI, "APP_STORE_ID", 4);
        IOS_GOMOKU = GameInfo.ios("Gomoku", GameType.GOMOKU, "APP_STORE_ID", 8);
        GameInfo.ios("Easy Gomoku", GameType.GOMOKU, "APP_STORE_ID", 4);
        IOS_CHINESE_CHESS = GameInfo.ios("Chinese Chess", GameType.XIANGQI, "APP_STORE_ID", 2);
        IOS_TIC_TAC_TOE = GameInfo.ios("Tic-tac-toe", GameType.TICTACTOE, "APP_STORE_ID", 8);
        IOS_SOLITAIRE = GameInfo.ios("Solitaire", GameType.SOLITAIRE, "APP_STORE_ID", 8);
        IOS_UXO = GameInfo.ios("UXO", GameType.TICTACTOE4, "APP_STORE_ID", 2);
        IOS_FRUIT = GameInfo.ios("Fruit", GameType.LPLUS, "APP_STORE_ID", 10);
        // HTML entries take their path from the catalog's slug for the HTML platform;
        // htmlWorldwide fixes the locale to WORLDWIDE, while the two html calls below name
        // AMERICAN and VIETNAMESE.
        HTML_COLOR_LINES = GameInfo.htmlWorldwide("Color Lines", GameType.LINES, 10);
        HTML_2048 = GameInfo.htmlWorldwide("2048", GameType.TZFE, 7);
        HTML_FREECELL = GameInfo.htmlWorldwide("FreeCell", GameType.FREECELL, 3);
        HTML_SUDOKU = GameInfo.htmlWorldwide("Sudoku", GameType.SUDOKU, 5);
        HTML_MINESWEEPER = GameInfo.htmlWorldwide("Minesweeper", GameType.MINESWEEPER, 5);
        HTML_SOLITAIRE = GameInfo.htmlWorldwide("Solitaire", GameType.SOLITAIRE, 9);
        HTML_CHESS = GameInfo.htmlWorldwide("Chess", GameType.CHESS, 9);
        HTML_FOUR_IN_A_ROW = GameInfo.htmlWorldwide("Four in a Row", GameType.CONNECT_FOUR, 8);
        HTML_REVERSI = GameInfo.htmlWorldwide("Reversi (Othello)", GameType.REVERSI, 6);
        HTML_CHECKERS = GameInfo.html("Checkers", GameType.CHECKERS, AppLocale.AMERICAN, 7);
        HTML_CARO_GOMOKU = GameInfo.html("Caro (Gomoku)", GameType.GOMOKU, AppLocale.VIETNAMESE, 5);
        HTML_GOMOKU = GameInfo.htmlWorldwide("Gomoku", GameType.GOMOKU, 6);
        HTML_TIC_TAC_TOE = GameInfo.htmlWorldwide("Tic Tac Toe", GameType.TICTACTOE, 10);
        HTML_TIC_TAC_TOE_4_ULTIMATE = GameInfo.htmlWorldwide("Tic Tac Toe 4 Ultimate", GameType.TICTACTOE4, 10);
        HTML_SUDOKU_MINI_4X4 = GameInfo.htmlWorldwide("Sudoku Mini 4x4", GameType.SUDOKU_MINI, 8);
        // macOS entries pass no weight because the osx factory fixes it at 1 and sets no image
        // file.
        OSX_CHESS = GameInfo.osx("Chess", GameType.CHESS, "APP_STORE_ID");
        GameInfo.osx("Connect 4", GameType.CONNECT_FOUR, "APP_STORE_ID");
        OSX_REVERSI = GameInfo.osx("Reversi (Othello)", GameType.REVERSI, "APP_STORE_ID");
        GameInfo.osx("Gomoku", GameType.GOMOKU, "APP_STORE_ID");
        OSX_MINESWEEPER = GameInfo.osx("Minesweeper", GameType.MINESWEEPER, "APP_STORE_ID");
        OSX_LINES = GameInfo.osx("Lines", GameType.LINES, "APP_STORE_ID");
        OSX_CHINESE_CHESS = GameInfo.osx("Chinese Chess", GameType.XIANGQI, "APP_STORE_ID");
        OSX_FREECELL = GameInfo.osx("FreeCell", GameType.FREECELL, "APP_STORE_ID");
        OSX_SOLITAIRE = GameInfo.osx("Solitaire", GameType.SOLITAIRE, "APP_STORE_ID");
        OSX_SUDOKU_PREMIUM = GameInfo.osx("Sudoku Premium", GameType.SUDOKU, "APP_STORE_ID");
        GameInfo.osx("Sudoku", GameType.SUDOKU, "APP_STORE_ID");
        OSX_SUDOKU_4X4 = GameInfo.osx("Sudoku 4x4", GameType.SUDOKU_MINI, "APP_STORE_ID");
        OSX_2048 = GameInfo.osx("2048", GameType.TZFE, "APP_STORE_ID");
        OSX_TIC_TAC_TOE = GameInfo.osx("Tic-Tac-Toe", GameType.TICTACTOE, "APP_STORE_ID");
        GameInfo.osx("UXO", GameType.TICTACTOE4, "APP_STORE_ID");
        OSX_FRUIT = GameInfo.osx("Fruit", GameType.LPLUS, "APP_STORE_ID");
        OSX_CHECKERS = GameInfo.osx("Checkers", GameType.CHECKERS, "APP_STORE_ID");
        GameInfo.osx("Dame", GameType.CHECKERS, "APP_STORE_ID");
        GameInfo.osx("\u0428\u0430\u0448\u043a\u0438", GameType.CHECKERS, "APP_STORE_ID");
    }


    /**
     * Stores the three values without checks, so a null locale or default entry is kept as given.
     */
    public GameCatalog(Locale locale, boolean enabled, GameInfo defaultInfo)
    {
        this.enabled = enabled;
        this.locale = locale;
        this.defaultInfo = defaultInfo;
    }


    /**
     * Hands out per-platform lists built from the static entries; its fields are filled by
     * GameCatalogProviderFactory.
     */
    public static final class GameCatalogProvider {
        public final Locale locale;
        public final StringPairPredicate predicate;
        public final Logger2 log;


        public GameCatalogProvider(Locale locale, StringPairPredicate predicate, LogConfig logConfig) {
            this.locale = locale;
            this.predicate = predicate;
            // The logger is fetched during construction, so a null logConfig throws here.
            this.log = logConfig.getLogger(GameCatalogProvider.class);
        }


        public PlatformGames iosGames() {
            // A new array is built on each call covering all fifteen IOS_ fields, in this listed
            // order rather than declaration order; the resulting PlatformGames maps only
            // Platform.IOS, so asking it for another platform gives an empty list.
            GameInfo[] iosGames = new GameInfo[]{
                    IOS_COLOR_LINES, IOS_2048, IOS_SUDOKU, IOS_MINESWEEPER, IOS_CONNECT_4, IOS_CHESS,
                    IOS_REVERSI, IOS_GOMOKU, IOS_CHINESE_CHESS, IOS_TIC_TAC_TOE, IOS_SOLITAIRE,
                    IOS_FREECELL, IOS_UXO, IOS_FOUR, IOS_FRUIT
            };
            return PlatformGames.of(Platform.IOS, iosGames);
        }


        public PlatformGames googleGames() {
            // Only the three stored Google entries are listed, Gomoku first, then 2048 and
            // Minesweeper; the locale-specific Google entries made in the static block are not
            // part of this list.
            GameInfo[] googleGames = new GameInfo[]{GOOGLE_GOMOKU, GOOGLE_2048, GOOGLE_MINESWEEPER};
            return PlatformGames.of(Platform.GOOGLE, googleGames);
        }
    }


    /**
     * Chooses the label by the locale's language code alone, so regional variants share one text:
     * Locale("pt", "BR") and Locale("pt", "PT") both reach the "pt" case. Any code not listed
     * falls through to the English string after the switch, and a null locale throws before the
     * switch is reached.
     */
    public static String remindLaterText(Locale locale)
    {
        switch (locale.getLanguage())
        {
            case "in":
                return "Mungkin nanti";

            case "th":
                return "ไว้ก่อน";

            case "vi":
                return "Lúc khác";

            case "zh":
                return "后来";

            case "pt":
                return "Mais tarde";

            case "tr":
                return "Sonra";

            case "ru":
                return "Может быть позже";

            case "ko":
                return "나중에";

            case "it":
                return "Forse più tardi";

            case "fr":
                return "Peut-être plus tard";

            case "de":

                return "Vielleicht später";

            case "es":
                return "Quizas mas tarde";

            case "ja":
                return "後で";

            case "nl":
                return "Misschien later";

            case "cs":
                return "Později";

            case "sk":
                return "Neskôr";

            case "hu":
                return "A későbbiekben";
        }
        return "Maybe later";
    }
}
