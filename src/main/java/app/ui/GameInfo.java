/*
 * Describes one store listing by title, image file, path, weight and tag, with a static factory
 * per platform that derives the image name, path and tag. The HTML and Google factories first
 * resolve an AdApp through the catalog, while the iOS and macOS ones take the path as given.
 */
package app.ui;

import java.util.Locale;

import app.game.catalog.AdApp;
import app.game.catalog.AppLocale;
import app.game.catalog.GameCatalog;
import app.game.catalog.GameType;
import game.platform.Platform;

public final class GameInfo
{
    public final String title;
    public final String imageFile;
    public final String path;
    public final int weight;
    public final String tag;


    public GameInfo(Platform platform, String title, String imageFile, String path, int weight, String tag)
    {
        this.title = title;
        this.imageFile = imageFile;
        this.path = path;
        this.weight = weight;
        this.tag = tag;
    }


    public static GameInfo html(String localeName, GameType gameType, AppLocale appLocale, int weight)
    {
        AdApp AdApp = GameCatalog.findGame(gameType, appLocale, Platform.HTML);
        // The tag is "vm" plus the lowercased type name, so a type named "Chess" gives "vmchess";
        // lowercasing with Locale.ENGLISH keeps the result the same whatever the device locale.
        return new GameInfo(Platform.HTML, localeName, gameType.key + ".png", AdApp.slug, weight, "vm" + gameType.name.toLowerCase(Locale.ENGLISH));
    }


    public static GameInfo htmlWorldwide(String localeName, GameType gameType, int weight)
    {
        return html(localeName, gameType, AppLocale.WORLDWIDE, weight);
    }


    public static GameInfo ios(String localeName, GameType gameType, String path, int weight)
    {
        return new GameInfo(Platform.IOS, localeName, gameType.key + ".png", path, weight, "vm" + gameType.name.toLowerCase(Locale.ENGLISH));
    }


    public static GameInfo google(String localeName, GameType gameType, AppLocale loc, int weight)
    {
        AdApp entry = GameCatalog.findGame(gameType, loc, Platform.GOOGLE);
        // Bundle id: "com.<vendor>." [+ "<platform>."] + game part
        String prefix = "com." + (entry.platform != Platform.IOS && entry.platform != Platform.OSX
                && entry.platform != Platform.WINDOWS ? "samplestudio" : "vm") + ".";
        StringBuilder builder = new StringBuilder();
        // The platform segment is appended only for platforms other than GOOGLE, IOS and
        // GOOGLE_INSTANT, so a Google entry gets just the prefix; the vendor part of that prefix
        // is "vm" only for IOS, OSX or WINDOWS.
        builder.append(entry.platform != Platform.GOOGLE && entry.platform != Platform.IOS
                && entry.platform != Platform.GOOGLE_INSTANT
                ? prefix + entry.platform.displayName.toLowerCase(Locale.ENGLISH) + "." : prefix);
        String bundleName = entry.packageId;
        // A stored packageId wins; otherwise the lowercased customName or type name is joined with
        // the locale code, code first with a dot for featured entries and after the name
        // otherwise, then the suffix. With name "Chess", code "it" and suffix "2" that gives
        // "it.chess2" or "chessit2".
        if (bundleName == null)
        {
            String gameName = entry.customName == null ? entry.gameType.name : entry.customName;
            if (entry.featured)
            {
                bundleName = entry.locale.code + "." + gameName.toLowerCase(Locale.ENGLISH) + entry.suffix;
            }
            else
            {
                bundleName = gameName.toLowerCase(Locale.ENGLISH) + entry.locale.code + entry.suffix;
            }
        }
        String path = builder.append(bundleName).toString();

        // The image name is the full path with every dot turned into an underscore, so a path
        // a.b.c becomes a_b_c.png.
        String imagePath = path.replace(".", "_") + ".png";
        return new GameInfo(Platform.GOOGLE, localeName, imagePath, path, weight, "");
    }


    public static GameInfo osx(String localeName, GameType gameType, String path)
    {
        // imageFile is null and weight is 1 for every macOS entry, so readers of imageFile must
        // allow null here.
        return new GameInfo(Platform.OSX, localeName, null, path, 1, "vm" + gameType.name.toLowerCase(Locale.ENGLISH));
    }
}
