/*
 * Factory that reads the dependencies from depsProvider on each get call and wraps them in a new
 * DeepLinkHandlerFactoryImpl.
 */
package app.deeplink;

import dagger.internal.Factory;

public final class DeepLinkHandlerFactoryProvider implements Factory {
  public final javax.inject.Provider<DeepLinkHandler.DeepLinkDependencies> depsProvider;
  public DeepLinkHandlerFactoryProvider(javax.inject.Provider<DeepLinkHandler.DeepLinkDependencies> depsProvider) {

    this.depsProvider = depsProvider;

  }

  @Override
  public Object get() {
    final Object deps = depsProvider.get();
    // The cast narrows the Object held in deps back to DeepLinkDependencies for the constructor.
    return new DeepLinkHandlerFactoryImpl((DeepLinkHandler.DeepLinkDependencies) deps);
  }
}
