/*
 * Supplies a language code as a plain string through getLanguage2.
 */
package app.locale;

public interface LanguageSource {
  String getLanguage2();
}
