/*
 * Reports the default locale's language code, lowercased under English casing rules.
 */
package app.locale;

import java.util.Locale;

public class SystemLanguage implements LanguageSource {
  @Override
  public String getLanguage2() {
    return Locale.getDefault().getLanguage().toLowerCase(Locale.ENGLISH);
  }
}
