package app.di;

import app.util.Preconditions;
import app.di.Factory;
import javax.inject.Provider;

/**
 * Passes the provided SolitaireBoardGame through unchanged, but fails fast if the provider returns
 * null.
 */
public final class ViewFactory implements Factory<SolitaireBoardGame> {
  public final ProviderModule module;

  public final Provider<SolitaireBoardGame> viewProvider;

  public ViewFactory(ProviderModule module, Provider<SolitaireBoardGame> viewProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
  }

  @Override
  public SolitaireBoardGame get() {
    SolitaireBoardGame view = viewProvider.get();
    Preconditions.checkNotNull(view, "Cannot return null from a non-@Nullable @Provides method");
    return view;
  }
}
