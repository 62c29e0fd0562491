/*
 * Maps each pair of game type and locale to an app display name, filled once in the constructor
 * with 144 entries across 18 game types. A lookup builds a key from the pair; a miss falls back to
 * the AMERICAN name, and a miss there throws. Every game type registered here has an AMERICAN
 * entry, so only a type with no entries at all makes lookup throw. WORLDWIDE has no entries, so it
 * always resolves to the AMERICAN name.
 */
package app.game.catalog;

import java.util.HashMap;
import java.util.Map;

public class AppNameCatalog {
    /**
     * Shared instance built when the class is first initialized; the constructor stays public, so
     * separate catalogs can also be made.
     */
    public static final AppNameCatalog INSTANCE = new AppNameCatalog();
    /**
     * addName and lookup each build a new NameKey, so a lookup finds an entry only if NameKey's
     * equals and hashCode treat keys with the same pair as equal. The map can be changed by any
     * code holding the catalog.
     */
    public final Map<NameKey, String> names;

    public AppNameCatalog() {
        // The map must exist before the addName calls below write into it.
        this.names = new HashMap<NameKey, String>();
        // Entries are grouped by game type, but order has no effect because each pair is its own
        // key. Types with only a couple of entries, like these two, rely on the AMERICAN fallback
        // for every other locale.
        this.addName(GameType.CATCH_PHRASE, AppLocale.AMERICAN, "Catch Phrase");
        this.addName(GameType.CATCH_PHRASE, AppLocale.VIETNAMESE, "B\u1eaft Ch\u1eef");
        this.addName(GameType.BUBBLE_SHOOTER, AppLocale.AMERICAN, "Bubble Shooter");
        this.addName(GameType.BUBBLE_SHOOTER, AppLocale.VIETNAMESE, "B\u1eafn Tr\u1ee9ng");
        // Locales can share the same text, as BRAZILIAN and SPANISH do here; each still needs its
        // own entry, since lookup falls back only to AMERICAN, never to a related locale.
        this.addName(GameType.CHECKERS, AppLocale.AMERICAN, "Checkers");
        this.addName(GameType.CHECKERS, AppLocale.BRAZILIAN, "Damas");
        this.addName(GameType.CHECKERS, AppLocale.DUTCH, "Dammen");
        this.addName(GameType.CHECKERS, AppLocale.FRENCH, "Dames");
        this.addName(GameType.CHECKERS, AppLocale.ITALIAN, "Dama");
        this.addName(GameType.CHECKERS, AppLocale.RUSSIAN, "\u0428\u0430\u0448\u043a\u0438");
        this.addName(GameType.CHECKERS, AppLocale.SPANISH, "Damas");
        this.addName(GameType.CHECKERS, AppLocale.THAI, "\u0e2b\u0e21\u0e32\u0e01\u0e2e\u0e2d\u0e2a\u0e48");
        this.addName(GameType.CHECKERS, AppLocale.GERMAN, "Dame");
        // CHESS is the only type with an entry for each of the 26 locales other than WORLDWIDE, so
        // its lookups fall back only when asked for WORLDWIDE.
        this.addName(GameType.CHESS, AppLocale.AMERICAN, "Chess");
        this.addName(GameType.CHESS, AppLocale.BRAZILIAN, "Xadrez");
        this.addName(GameType.CHESS, AppLocale.DUTCH, "Schaken");
        this.addName(GameType.CHESS, AppLocale.FRENCH, "\u00c9checs");
        this.addName(GameType.CHESS, AppLocale.GERMAN, "Schach");
        this.addName(GameType.CHESS, AppLocale.INDONESIAN, "Catur");
        this.addName(GameType.CHESS, AppLocale.ITALIAN, "Scacchi");
        this.addName(GameType.CHESS, AppLocale.JAPANESE, "\u30c1\u30a7\u30b9");
        this.addName(GameType.CHESS, AppLocale.RUSSIAN, "\u0428\u0430\u0445\u043c\u0430\u0442\u044b");
        this.addName(GameType.CHESS, AppLocale.SPANISH, "Ajedrez");
        this.addName(GameType.CHESS, AppLocale.VIETNAMESE, "C\u1edd Vua");
        this.addName(GameType.CHESS, AppLocale.TURKISH, "Satran\u00e7");
        this.addName(GameType.CHESS, AppLocale.THAI, "\u0e2b\u0e21\u0e32\u0e01\u0e23\u0e38\u0e01\u0e2a\u0e32\u0e01\u0e25");
        this.addName(GameType.CHESS, AppLocale.CHINESE, "\u56fd\u9645\u8c61\u68cb");
        this.addName(GameType.CHESS, AppLocale.TAIWAN, "\u570b\u969b\u8c61\u68cb");
        this.addName(GameType.CHESS, AppLocale.KOREAN, "\uccb4\uc2a4");
        this.addName(GameType.CHESS, AppLocale.ARABIC, "\u0634\u0637\u0631\u0646\u062c");
        this.addName(GameType.CHESS, AppLocale.CZECH, "\u0160achy");
        this.addName(GameType.CHESS, AppLocale.HUNGARIAN, "Sakk");
        this.addName(GameType.CHESS, AppLocale.SLOVAK, "\u0160ach");
        this.addName(GameType.CHESS, AppLocale.SWEDISH, "Schack");
        this.addName(GameType.CHESS, AppLocale.NORWAY, "Sjakk");
        this.addName(GameType.CHESS, AppLocale.DANISH, "Skak");
        this.addName(GameType.CHESS, AppLocale.POLISH, "Szachy");
        this.addName(GameType.CHESS, AppLocale.UKRAINE, "\u0428\u0430\u0445\u0438");
        this.addName(GameType.CHESS, AppLocale.KAZAKHSTAN, "\u0428\u0430\u0445\u043c\u0430\u0442");
        // The AMERICAN entry need not come first in a group; it only has to exist for lookup to
        // have a fallback.
        this.addName(GameType.FOUR_IN_A_ROW, AppLocale.GERMAN, "Vier Gewinnt");
        this.addName(GameType.FOUR_IN_A_ROW, AppLocale.ITALIAN, "Forza Quattro");
        this.addName(GameType.FOUR_IN_A_ROW, AppLocale.SPANISH, "Cuatro en Raya");
        this.addName(GameType.FOUR_IN_A_ROW, AppLocale.FRENCH, "Puissance 4");
        this.addName(GameType.FOUR_IN_A_ROW, AppLocale.AMERICAN, "4 in a Row");
        this.addName(GameType.FOUR_IN_A_ROW, AppLocale.JAPANESE, "\u56db\u76ee\u4e26\u3079");
        this.addName(GameType.FOUR_IN_A_ROW, AppLocale.KOREAN, "\ucee4\ub125\ud2b8\ud3ec");
        this.addName(GameType.FOUR_IN_A_ROW, AppLocale.CHINESE, "\u5c4f\u98ce\u5f0f\u56db\u5b50\u68cb");
        this.addName(GameType.FOUR_IN_A_ROW, AppLocale.TAIWAN, "\u5c4f\u98a8\u5f0f\u56db\u5b50\u68cb");
        this.addName(GameType.GOMOKU, AppLocale.JAPANESE, "\u4e94\u76ee\u4e26\u3079");
        this.addName(GameType.GOMOKU, AppLocale.VIETNAMESE, "C\u1edd Car\u00f4");
        this.addName(GameType.GOMOKU, AppLocale.KOREAN, "\uc624\ubaa9");
        this.addName(GameType.GOMOKU, AppLocale.CHINESE, "\u4e94\u5b50\u68cb");
        // CHINESE and TAIWAN can hold identical strings, as here, yet remain separate entries.
        this.addName(GameType.GOMOKU, AppLocale.TAIWAN, "\u4e94\u5b50\u68cb");
        this.addName(GameType.GOMOKU, AppLocale.AMERICAN, "Gomoku");
        this.addName(GameType.GOMOKU, AppLocale.CZECH, "Pi\u0161kvorky");
        this.addName(GameType.GOMOKU, AppLocale.SLOVAK, "Pi\u0161kvorky");
        this.addName(GameType.GOMOKU, AppLocale.HUNGARIAN, "Am\u0151ba");
        this.addName(GameType.FOUR, AppLocale.AMERICAN, "Four");
        this.addName(GameType.FOUR, AppLocale.GERMAN, "Vier");
        this.addName(GameType.FOUR, AppLocale.FRENCH, "Quatre");
        this.addName(GameType.FOUR, AppLocale.RUSSIAN, "\u0447\u0435\u0442\u044b\u0440\u0435");
        this.addName(GameType.FOUR, AppLocale.SPANISH, "Cuatro");
        this.addName(GameType.FOUR, AppLocale.CHINESE, "\u56db");
        this.addName(GameType.FOUR, AppLocale.TAIWAN, "\u56db");
        this.addName(GameType.FOUR, AppLocale.JAPANESE, "\u56db");
        this.addName(GameType.FOUR, AppLocale.BRAZILIAN, "Quatro");
        // UXO has one entry, so every locale resolves to its AMERICAN name; GAME_2048 below works
        // the same way.
        this.addName(GameType.UXO, AppLocale.AMERICAN, "UXO");
        this.addName(GameType.FRUIT, AppLocale.AMERICAN, "Fruit");
        this.addName(GameType.FRUIT, AppLocale.GERMAN, "Obst");
        this.addName(GameType.FRUIT, AppLocale.ITALIAN, "Frutta");
        this.addName(GameType.FRUIT, AppLocale.JAPANESE, "\u30d5\u30eb\u30fc\u30c4");
        this.addName(GameType.FRUIT, AppLocale.KOREAN, "\uacfc\uc77c");
        this.addName(GameType.FRUIT, AppLocale.BRAZILIAN, "Fruta");
        this.addName(GameType.FRUIT, AppLocale.RUSSIAN, "\u0424\u0440\u0443\u043a\u0442\u044b");
        this.addName(GameType.FRUIT, AppLocale.SPANISH, "Fruta");
        this.addName(GameType.FRUIT, AppLocale.VIETNAMESE, "Hoa qu\u1ea3");
        this.addName(GameType.TIC_TAC_TOE, AppLocale.AMERICAN, "Tic-Tac-Toe");
        this.addName(GameType.TIC_TAC_TOE, AppLocale.SPANISH, "Tres en l\u00ednea");
        this.addName(GameType.TIC_TAC_TOE, AppLocale.RUSSIAN, "\u041a\u0440\u0435\u0441\u0442\u0438\u043a\u0438-\u043d\u043e\u043b\u0438\u043a\u0438");
        this.addName(GameType.TIC_TAC_TOE, AppLocale.CHINESE, "\u4e95\u5b57\u68cb");
        this.addName(GameType.TIC_TAC_TOE, AppLocale.TAIWAN, "\u4e95\u5b57\u68cb");
        this.addName(GameType.TIC_TAC_TOE, AppLocale.JAPANESE, "\u4e09\u76ee\u4e26\u3079");
        this.addName(GameType.TIC_TAC_TOE, AppLocale.THAI, "\u0e42\u0e2d\u0e40\u0e2d\u0e01\u0e0b\u0e4c");
        this.addName(GameType.TIC_TAC_TOE, AppLocale.ITALIAN, "Tris");
        this.addName(GameType.TIC_TAC_TOE, AppLocale.BRAZILIAN, "Jogo Da Velha");
        this.addName(GameType.TIC_TAC_TOE, AppLocale.KOREAN, "\ud2f1\ud0dd\ud1a0");
        this.addName(GameType.LINE_98, AppLocale.RUSSIAN, "\u041b\u0438\u043d\u0438\u0438 98");
        this.addName(GameType.LINE_98, AppLocale.AMERICAN, "Line 98");
        this.addName(GameType.REVERSI, AppLocale.JAPANESE, "\u30aa\u30bb\u30ed");
        this.addName(GameType.REVERSI, AppLocale.THAI, "\u0e42\u0e2d\u0e40\u0e17\u0e25\u0e42\u0e25\u0e48");
        this.addName(GameType.REVERSI, AppLocale.AMERICAN, "Reversi");
        this.addName(GameType.REVERSI, AppLocale.CHINESE, "\u9ed1\u767d\u68cb");
        this.addName(GameType.REVERSI, AppLocale.TAIWAN, "\u9ed1\u767d\u68cb");
        this.addName(GameType.REVERSI, AppLocale.KOREAN, "\uc624\ub378\ub85c");
        this.addName(GameType.REVERSI, AppLocale.RUSSIAN, "\u0420\u0435\u0432\u0435\u0440\u0441\u0438");
        this.addName(GameType.REVERSI, AppLocale.VIETNAMESE, "C\u1edd Othello");
        // MINESWEEPER has 18 entries, the most after CHESS.
        this.addName(GameType.MINESWEEPER, AppLocale.SPANISH, "Buscaminas");
        this.addName(GameType.MINESWEEPER, AppLocale.KOREAN, "\uc9c0\ub8b0 \ucc3e\uae30");
        this.addName(GameType.MINESWEEPER, AppLocale.AMERICAN, "Minesweeper");
        this.addName(GameType.MINESWEEPER, AppLocale.RUSSIAN, "\u0421\u0430\u043f\u0451\u0440");
        this.addName(GameType.MINESWEEPER, AppLocale.JAPANESE, "\u30de\u30a4\u30f3\u30b9\u30a4\u30fc\u30d1");
        this.addName(GameType.MINESWEEPER, AppLocale.FRENCH, "D\u00e9mineur");
        this.addName(GameType.MINESWEEPER, AppLocale.ITALIAN, "Campo Minato");
        this.addName(GameType.MINESWEEPER, AppLocale.POLISH, "Saper");
        this.addName(GameType.MINESWEEPER, AppLocale.DANISH, "Minestryger");
        this.addName(GameType.MINESWEEPER, AppLocale.VIETNAMESE, "D\u00f2 M\u00ecn");
        this.addName(GameType.MINESWEEPER, AppLocale.BRAZILIAN, "Campo Minado");
        this.addName(GameType.MINESWEEPER, AppLocale.TURKISH, "May\u0131n Tarlas\u0131");
        this.addName(GameType.MINESWEEPER, AppLocale.DUTCH, "Mijnenveger");
        this.addName(GameType.MINESWEEPER, AppLocale.SWEDISH, "Minr\u00f6j");
        this.addName(GameType.MINESWEEPER, AppLocale.CHINESE, "\u8e29\u5730\u96f7");
        this.addName(GameType.MINESWEEPER, AppLocale.THAI, "\u0e44\u0e21\u0e19\u0e4c\u0e2a\u0e27\u0e35\u0e1b\u0e40\u0e1b\u0e2d\u0e23\u0e4c");
        this.addName(GameType.MINESWEEPER, AppLocale.TAIWAN, "\u8e29\u5730\u96f7");
        this.addName(GameType.MINESWEEPER, AppLocale.ARABIC, "\u0643\u0627\u0646\u0633\u0629 \u0627\u0644\u0623\u0644\u063a\u0627\u0645");
        this.addName(GameType.CHINESE_CHESS, AppLocale.VIETNAMESE, "C\u1edd T\u01b0\u1edbng");
        this.addName(GameType.CHINESE_CHESS, AppLocale.TAIWAN, "\u8c61\u68cb");
        this.addName(GameType.CHINESE_CHESS, AppLocale.CHINESE, "\u8c61\u68cb");
        this.addName(GameType.CHINESE_CHESS, AppLocale.AMERICAN, "Chinese Chess");
        this.addName(GameType.SUDOKU, AppLocale.KOREAN, "\uc2a4\ub3c4\ucfe0");
        this.addName(GameType.SUDOKU, AppLocale.JAPANESE, "\u6570\u72ec");
        this.addName(GameType.SUDOKU, AppLocale.AMERICAN, "Sudoku");
        this.addName(GameType.SUDOKU, AppLocale.RUSSIAN, "\u0421\u0443\u0434\u043e\u043a\u0443");
        this.addName(GameType.SUDOKU, AppLocale.TAIWAN, "\u6578\u7368");
        this.addName(GameType.SUDOKU, AppLocale.CHINESE, "\u6570\u72ec");
        this.addName(GameType.SUDOKU, AppLocale.THAI, "\u0e0b\u0e39\u0e42\u0e14\u0e01\u0e38");
        this.addName(GameType.GAME_2048, AppLocale.AMERICAN, "2048");
        this.addName(GameType.SOLITAIRE, AppLocale.SPANISH, "Solitario");
        this.addName(GameType.SOLITAIRE, AppLocale.KOREAN, "\uce74\ub4dc\ub180\uc774");
        this.addName(GameType.SOLITAIRE, AppLocale.RUSSIAN, "\u041a\u043e\u0441\u044b\u043d\u043a\u0430");
        this.addName(GameType.SOLITAIRE, AppLocale.JAPANESE, "\u30bd\u30ea\u30c6\u30a3\u30a2");
        this.addName(GameType.SOLITAIRE, AppLocale.ITALIAN, "Solitario");
        this.addName(GameType.SOLITAIRE, AppLocale.VIETNAMESE, "X\u1ebfp B\u00e0i");
        this.addName(GameType.SOLITAIRE, AppLocale.GERMAN, "Solit\u00e4r");
        this.addName(GameType.SOLITAIRE, AppLocale.AMERICAN, "Solitaire");
        this.addName(GameType.SOLITAIRE, AppLocale.DUTCH, "Patiencespel");
        this.addName(GameType.SOLITAIRE, AppLocale.BRAZILIAN, "Paci\u00eancia");
        this.addName(GameType.SOLITAIRE, AppLocale.CHINESE, "\u7eb8\u724c");
        this.addName(GameType.SOLITAIRE, AppLocale.TAIWAN, "\u7d19\u724c");
        this.addName(GameType.FREECELL, AppLocale.AMERICAN, "FreeCell");
        this.addName(GameType.FREECELL, AppLocale.KOREAN, "\ud504\ub9ac\uc140");
        this.addName(GameType.FREECELL, AppLocale.JAPANESE, "\u30d5\u30ea\u30fc\u30bb\u30eb");
        // The string is wrapped over two lines only for width; it is still one argument.
        this.addName(GameType.FREECELL, AppLocale.RUSSIAN,
                "\u0421\u0432\u043e\u0431\u043e\u0434\u043d\u0430\u044f \u044f\u0447\u0435\u0439\u043a\u0430");
        this.addName(GameType.FREECELL, AppLocale.CHINESE, "\u65b0\u63a5\u9f99");
        this.addName(GameType.FREECELL, AppLocale.TAIWAN, "\u65b0\u63a5\u9f8d");
    }

    /**
     * put replaces any earlier name for the same pair, so a second call for one type and locale
     * keeps only the last name. Being final, it cannot be overridden, so the constructor's calls
     * always run this body.
     */
    public final void addName(GameType gameType, AppLocale locale, String name) {
        this.names.put(new NameKey(gameType, locale), name);
    }

    /**
     * Reads the map at most twice. For UXO with GERMAN the first get misses, GERMAN is not
     * AMERICAN, and the recursive call with AMERICAN finds and returns the UXO name. For a type
     * with no entries the recursive call misses too, and because its locale is AMERICAN it throws
     * instead of recursing again.
     */
    public String lookup(GameType gameType, AppLocale locale) {
        String name = this.names.get(new NameKey(gameType, locale));
        if(name == null) {
            if(locale == AppLocale.AMERICAN) {
                // Reached by a direct AMERICAN lookup or by the fallback call, so the locale in
                // the message is always AMERICAN.
                throw new RuntimeException("Lookup app name for type = " + gameType + " locale = " + locale + " . NOT FOUND");
            }
            name = this.lookup(gameType, AppLocale.AMERICAN);
        }
        return name;
    }

}
