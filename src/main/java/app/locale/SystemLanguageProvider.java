/*
 * Factory whose get returns a new SystemLanguage on every call, while InstanceHolder keeps one
 * shared factory created when that holder class is first initialized.
 */
package app.locale;

import dagger.internal.Factory;

public final class SystemLanguageProvider implements Factory {
  @Override
  public Object get() {
    return new SystemLanguage();
  }

  /**
   * Holds the shared instance of this factory.
   */
  public static final class InstanceHolder {
    public static final SystemLanguageProvider INSTANCE = new SystemLanguageProvider();
  }
}
