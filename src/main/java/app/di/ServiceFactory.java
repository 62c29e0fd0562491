/*
 * Returns the SolitaireGame from serviceProvider on each get call, after passing it to
 * Preconditions.checkNotNull with the non-@Nullable message. Reuse of instances depends on that
 * provider.
 */
package app.di;

import app.util.Preconditions;
import app.di.Factory;
import javax.inject.Provider;

public final class ServiceFactory implements Factory<SolitaireGame> {
  public final ProviderModule module;

  public final Provider<SolitaireGame> serviceProvider;

  public ServiceFactory(ProviderModule module, Provider<SolitaireGame> serviceProvider) {
    this.module = module;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public SolitaireGame get() {
    SolitaireGame service = serviceProvider.get();
    Preconditions.checkNotNull(service, "Cannot return null from a non-@Nullable @Provides method");
    return service;
  }
}
