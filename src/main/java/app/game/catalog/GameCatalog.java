/*
 * Builds a fixed, ordered list of per-platform app configurations for every game and exposes it
 * twice: as mutable builders and as built apps. The static initializer fills a local list one game
 * block at a time. Each entry comes from an AdApp factory call, gets some fields overridden, and
 * gets board assets through the apply helpers, which reject builders of the wrong game type. The
 * finished list is frozen into BUILDERS. GAMES is a Guava transform view of BUILDERS that runs
 * createGame on every access, so each read yields a freshly built AdApp. findGame scans that view
 * in catalog order and returns the first app matching game type, locale and platform.
 */
package app.game.catalog;

import com.google.common.base.Preconditions;
import game.platform.Platform;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.Lists;


import java.util.ArrayList;
import java.util.List;

/**
 * Catalog of available games.
 */
public final class GameCatalog {
  /** Builders of every known app, in catalog order. */
  public static final List<AdApp.Builder> BUILDERS;

  /** The built apps, created lazily from {@link #BUILDERS}. */
  public static final List<AdApp> GAMES;

  static {
    // Collects entries in the order written below. BUILDERS keeps this order, and it decides which
    // entry findGame returns when several share a game type, locale and platform.
    List<AdApp.Builder> builders = new ArrayList<>();
    // Reused for every entry that needs overrides. Each chain of assignments must end in
    // builders.add before the variable is pointed at the next factory result, or the customized
    // builder is lost. The list holds references, so changing a builder after it was added still
    // changes the catalog.
    AdApp.Builder builder;

    // Chess
    builders.add(AdApp.createAmazonWorldwide(GameType.CHESS));
    // Overrides are assigned after the factory call, so they replace whatever the factory set for
    // these fields. The instant entry below copies the same prefix, description and displayId.
    builder = AdApp.createGoogleDefault(GameType.CHESS, "APP_ID_1");
    builder.prefix = "gamechess";
    builder.description = "ADMOB_APP_ID_1";
    builder.displayId = "chessru";
    builders.add(builder);
    // Shares APP_ID_1 with its neighbours but passes a third argument and gets its own description
    // and displayId.
    builder = AdApp.createGoogleNamed(GameType.CHESS, "APP_ID_1", "easychess");
    builder.prefix = "gamechess";
    builder.description = "ADMOB_APP_ID_2";
    builder.displayId = "chess.easy";
    // addAll adds these tags to those the factory already set instead of replacing them.
    builder.tags.addAll(ImmutableList.copyOf(new String[] {"chessEasy"}));
    builders.add(builder);
    builder = AdApp.createGoogleInstant(GameType.CHESS, "APP_ID_1");
    builder.prefix = "gamechess";
    builder.description = "ADMOB_APP_ID_1";
    builder.displayId = "chessru";
    builders.add(builder);
    // No prefix is assigned here, so this entry keeps whatever prefix the factory gave it.
    builder = AdApp.createDefault(GameType.CHESS, "APP_ID_1");
    builder.description = "ADMOB_APP_ID_3";
    builder.displayId = "chessfreephone.ru";
    builders.add(builder);
    // Takes the same third argument and chessEasy tag as the named entry above, under its own
    // description and displayId.
    builder = AdApp.createHouseAdBuilder(GameType.CHESS, "APP_ID_1", "easychess");
    builder.description = "ADMOB_APP_ID_4";
    builder.displayId = "chessfreephone";
    builder.tags.addAll(ImmutableList.copyOf(new String[] {"chessEasy"}));
    builders.add(builder);
    // Entries that need no overrides are added straight from the factory call.
    builders.add(AdApp.createHtmlWorldwide(GameType.CHESS, "APP_ID_2"));
    builders.add(AdApp.createOsxNamed(GameType.CHESS, "Chess\u2004Q"));

    // Gomoku
    builder = AdApp.createGoogleNamed(GameType.GOMOKU, "APP_ID_3", "caro");
    builder.prefix = "caroviet";
    applyCaroRules(builder);
    builder.description = "ADMOB_APP_ID_5";
    builder.displayId = "gomokuvn";
    builders.add(builder);
    builder = AdApp.createHouseAdBuilder(GameType.GOMOKU, "APP_ID_3", "caro");
    builder.prefix = "caroviet";
    applyCaroRules(builder);
    builder.description = "ADMOB_APP_ID_6";
    builder.displayId = "carofree.2";
    builders.add(builder);
    // Same pattern as the caro entries above, but with the omok prefix and the omok asset set.
    builder = AdApp.createDefault(GameType.GOMOKU, "APP_ID_4");
    builder.prefix = "omok";
    applyOmokRules(builder);
    builder.description = "ADMOB_APP_ID_7";
    builder.displayId = "iosgomokufree.kr";
    builders.add(builder);
    // This entry adds its easy asset set directly instead of through a rules helper, so the
    // game-type check is written out inline.
    builder = AdApp.createHouseAdBuilder(GameType.GOMOKU, "APP_ID_4", "easygomoku");
    builder.description = "ADMOB_APP_ID_8";
    builder.displayId = "iosgomokufree.jp";
    // Only gomoku builders may take gomoku assets.
    Preconditions.checkArgument(builder.gameType == GameType.GOMOKU);
    builder.addAssets(Assets.GOMOKU_GO_EASY);
    builders.add(builder);
    builder = AdApp.createHouseAdBuilder(GameType.GOMOKU, "APP_ID_3", "easycaro");
    builder.description = "ADMOB_APP_ID_9";
    // Stores a localized name keyed by the American locale in addition to the factory's defaults.
    builder.localizedNames.put(AppLocale.AMERICAN, "Caro");
    builder.displayId = "carofree";
    // Same inline guard as above, here for the caro easy assets. If the factory ever returned
    // another game type, class initialization would fail with IllegalArgumentException.
    Preconditions.checkArgument(builder.gameType == GameType.GOMOKU);
    builder.addAssets(Assets.GOMOKU_CARO_EASY);
    builders.add(builder);
    // Built from newBuilder with an explicit locale and platform instead of a one-call factory.
    // Apart from the title, it repeats the id, prefix, assets, description and displayId of the
    // first caroviet entry in this block.
    builder = AdApp.newBuilder(GameType.GOMOKU, AppLocale.WORLDWIDE, Platform.GOOGLE_INSTANT, "APP_ID_3");
    // Runs before the assignments below, so those assignments are the values left in the builder,
    // whatever defaults this call sets.
    AdApp.applyDefaults(builder);
    builder.title = "caro";
    builder.prefix = "caroviet";
    applyCaroRules(builder);
    builder.description = "ADMOB_APP_ID_5";
    builder.displayId = "gomokuvn";
    builders.add(builder);
    builder = AdApp.createGoogleDefault(GameType.GOMOKU, "APP_ID_4");
    builder.description = "ADMOB_APP_ID_10";
    builder.displayId = "gomokukr";
    builder.prefix = "omok";
    applyOmokRules(builder);
    builders.add(builder);
    builder = AdApp.createGoogleInstant(GameType.GOMOKU, "APP_ID_4");
    builder.description = "ADMOB_APP_ID_10";
    builder.displayId = "gomokukr";
    builder.prefix = "omok";
    applyOmokRules(builder);
    builders.add(builder);
    // The apply helpers return the builder they were given, so they can wrap a factory call and
    // feed builders.add in one expression.
    builders.add(applyCaroRules(AdApp.createHtml(GameType.GOMOKU, AppLocale.VIETNAMESE, "APP_ID_5")));
    builders.add(applyOmokRules(AdApp.createHtmlWorldwide(GameType.GOMOKU, "APP_ID_6")));
    builders.add(applyOmokRules(AdApp.createOsxNamed(GameType.GOMOKU, "Gomoku\u2004Q")));
    builders.add(applyOmokRules(AdApp.createAmazonWorldwide(GameType.GOMOKU)));

    // TicTacToe
    builders.add(AdApp.createHtmlWorldwide(GameType.TICTACTOE, "APP_ID_7"));
    builders.add(AdApp.createOsxNamed(GameType.TICTACTOE, "Tic-Tac-Toe\u2004Q"));
    // Tic-tac-toe entries override only description, and only on these two.
    builder = AdApp.createDefault(GameType.TICTACTOE, "APP_ID_8");
    builder.description = "ADMOB_APP_ID_11";
    builders.add(builder);
    builder = AdApp.createGoogleDefault(GameType.TICTACTOE, "APP_ID_8");
    builder.description = "ADMOB_APP_ID_12";
    builders.add(builder);
    builders.add(AdApp.createAmazonWorldwide(GameType.TICTACTOE));

    // TicTacToe4
    builders.add(AdApp.createHtmlWorldwide(GameType.TICTACTOE4, "APP_ID_9"));
    // Every entry in this block except the HTML one sets the same displayId.
    builder = AdApp.createOsxNamed(GameType.TICTACTOE4, "UXO");
    builder.displayId = "uxo";
    builders.add(builder);
    builder = AdApp.createDefault(GameType.TICTACTOE4, "APP_ID_10");
    builder.displayId = "uxo";
    builders.add(builder);
    builder = AdApp.createGoogleDefault(GameType.TICTACTOE4, "APP_ID_10");
    builder.displayId = "uxo";
    builders.add(builder);
    builder = AdApp.createAmazonWorldwide(GameType.TICTACTOE4);
    builder.displayId = "uxo";
    builders.add(builder);

    // Lplus
    builders.add(AdApp.createGoogleDefault(GameType.LPLUS, "APP_ID_11"));
    builders.add(AdApp.createOsxNamed(GameType.LPLUS, "Fruit"));
    // The Google entry above shares APP_ID_11 with this one but keeps its factory displayId.
    builder = AdApp.createDefault(GameType.LPLUS, "APP_ID_11");
    builder.displayId = "fruit";
    builders.add(builder);

    // Sudoku mini
    builders.add(AdApp.createHtmlWorldwide(GameType.SUDOKU_MINI, "APP_ID_12"));
    // Apart from the HTML and store entries, which keep their factory values, the entries in this
    // block share the displayId four.
    builder = AdApp.createOsxNamed(GameType.SUDOKU_MINI, "Four");
    builder.displayId = "four";
    builders.add(builder);
    builder = AdApp.createDefault(GameType.SUDOKU_MINI, "APP_ID_13");
    builder.displayId = "four";
    builders.add(builder);
    builder = AdApp.createGoogleDefault(GameType.SUDOKU_MINI, "APP_ID_13");
    builder.displayId = "four";
    builders.add(builder);
    builders.add(AdApp.createAmazonWorldwide(GameType.SUDOKU_MINI));

    // Xiangqi
    builder = AdApp.createDefault(GameType.XIANGQI, "APP_ID_14");
    builder.description = "ADMOB_APP_ID_13";
    builder.displayId = "chinesechessfree";
    builders.add(builder);
    builder = AdApp.createGoogleDefault(GameType.XIANGQI, "APP_ID_14");
    builder.description = "ADMOB_APP_ID_14";
    builder.prefix = "xiangqi";
    builder.displayId = "xiangqivn";
    builders.add(builder);
    builders.add(AdApp.createHtmlWorldwide(GameType.XIANGQI, "APP_ID_15"));
    builders.add(AdApp.createOsxNamed(GameType.XIANGQI, "Chinese\u2004Chess\u2004Q"));
    builders.add(AdApp.createAmazonWorldwide(GameType.XIANGQI));

    // Color lines
    builder = AdApp.createDefault(GameType.LINES, "APP_ID_16");
    builder.description = "ADMOB_APP_ID_15";
    builder.displayId = "colorlinesnewfree.ww";
    builders.add(builder);
    // This entry and the instant one below share id, description, prefix and displayId.
    builder = AdApp.createGoogleDefault(GameType.LINES, "APP_ID_16");
    builder.description = "ADMOB_APP_ID_16";
    builder.prefix = "lines";
    builder.displayId = "linesru";
    builders.add(builder);
    builder = AdApp.createGoogleInstant(GameType.LINES, "APP_ID_16");
    builder.description = "ADMOB_APP_ID_16";
    builder.prefix = "lines";
    builder.displayId = "linesru";
    builders.add(builder);
    builders.add(AdApp.createOsxNamed(GameType.LINES, "Color\u2004Lines\u200498"));
    builders.add(AdApp.createHtmlWorldwide(GameType.LINES, "APP_ID_17"));
    builders.add(AdApp.createAmazonWorldwide(GameType.LINES));

    // Reversi
    builder = AdApp.createGoogleWithLocale(GameType.REVERSI, AppLocale.JAPANESE, "APP_ID_18");
    applyReversiRules(builder);
    builder.description = "ADMOB_APP_ID_17";
    builders.add(builder);
    // Three Google entries with different locales, each with its own id. Only the Japanese one
    // above sets a description.
    builders.add(applyReversiRules(AdApp.createGoogleWithLocale(GameType.REVERSI, AppLocale.THAI, "APP_ID_19")));
    builders.add(applyReversiRules(AdApp.createGoogleWithLocale(GameType.REVERSI, AppLocale.AMERICAN, "APP_ID_20")));
    builders.add(applyReversiRules(AdApp.createHtmlWorldwide(GameType.REVERSI, "APP_ID_21")));
    builders.add(applyReversiRules(AdApp.createOsxNamed(GameType.REVERSI, "Reversi")));
    builders.add(applyReversiRules(AdApp.createAmazonWorldwide(GameType.REVERSI)));
    builder = AdApp.createDefault(GameType.REVERSI, "APP_ID_22");
    builder.description = "ADMOB_APP_ID_18";
    builder.displayId = "iosreversifree.jp";
    applyReversiRules(builder);
    builders.add(builder);
    // Shares APP_ID_22 with the entries on either side. The easyreversi argument and the
    // reversiEasy tag set it apart.
    builder = AdApp.createHouseAdBuilder(GameType.REVERSI, "APP_ID_22", "easyreversi");
    builder.description = "ADMOB_APP_ID_19";
    builder.displayId = "iosreversiefree.jp";
    applyReversiRules(builder);
    builder.tags.addAll(ImmutableList.copyOf(new String[] {"reversiEasy"}));
    builders.add(builder);
    builder = AdApp.createGoogleDefault(GameType.REVERSI, "APP_ID_22");
    builder.description = "ADMOB_APP_ID_17";
    builder.displayId = "reversijp";
    applyReversiRules(builder);
    builders.add(builder);

    // Checkers
    builder = AdApp.createOsx(GameType.CHECKERS, AppLocale.AMERICAN);
    applyEnglishDraughts(builder);
    builder.source = GameKind.CHECKERS_AMERICAN;
    // Assigned after the factory call, so this is the name the builder keeps.
    builder.name = "Checkers\u2004\u25e6";
    builders.add(builder);
    builder = AdApp.createOsx(GameType.CHECKERS, AppLocale.GERMAN);
    applyEnglishDraughts(builder);
    builder.source = GameKind.CHECKERS_GERMAN;
    builder.name = "Dame";
    builders.add(builder);
    builder = AdApp.createOsx(GameType.CHECKERS, AppLocale.RUSSIAN);
    applyEnglishDraughts(builder);
    builder.source = GameKind.CHECKERS_RUSSIAN;
    builder.name = "\u0428\u0430\u0448\u043a\u0438\u2004X";
    builders.add(builder);
    builder = AdApp.createGoogleWithLocale(GameType.CHECKERS, AppLocale.RUSSIAN, "APP_ID_23");
    builder.description = "ADMOB_APP_ID_20";
    builder.source = GameKind.CHECKERS_RUSSIAN;
    applyEnglishDraughts(builder);
    builders.add(builder);
    // Each createFirebase call in this block passes null as its last argument. Each such entry
    // also gets a description, two tags and its own displayId.
    builder = AdApp.createFirebase(GameType.CHECKERS, AppLocale.RUSSIAN, "APP_ID_23", null);
    builder.description = "ADMOB_APP_ID_21";
    builder.source = GameKind.CHECKERS_RUSSIAN;
    applyEnglishDraughts(builder);
    builder.tags.addAll(ImmutableList.copyOf(new String[] {"firebaseCheckersRussianIOS", "checkersRussian"}));
    builder.displayId = "ioscheckersfree.ru";
    builders.add(builder);
    builder = AdApp.createFirebase(GameType.CHECKERS, AppLocale.FRENCH, "APP_ID_24", null);
    builder.description = "ADMOB_APP_ID_22";
    builder.source = GameKind.CHECKERS_INTL;
    applyInternationalDraughts(builder);
    builder.tags.addAll(ImmutableList.copyOf(new String[] {"firebaseCheckersFrenchIOS", "checkersFrench"}));
    builder.displayId = "ioscheckersfree.fr";
    builders.add(builder);
    builder = AdApp.createFirebase(GameType.CHECKERS, AppLocale.THAI, "APP_ID_25", null);
    builder.description = "ADMOB_APP_ID_23";
    builder.source = GameKind.CHECKERS_THAI;
    applyEnglishDraughts(builder);
    builder.tags.addAll(ImmutableList.copyOf(new String[] {"firebaseCheckersThaiIOS", "checkersThai"}));
    builder.displayId = "ioscheckersfree2.th";
    builders.add(builder);
    builder = AdApp.createGoogleWithLocale(GameType.CHECKERS, AppLocale.THAI, "APP_ID_25");
    builder.description = "ADMOB_APP_ID_24";
    builder.source = GameKind.CHECKERS_THAI;
    applyEnglishDraughts(builder);
    builder.tags.addAll(ImmutableList.copyOf(new String[] {"checkersThai"}));
    builders.add(builder);
    // The Spanish entries, here and on the next two platforms below, take the flipped board
    // through applyItalianDraughts.
    builder = AdApp.createGoogleWithLocale(GameType.CHECKERS, AppLocale.SPANISH, "APP_ID_26");
    builder.source = GameKind.CHECKERS_SPANISH;
    applyItalianDraughts(builder);
    builders.add(builder);
    builder = AdApp.createAmazon(GameType.CHECKERS, AppLocale.SPANISH);
    builder.source = GameKind.CHECKERS_SPANISH;
    applyItalianDraughts(builder);
    builders.add(builder);
    builder = AdApp.createGoogle(GameType.CHECKERS, AppLocale.AMERICAN, "APP_ID_27");
    builder.displayId = "checkersus2";
    builder.source = GameKind.CHECKERS_AMERICAN;
    applyEnglishDraughts(builder);
    builders.add(builder);
    builder = AdApp.createAmazon(GameType.CHECKERS, AppLocale.AMERICAN);
    applyEnglishDraughts(builder);
    builder.source = GameKind.CHECKERS_AMERICAN;
    builders.add(builder);
    builder = AdApp.createHtml(GameType.CHECKERS, AppLocale.AMERICAN, "APP_ID_28");
    builder.source = GameKind.CHECKERS_AMERICAN;
    applyEnglishDraughts(builder);
    builders.add(builder);
    builder = AdApp.createHtml(GameType.CHECKERS, AppLocale.ITALIAN, "APP_ID_29");
    builder.source = GameKind.CHECKERS_ITALIAN;
    applyItalianDraughts(builder);
    builders.add(builder);
    builder = AdApp.createHtml(GameType.CHECKERS, AppLocale.RUSSIAN, "APP_ID_30");
    builder.source = GameKind.CHECKERS_RUSSIAN;
    applyEnglishDraughts(builder);
    builders.add(builder);
    builder = AdApp.createHtml(GameType.CHECKERS, AppLocale.SPANISH, "APP_ID_31");
    builder.source = GameKind.CHECKERS_SPANISH;
    applyItalianDraughts(builder);
    builders.add(builder);
    // APP_ID_24 serves three entries: this Brazilian one, the French HTML entry below and the
    // French Firebase entry above.
    builder = AdApp.createHtml(GameType.CHECKERS, AppLocale.BRAZILIAN, "APP_ID_24");
    builder.source = GameKind.CHECKERS_BRAZILIAN;
    applyEnglishDraughts(builder);
    builders.add(builder);
    builder = AdApp.createHtml(GameType.CHECKERS, AppLocale.FRENCH, "APP_ID_24");
    builder.source = GameKind.CHECKERS_INTL;
    applyInternationalDraughts(builder);
    builders.add(builder);
    builder = AdApp.createHtml(GameType.CHECKERS, AppLocale.GERMAN, "APP_ID_32");
    builder.source = GameKind.CHECKERS_GERMAN;
    applyEnglishDraughts(builder);
    builders.add(builder);
    builder = AdApp.createHtml(GameType.CHECKERS, AppLocale.THAI, "APP_ID_33");
    builder.source = GameKind.CHECKERS_THAI;
    applyEnglishDraughts(builder);
    builders.add(builder);
    builder = AdApp.createGoogle(GameType.CHECKERS, AppLocale.BRAZILIAN, "APP_ID_34");
    builder.source = GameKind.CHECKERS_BRAZILIAN;
    applyEnglishDraughts(builder);
    builders.add(builder);
    builder = AdApp.createGoogleWithLocale(GameType.CHECKERS, AppLocale.ITALIAN, "APP_ID_35");
    builder.source = GameKind.CHECKERS_ITALIAN;
    applyItalianDraughts(builder);
    builder.description = "ADMOB_APP_ID_25";
    builders.add(builder);
    builder = AdApp.createGoogle(GameType.CHECKERS, AppLocale.GERMAN, "APP_ID_36");
    builder.source = GameKind.CHECKERS_GERMAN;
    applyEnglishDraughts(builder);
    builders.add(builder);
    builder = AdApp.createGoogleWithLocale(GameType.CHECKERS, AppLocale.FRENCH, "APP_ID_37");
    builder.source = GameKind.CHECKERS_INTL;
    applyInternationalDraughts(builder);
    builders.add(builder);
    // Shares APP_ID_38 with the Dutch Firebase entry that follows, which adds a description, tags
    // and displayId.
    builder = AdApp.createGoogleWithLocale(GameType.CHECKERS, AppLocale.DUTCH, "APP_ID_38");
    builder.source = GameKind.CHECKERS_INTL;
    applyInternationalDraughts(builder);
    builders.add(builder);
    builder = AdApp.createFirebase(GameType.CHECKERS, AppLocale.DUTCH, "APP_ID_38", null);
    builder.description = "ADMOB_APP_ID_26";
    builder.source = GameKind.CHECKERS_INTL;
    applyInternationalDraughts(builder);
    builder.tags.addAll(ImmutableList.copyOf(new String[] {"firebaseCheckersDutchIOS", "checkersDutch"}));
    builder.displayId = "ioscheckersfree.nl";
    builders.add(builder);

    // Mines game
    builder = AdApp.createDefault(GameType.MINESWEEPER, "APP_ID_39");
    builder.description = "ADMOB_APP_ID_27";
    builder.displayId = "iosminesweeperfree";
    builders.add(builder);
    // This entry and the instant one below share id, description and prefix, and neither sets
    // displayId.
    builder = AdApp.createGoogleDefault(GameType.MINESWEEPER, "APP_ID_39");
    builder.description = "ADMOB_APP_ID_28";
    builder.prefix = "minesgame";
    builders.add(builder);
    builder = AdApp.createGoogleInstant(GameType.MINESWEEPER, "APP_ID_39");
    builder.description = "ADMOB_APP_ID_28";
    builder.prefix = "minesgame";
    builders.add(builder);
    builders.add(AdApp.createHtmlWorldwide(GameType.MINESWEEPER, "APP_ID_40"));
    builders.add(AdApp.createOsxNamed(GameType.MINESWEEPER, "Minesweeper\u2004Q"));
    builders.add(AdApp.createAmazonWorldwide(GameType.MINESWEEPER));

    // Connect four
    builder = AdApp.createDefault(GameType.CONNECT_FOUR, "APP_ID_41");
    builder.description = "ADMOB_APP_ID_29";
    builder.displayId = "iosconnect4free";
    builders.add(builder);
    builder = AdApp.createGoogleDefault(GameType.CONNECT_FOUR, "APP_ID_41");
    builder.prefix = "fourinarow";
    builder.description = "ADMOB_APP_ID_30";
    builder.displayId = "connectfourde";
    builders.add(builder);
    // Added without overrides, unlike the German entry below, which reuses APP_ID_41 with a
    // description.
    builders.add(AdApp.createGoogleWithLocale(GameType.CONNECT_FOUR, AppLocale.SPANISH, "APP_ID_42"));
    builder = AdApp.createGoogle(GameType.CONNECT_FOUR, AppLocale.ITALIAN, "APP_ID_43");
    builder.description = "ADMOB_APP_ID_31";
    builders.add(builder);
    builder = AdApp.createGoogleWithLocale(GameType.CONNECT_FOUR, AppLocale.GERMAN, "APP_ID_41");
    builder.description = "ADMOB_APP_ID_30";
    builders.add(builder);
    builders.add(AdApp.createGoogle(GameType.CONNECT_FOUR, AppLocale.FRENCH, "APP_ID_44"));
    builders.add(AdApp.createAmazonWorldwide(GameType.CONNECT_FOUR));
    builders.add(AdApp.createHtmlWorldwide(GameType.CONNECT_FOUR, "APP_ID_45"));
    builders.add(AdApp.createOsxNamed(GameType.CONNECT_FOUR, "4\u2004in\u2004a\u2004Row\u2004++"));

    // Sudoku
    builders.add(AdApp.createFeatured(GameType.SUDOKU, AppLocale.AMERICAN, "APP_ID_46"));
    builder = AdApp.createGoogleDefault(GameType.SUDOKU, "APP_ID_46");
    builder.description = "ADMOB_APP_ID_32";
    builders.add(builder);
    builders.add(AdApp.createOsxNamed(GameType.SUDOKU, "Sudoku++"));
    builders.add(AdApp.createAmazonWorldwide(GameType.SUDOKU));
    // A second createOsxNamed entry for sudoku. The suffix and the extra tag set it apart from the
    // one above.
    builder = AdApp.createOsxNamed(GameType.SUDOKU, "Sudoku\u2004Q\u2004Premium");
    builder.suffix = "Premium";
    builder.tags.addAll(ImmutableList.copyOf(new String[] {"backgroundLightBlueAlternate"}));
    builders.add(builder);
    // Built through newBuilder. subtitle is assigned before applyDefaults runs, so that step sees
    // the value. name is assigned afterwards, so it is the name the builder keeps.
    builder = AdApp.newBuilder(GameType.SUDOKU, AppLocale.WORLDWIDE, Platform.WINDOWS, "");
    builder.subtitle = "WINDOWS_STORE_APP_ID";
    AdApp.applyDefaults(builder);
    builder.name = "Sudoku++";
    builders.add(builder);
    builder = AdApp.createDefault(GameType.SUDOKU, "APP_ID_47");
    builder.displayId = "sudokuq";
    builder.description = "ADMOB_APP_ID_33";
    builders.add(builder);
    builders.add(AdApp.createHtmlWorldwide(GameType.SUDOKU, "APP_ID_48"));

    // TZFE
    builder = AdApp.createGoogleDefault(GameType.TZFE, "APP_ID_49");
    builder.description = "ADMOB_APP_ID_34";
    builders.add(builder);
    // Shares APP_ID_49 with the Google entry above, under its own description and a displayId.
    builder = AdApp.createDefault(GameType.TZFE, "APP_ID_49");
    builder.description = "ADMOB_APP_ID_35";
    builder.displayId = "2048";
    builders.add(builder);
    builders.add(AdApp.createOsxNamed(GameType.TZFE, "2048\u2004Q"));
    builders.add(AdApp.createHtmlWorldwide(GameType.TZFE, "APP_ID_50"));
    builders.add(AdApp.createAmazonWorldwide(GameType.TZFE));

    // Solitaire
    builders.add(AdApp.createFeatured(GameType.SOLITAIRE, AppLocale.BRAZILIAN, "APP_ID_51"));
    builder = AdApp.createGoogleDefault(GameType.SOLITAIRE, "APP_ID_52");
    builder.description = "ADMOB_APP_ID_36";
    builders.add(builder);
    builders.add(AdApp.createOsxNamed(GameType.SOLITAIRE, "Solitaire\u2004Q"));
    builder = AdApp.createDefault(GameType.SOLITAIRE, "APP_ID_52");
    builder.description = "ADMOB_APP_ID_37";
    builders.add(builder);
    builders.add(AdApp.createHtmlWorldwide(GameType.SOLITAIRE, "APP_ID_53"));
    builders.add(AdApp.createAmazonWorldwide(GameType.SOLITAIRE));

    // Catch phrase
    builder = AdApp.createOsx(GameType.CATCH_PHRASE, AppLocale.VIETNAMESE);
    builder.name = "B\u1eaft Ch\u1eef";
    builder.tags.addAll(ImmutableList.copyOf(new String[] {"catchPhraseVietnamese"}));
    builders.add(builder);

    // Bubble
    builders.add(AdApp.createOsxNamed(GameType.BUBBLE, "Bubble"));

    // FreeCell
    builders.add(AdApp.createFeatured(GameType.FREECELL, AppLocale.AMERICAN, "APP_ID_54"));
    builders.add(AdApp.createOsxNamed(GameType.FREECELL, "FreeCell++"));
    builders.add(AdApp.createHtmlWorldwide(GameType.FREECELL, "APP_ID_55"));
    builders.add(AdApp.createAmazonWorldwide(GameType.FREECELL));
    // Reuses no id from the other freecell entries and is the only one in the block with a
    // description.
    builder = AdApp.createDefault(GameType.FREECELL, "APP_ID_56");
    builder.description = "ADMOB_APP_ID_38";
    builders.add(builder);

    // Freezes the list. ImmutableList.copyOf throws NullPointerException if any element is null,
    // and the copy rejects adds and removals. The builders inside it stay mutable.
    BUILDERS = ImmutableList.copyOf(builders);
    // Lists.transform returns a view, not a copy. Every get or iteration step calls createGame
    // again, so reading the same index twice gives two distinct AdApp objects, and a later change
    // to a builder shows in the next read. Code that compares apps by identity must keep the
    // instance it got.
    GAMES = Lists.transform(BUILDERS, GameCatalog::createGame);
  }

