/*
 * Supplies a new SoundSettings.Options built with false on every get(), after passing it through
 * the shared non-null check.
 */
package app.di;

import app.inject.internal.Factory;
import app.sound.SoundSettings;
import app.util.Preconditions;

public final class SoundConfigFactory implements Factory {
  public final SolitaireModule module;

  public SoundConfigFactory(SolitaireModule module) {
    this.module = module;
  }

  @Override
  public Object get() {
    SoundSettings.Options options = new SoundSettings.Options(false);
    Preconditions.checkNotNullFromProvides(options, "Cannot return null from a non-@Nullable @Provides method");
    return options;
  }
}
