/*
 * Lists 26 target locales plus WORLDWIDE, whose strings are all empty, each holding a display
 * name, a short code and a language code. withoutWorldwide turns the declaration order into the
 * default locale list used by app builders.
 */
package app.game.catalog;

import java.util.ArrayList;
import java.util.List;

public enum AppLocale {
    SLOVAK("Slovak", "sk", "sk", "Slovak"),
    HUNGARIAN("Hungarian", "hu", "hu", "Hungarian"),
    CZECH("Czech", "cs", "cs", "Czech"),
    SPANISH("Spanish", "mx", "es", "Spanish"),
    RUSSIAN("Russian", "ru", "ru", "Russian"),
    ITALIAN("Italian", "it", "it", "Italian"),
    POLISH("Poland", "pl", "pl", "English"),
    DANISH("Denmark", "da", "da", "English"),
    FRENCH("French", "fr", "fr", "French"),
    DUTCH("Dutch", "nl", "nl", "Dutch"),
    VIETNAMESE("Vietnamese", "vn", "vi", "Vietnamese"),
    THAI("Thai", "th", "th", "Thai"),
    AMERICAN("American", "us", "en", "English"),
    CHINESE("Chinese", "cn", "zh", "ChineseS", "zh-Hans"),
    TAIWAN("Taiwan", "zt", "zh-rTW", "ChineseT", "zh-Hant"),
    BRAZILIAN("Brazilian", "br", "pt", "Portuguese"),
    INDONESIAN("Indonesian", "id", "in", "Indonesian", "id"),
    JAPANESE("Japanese", "jp", "ja", "Japanese"),
    KOREAN("Korean", "kr", "ko", "Korean"),
    ARABIC("Arabic", "ar", "ar", "Arabic"),
    WORLDWIDE("", "", "", ""),
    GERMAN("German", "de", "de", "German"),
    SWEDISH("Sweden", "sv", "sv", "German"),
    NORWAY("Norway", "no", "no", "German"),
    UKRAINE("Ukraine", "uk", "uk", "Russian"),
    KAZAKHSTAN("Kazakhstan", "kk", "kk", "Russian"),
    TURKISH("Turkish", "tr", "tr", "Turkish");

    /**
     * Tag added by applyDefaults to every builder it touches.
     */
    public static final String[] fontFiles = new String[]{"fontAll"};
    /**
     * Appended to ad identifiers and house-ad tags, so WORLDWIDE's empty value contributes nothing
     * to either.
     */
    public final String displayName;
    public final String code;
    public final String languageCode;

    // The language name is accepted but not stored.
    private AppLocale(String name, String code, String language, String languageName) {
        this.displayName = name;
        this.code = code;
        this.languageCode = language;
    }

    public static List<AppLocale> withoutWorldwide() {
        // Builds a new mutable list on each call, in declaration order, so a caller can change its
        // copy without affecting other results.
        ArrayList<AppLocale> appLocales = new ArrayList<>();
        for(AppLocale appLocale : AppLocale.values()) {
            if(appLocale == WORLDWIDE) continue;
            appLocales.add(appLocale);
        }
        return appLocales;
    }

    // The language name and tag are accepted but not stored.
    private AppLocale(String name, String code, String language, String languageName, String languageTag) {
        this.displayName = name;
        this.code = code;
        this.languageCode = language;
    }
}
