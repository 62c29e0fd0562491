/*
 * Passes through the InputOptions from its provider. The value goes through
 * Preconditions.checkNotNullFromProvides, with the non-@Nullable message, before it is returned.
 */
package app.di;

import app.inject.Provider;
import app.inject.internal.Factory;
import app.game.GameApplication.InputOptions;
import app.util.Preconditions;

public final class OptionsProviderFactory implements Factory {
  public final SolitaireModule module;

  public final Provider<InputOptions> optionsProvider;

  public OptionsProviderFactory(SolitaireModule module,
      Provider<InputOptions> optionsProvider) {
    this.module = module;
    this.optionsProvider = optionsProvider;
  }

  @Override
  public Object get() {
    InputOptions options = optionsProvider.get();
    Preconditions.checkNotNullFromProvides(options, "Cannot return null from a non-@Nullable @Provides method");
    return options;
  }
}
