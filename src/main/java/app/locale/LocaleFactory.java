/*
 * Builds the app's Locale from the code a LanguageSource reports. A code found in a fixed
 * supported set becomes a Locale of its own, and any other code falls back to English. The
 * language source is fetched before the module is checked for null.
 */
package app.locale;

import app.common.Preconditions;
import com.google.common.collect.ImmutableSet;
import dagger.internal.Factory;

import java.util.Locale;
import java.util.Set;

public final class LocaleFactory implements Factory {
  public final LocaleModule module;

  public final javax.inject.Provider<LanguageSource> languageSourceProvider;

  public LocaleFactory(
      LocaleModule module,
      javax.inject.Provider<LanguageSource> languageSourceProvider) {
    this.module = module;
    this.languageSourceProvider = languageSourceProvider;
  }

  @Override
  public Object get() {  
    LanguageSource languageSource = languageSourceProvider.get();
    if (module == null) {
      throw new NullPointerException();
    }
    // ImmutableSet.of takes six leading elements plus a varargs array, so the set holds nineteen
    // codes in all.
    Set<String> supported = ImmutableSet.of("es", "ru", "it", "fr", "nl", "vi",
        new String[] {"th", "en", "pt", "in", "ja", "ko", "de", "tr", "ar", "zh", "cs", "hu", "sk"});
    Locale locale = Locale.ENGLISH;
    String language = languageSource.getLanguage2();
    // For example, "de" gives new Locale("de"), while an unlisted code such as "pl" keeps
    // Locale.ENGLISH.
    if (supported.contains(language)) {
      locale = new Locale(language);
    }
    Preconditions.checkNotNull(
        locale, "Cannot return null from a non-@Nullable @Provides method");
    return locale;
  }
}
