package game.platform;

import f.b.c_2;

/**
 * Provider that always returns Platform.GOOGLE.
 */
public final class GoogleProvider implements c_2 {

  public final PlatformHost host;

  public GoogleProvider(final PlatformHost host) {
    this.host = host;
  }

  @Override
  public Object get() {
    return Platform.GOOGLE;
  }
}
