package app.locale;

/**
 * Dagger module for locale-based information such as language and locale.
 */
public class LocaleModule {}
