/*
 * Returns the NoOpUriOpener that resourceProvider supplies on every get call, after passing it to
 * Preconditions.checkNotNull with the non-@Nullable message. Whether instances are shared or fresh
 * is decided by the provider.
 */
package app.di;

import app.deeplink.NoOpUriOpener;
import app.util.Preconditions;
import app.di.Factory;
import javax.inject.Provider;

public final class ResourceFactory implements Factory<NoOpUriOpener> {
  public final ProviderModule module;

  public final Provider<NoOpUriOpener> resourceProvider;

  public ResourceFactory(ProviderModule module, Provider<NoOpUriOpener> resourceProvider) {
    this.module = module;
    this.resourceProvider = resourceProvider;
  }

  @Override
  public NoOpUriOpener get() {
    NoOpUriOpener resource = resourceProvider.get();
    Preconditions.checkNotNull(resource, "Cannot return null from a non-@Nullable @Provides method");
    return resource;
  }
}