  /**
   * Throws IllegalArgumentException unless the builder is for checkers, then adds the
   * CHESSBOARD_10 assets. It returns the same builder so the call can nest inside builders.add.
   */
  public static AdApp.Builder applyInternationalDraughts(AdApp.Builder game) {
    Preconditions.checkArgument(game.gameType == GameType.CHECKERS);
    game.addAssets(Assets.CHESSBOARD_10);
    return game;
  }

  /**
   * Same contract as applyInternationalDraughts, but adds the flipped chessboard assets.
   */
  public static AdApp.Builder applyItalianDraughts(AdApp.Builder game) {
    Preconditions.checkArgument(game.gameType == GameType.CHECKERS);
    game.addAssets(Assets.CHESSBOARD_FLIPPED);
    return game;
  }

  /**
   * Same contract as applyInternationalDraughts, but adds the normal chessboard assets.
   */
  public static AdApp.Builder applyEnglishDraughts(AdApp.Builder game) {
    Preconditions.checkArgument(game.gameType == GameType.CHECKERS);
    game.addAssets(Assets.CHESSBOARD_NORMAL);
    return game;
  }

  /**
   * Throws IllegalArgumentException unless the builder is for gomoku, adds the caro assets and
   * returns the same builder for nesting.
   */
  public static AdApp.Builder applyCaroRules(AdApp.Builder game) {
    Preconditions.checkArgument(game.gameType == GameType.GOMOKU);
    game.addAssets(Assets.GOMOKU_CARO);
    return game;
  }

