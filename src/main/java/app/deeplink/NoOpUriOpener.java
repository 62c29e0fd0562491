/*
 * UriOpener whose openUri ignores the URI it is given and does nothing.
 */
package app.deeplink;

import java.net.URI;

public class NoOpUriOpener implements UriOpener {
  public NoOpUriOpener() {
  }
  @Override
  public void openUri(final URI unused) {
    // Method intentionally empty.
  }
}
