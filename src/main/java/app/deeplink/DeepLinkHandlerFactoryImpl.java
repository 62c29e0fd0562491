/*
 * Builds a new DeepLinkHandler on each create call; all of them share the one DeepLinkDependencies
 * given at construction.
 */
package app.deeplink;

public class DeepLinkHandlerFactoryImpl implements DeepLinkHandlerFactory {
  public final DeepLinkHandler.DeepLinkDependencies deps;
  public DeepLinkHandlerFactoryImpl(DeepLinkHandler.DeepLinkDependencies deps) {
    this.deps = deps;
  }
  @Override
  public StringLinkHandler create() {
    return new DeepLinkHandler(deps);
  }
}
