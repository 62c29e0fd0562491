/*
 * Dependency-injection factory whose get always returns Platform.GOOGLE, whatever PlatformHost it
 * was given.
 */
package game.platform;

import dagger.internal.Factory;

public final class GoogleProvider implements Factory {

  public final PlatformHost host;

  public GoogleProvider(final PlatformHost host) {
    this.host = host;
  }

  @Override
  public Object get() {
    return Platform.GOOGLE;
  }
}
