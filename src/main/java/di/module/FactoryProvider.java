/*
 * Creates a fresh WeakValueFactory from the module on every get() call; the null check cannot fail
 * because the value is a newly constructed object.
 */
package di.module;

import app.solitaire.ui.util.preconditions.Preconditions;

public final class FactoryProvider implements di.module.Factory {
  private final ProvidersModule module;

  public FactoryProvider(ProvidersModule module) {
    this.module = module;
  }

  @Override
  public Object get() {
    WeakValueFactory factory = new WeakValueFactory(module);
    Preconditions.checkNotNull(factory,
        "Cannot return null from a non-@Nullable @Provides method");
    return factory;
  }
}
