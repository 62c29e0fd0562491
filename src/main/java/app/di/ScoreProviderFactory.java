/*
 * Passes through the AiDifficultyDescriptor from its provider. The value goes through
 * Preconditions.checkNotNullFromProvides, with the non-@Nullable message, before it is returned.
 */
package app.di;

import app.inject.Provider;
import app.inject.internal.Factory;
import app.util.Preconditions;

public final class ScoreProviderFactory implements Factory {
  public final SolitaireModule module;

  public final Provider<AiDifficultyDescriptor> difficultyProvider;

  public ScoreProviderFactory(SolitaireModule module,
      Provider<AiDifficultyDescriptor> difficultyProvider) {
    this.module = module;
    this.difficultyProvider = difficultyProvider;
  }

  @Override
  public Object get() {
    AiDifficultyDescriptor descriptor = difficultyProvider.get();
    Preconditions.checkNotNullFromProvides(descriptor, "Cannot return null from a non-@Nullable @Provides method");
    return descriptor;
  }
}
