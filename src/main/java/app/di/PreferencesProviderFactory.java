/*
 * Passes through the ItemSource from its provider. The value goes through
 * Preconditions.checkNotNullFromProvides, with the non-@Nullable message, before it is returned.
 */
package app.di;

import app.inject.Provider;
import app.inject.internal.Factory;
import game.menu.ItemSource;
import app.util.Preconditions;

public final class PreferencesProviderFactory implements Factory {
  public final SolitaireModule module;

  public final Provider<ItemSource> itemSourceProvider;

  public PreferencesProviderFactory(SolitaireModule module,
      Provider<ItemSource> itemSourceProvider) {
    this.module = module;
    this.itemSourceProvider = itemSourceProvider;
  }

  @Override
  public Object get() {
    ItemSource source = itemSourceProvider.get();
    Preconditions.checkNotNullFromProvides(source, "Cannot return null from a non-@Nullable @Provides method");
    return source;
  }
}
