/*
 * Builds immutable ad-app records through a mutable nested Builder. Each static factory calls
 * newBuilder with a game type, locale, platform and slug. It may then apply the shared defaults
 * (every locale but WORLDWIDE, plus the font tag) and append house-ad or firebase tags before
 * returning the builder. Callers adjust the builder and pass it to the AdApp constructor, which
 * copies eight of its fields into final fields. Records order themselves by the string from
 * buildIdentifier, so two records with equal identifiers compare as equal.
 */
package app.game.catalog;

import com.google.common.collect.ImmutableList;
import game.platform.Platform;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class AdApp implements Comparable {
    public final GameType gameType;
    public final AppLocale locale;
    public final Platform platform;
    public final String packageId;
    public final String slug;
    public final boolean featured;
    public final String suffix;
    public final String customName;

    // The second parameter is not used; it only marks the constructor's signature.
    public AdApp(Builder builder, AdAppOptions adAppOptions) {
        // Only these eight fields reach the record; the builder's tags, locales, name,
        // description, store, source, subtitle, prefix and localized names stay on the builder.
        this.gameType = builder.gameType;
        this.locale = builder.locale;
        this.platform = builder.platform;
        // packageId comes from displayId, which none of the factories here set, so it stays null
        // unless a caller assigns it.
        this.packageId = builder.displayId;
        this.slug = builder.slug;
        this.featured = builder.featured;
        this.suffix = builder.suffix;
        // customName is the builder's title; a null title makes buildIdentifier use the game
        // type's key instead.
        this.customName = builder.title;
    }

    public static Builder createFirebase(GameType gameType, AppLocale locale, String packageId, String title) {
        // Every firebase builder gets the IOS platform.
        Builder builder = AdApp.newBuilder(gameType, locale, Platform.IOS, packageId);
        if(title != null) {
            builder.title = title;
        }
        // The tag is "firebase", then the title or else the game type's name, then "IOS"; a title
        // of "Chess" gives "firebaseChessIOS". The check runs after the optional assignment, so a
        // null argument falls back to the name.
        builder.tags.addAll(ImmutableList.copyOf(new String[]{"firebase" + (builder.title == null ? gameType.name : builder.title) + "IOS"}));
        return builder;
    }

    public static Builder createDefault(GameType packageId, String slug) {
        // The slug argument passes through createHouseAdBuilder's locale parameter into
        // createFirebase's packageId and ends up as the builder's slug; the title stays null.
        return createHouseAdBuilder(packageId, slug, null);
    }

    public static Builder createHouseAdBuilder(GameType house, String locale, String playlist) {
        // Here locale becomes the slug and playlist the title. Tags end in the order firebase tag,
        // "fontAll", then "houseAdsAmericanIOS", because the platform is IOS.
        Builder builder = AdApp.createFirebase(house, AppLocale.WORLDWIDE, locale, playlist);
        AdApp.applyDefaults(builder);
        builder.addHouseAds(AppLocale.AMERICAN);
        return builder;
    }

    public static Builder applyDefaults(Builder builder) {
        // This replaces the locale list rather than extending it, using an immutable copy of the
        // 26 non-worldwide locales, so later add calls on builder.locales throw. Calling this
        // twice adds "fontAll" twice.
        builder.locales = ImmutableList.copyOf(AppLocale.withoutWorldwide());
        builder.addAssets(AppLocale.fontFiles);
        return builder;
    }

    public static Builder createOsx(GameType gameType, AppLocale locale) {
        // OSX and Amazon builders get an empty slug.
        return AdApp.newBuilder(gameType, locale, Platform.OSX, "");
    }

    public static Builder createOsxNamed(GameType system, String packageId) {
        Builder builder = AdApp.createOsx(system, AppLocale.WORLDWIDE);
        AdApp.applyDefaults(builder);
        // Sets name, which the AdApp constructor does not copy; the record's customName still
        // comes from title, which stays null here.
        builder.name = packageId;
        return builder;
    }

    public static Builder createAmazon(GameType gameType, AppLocale locale) {
        return AdApp.newBuilder(gameType, locale, Platform.AMAZON, "");
    }

    public static Builder createAmazonWorldwide(GameType gametype) {
        Builder builder = AdApp.createAmazon(gametype, AppLocale.WORLDWIDE);
        AdApp.applyDefaults(builder);
        return builder;
    }

    public static Builder newBuilder(GameType gameType, AppLocale locale, Platform platform, String slug) {
        // Every factory ends here, so the store version is always Version.VERSION and the source
        // is the game type's kind.
        return new Builder(gameType, locale, platform, Version.VERSION, slug, gameType.kind);
    }

    public static Builder createGoogle(GameType gameType, AppLocale locale, String slug) {
        return AdApp.newBuilder(gameType, locale, Platform.GOOGLE, slug);
    }

    public static Builder createGoogleInstant(GameType gameType, String slug) {
        Builder builder = AdApp.newBuilder(gameType, AppLocale.WORLDWIDE, Platform.GOOGLE_INSTANT, slug);
        AdApp.applyDefaults(builder);
        // title already starts null; this keeps it null, and unlike the Google factories below no
        // house-ad tag is added.
        builder.title = null;
        return builder;
    }

    public static Builder createFeatured(GameType gameType, AppLocale locale, String slug) {
        Builder builder = AdApp.createGoogleWithLocale(gameType, locale, slug);
        // Featured builders carry a house-ad tag for their own locale, with no IOS suffix on
        // Google, so FRENCH gives "houseAdsFrench".
        builder.featured = true;
        return builder;
    }

    public static Builder createGoogleWithLocale(GameType gametype, AppLocale locale, String slug) {
        Builder builder = AdApp.createGoogle(gametype, locale, slug);
        builder.addHouseAds(builder.locale);
        return builder;
    }

    public static Builder createGoogleDefault(GameType query, String slug) {
        return AdApp.createGoogleNamed(query, slug, null);
    }

    public static Builder createGoogleNamed(GameType gameType, String slug, String name) {
        Builder builder = AdApp.createGoogle(gameType, AppLocale.WORLDWIDE, slug);
        AdApp.applyDefaults(builder);
        // A null name leaves the title null, which createGoogleDefault relies on; the house-ad tag
        // added next is "houseAdsAmerican".
        builder.title = name;
        builder.addHouseAds(AppLocale.AMERICAN);
        return builder;
    }

    public static Builder createHtml(GameType type, AppLocale locale, String slug) {
        return AdApp.newBuilder(type, locale, Platform.HTML, slug);
    }

    public static Builder createHtmlWorldwide(GameType gameType, String slug) {
        Builder builder = AdApp.createHtml(gameType, AppLocale.WORLDWIDE, slug);
        AdApp.applyDefaults(builder);
        return builder;
    }

    @Override
    public int compareTo(Object object) {
        // The raw Comparable accepts any object; a non-AdApp argument throws ClassCastException at
        // this cast.
        AdApp builder = (AdApp)object;
        return this.buildIdentifier().compareTo(builder.buildIdentifier());
    }

    public String buildIdentifier() {
        // Joins customName or the game type's key, the locale display name, the suffix and the
        // platform display name with no separator. WORLDWIDE adds nothing, so key K on OSX with an
        // empty suffix gives K followed by the OSX display name.
        return new StringBuilder().append(this.customName == null ? this.gameType.key : this.customName).append(this.locale.displayName).append(this.suffix).append(this.platform.displayName).toString();
    }

    public static class Builder {
        public Map<AppLocale, String> localizedNames = new HashMap<>();
        public String displayId;
        public String description;
        public final GameType gameType;
        /**
         * Starts as an empty immutable list until applyDefaults swaps in the full list.
         */
        public List<AppLocale> locales = ImmutableList.of();
        public final AppLocale locale;
        public String name;
        public final Platform platform;
        public final Version store;
        public final String slug;
        public GameKind source;
        /**
         * Mutable, so factories, addHouseAds and addAssets append in call order and duplicates are
         * kept.
         */
        public List<String> tags = new ArrayList<>();
        public String subtitle;
        public boolean featured = false;
        /**
         * Empty by default so buildIdentifier does not append the text "null".
         */
        public String suffix = "";
        public String prefix = "";
        public String title = null;

        public Builder(GameType gameType, AppLocale locale, Platform platform, Version version, String slug, GameKind source) {
            this.gameType = gameType;
            this.locale = locale;
            this.platform = platform;
            this.store = version;
            this.slug = slug;
            this.source = source;
        }

        public Builder addHouseAds(AppLocale locale) {
            String tag = "houseAds" + locale.displayName;
            // IOS and OSX tags get an IOS suffix. With WORLDWIDE the display name is empty, so a
            // Google builder's tag would be just "houseAds".
            if(this.platform == Platform.IOS || this.platform == Platform.OSX) {
                tag = tag + "IOS";
            }
            this.tags.addAll(ImmutableList.copyOf(new String[]{tag}));
            return this;
        }

        public Builder addAssets(String ... tags) {
            // ImmutableList.copyOf throws NullPointerException if any tag is null, before anything
            // is added.
            this.tags.addAll(ImmutableList.copyOf(tags));
            return this;
        }
    }

}
