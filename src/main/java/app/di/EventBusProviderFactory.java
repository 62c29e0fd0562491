/*
 * Hands out a new, empty, raw-typed Deferred holder on every get(), so each caller receives its
 * own holder rather than a shared one.
 */
package app.di;

import game.observable.Deferred;
import app.inject.internal.Factory;
import app.util.Preconditions;

public final class EventBusProviderFactory implements Factory {
  public final SolitaireModule module;

  public EventBusProviderFactory(SolitaireModule module) {
    this.module = module;
  }

  @Override
  public Object get() {
    Deferred holder = new Deferred<>();
    Preconditions.checkNotNullFromProvides(holder, "Cannot return null from a non-@Nullable @Provides method");
    return holder;
  }
}
