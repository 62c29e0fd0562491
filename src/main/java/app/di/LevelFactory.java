/*
 * Returns the AiPlayerSerializer from levelProvider on every get call, after handing it to
 * Preconditions.checkNotNull with the non-@Nullable message. Whether instances are reused is
 * decided by that provider.
 */
package app.di;

import app.util.Preconditions;
import app.di.Factory;
import javax.inject.Provider;

public final class LevelFactory implements Factory<AiPlayerSerializer> {
  public final ProviderModule module;

  public final Provider<AiPlayerSerializer> levelProvider;

  public LevelFactory(ProviderModule module, Provider<AiPlayerSerializer> levelProvider) {
    this.module = module;
    this.levelProvider = levelProvider;
  }

  @Override
  public AiPlayerSerializer get() {
    AiPlayerSerializer level = levelProvider.get();
    Preconditions.checkNotNull(level, "Cannot return null from a non-@Nullable @Provides method");
    return level;
  }
}
