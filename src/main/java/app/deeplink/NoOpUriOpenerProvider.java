/*
 * UriOpenerHolder.INSTANCE holds one shared provider, but its get still builds a new NoOpUriOpener
 * on each call.
 */
package app.deeplink;

import dagger.internal.Factory;

public final class NoOpUriOpenerProvider implements Factory {
  public static final class UriOpenerHolder {
    public static final NoOpUriOpenerProvider INSTANCE = new NoOpUriOpenerProvider();
  }
  @Override
  public Object get() {
    return new NoOpUriOpener();
  }
}