  /**
   * Same gomoku check as applyCaroRules, but adds the go assets.
   */
  public static AdApp.Builder applyOmokRules(AdApp.Builder game) {
    Preconditions.checkArgument(game.gameType == GameType.GOMOKU);
    game.addAssets(Assets.GOMOKU_GO);
    return game;
  }

  /**
   * Throws IllegalArgumentException unless the builder is for reversi, adds the reversi board
   * assets and returns the same builder.
   */
  public static AdApp.Builder applyReversiRules(AdApp.Builder game) {
    Preconditions.checkArgument(game.gameType == GameType.REVERSI);
    game.addAssets(Assets.REVERSI_BOARD);
    return game;
  }

  /**
   * Linear scan of GAMES in catalog order. createGame builds each visited element anew, so a miss
   * constructs one AdApp per catalog entry. Game type, locale and platform are compared by
   * identity.
   */
  public static AdApp findGame(GameType gameType, AppLocale locale, Platform platform) {
    for (AdApp game : GAMES) {
      if (game.gameType == gameType &&
          game.locale == locale &&
          game.platform == platform) {
        // The first match wins, so a later entry with the same three values is never returned. Two
        // calls with the same arguments return different AdApp instances.
        return game;
      }
    }
    // Callers must handle null, which means no entry matched all three values.
    return null;
  }

  /**
   * Mapping function behind GAMES. It never caches, so every call returns a new AdApp built from
   * the given builder with null as the second constructor argument.
   */
  public static AdApp createGame(AdApp.Builder input) {
    // A null builder fails here with NullPointerException instead of reaching the AdApp
    // constructor.
    if (input == null) {
      throw new NullPointerException();
    }
    return new AdApp(input, null);
  }
}
