package app.di;

import app.di.Holder;
import app.inject.internal.Factory;
import app.util.Preconditions;

/**
 * Each call returns a fresh Holder, so instances are shared only if the caller caches one.
 */
public final class EventBusProviderFactory implements Factory {
  public final SolitaireModule module;

  public EventBusProviderFactory(SolitaireModule module) {
    this.module = module;
  }

  @Override
  public Object get() {
    Holder holder = new Holder<>();
    Preconditions.checkNotNullFromProvides(holder, "Cannot return null from a non-@Nullable @Provides method");
    return holder;
  }
}
