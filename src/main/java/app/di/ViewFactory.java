package app.di;

import app.util.Preconditions;
import app.di.Factory;
import javax.inject.Provider;

/**
 * Passes the provided SolitaireGame2 through unchanged, but fails fast if the provider returns
 * null.
 */
public final class ViewFactory implements Factory<SolitaireGame2> {
  public final ProviderModule module;

  public final Provider<SolitaireGame2> viewProvider;

  public ViewFactory(ProviderModule module, Provider<SolitaireGame2> viewProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
  }

  @Override
  public SolitaireGame2 get() {
    SolitaireGame2 view = viewProvider.get();
    Preconditions.checkNotNull(view, "Cannot return null from a non-@Nullable @Provides method");
    return view;
  }
}
