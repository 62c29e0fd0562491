package app.deeplink;

import java.net.URI;

/**
 * Single-method contract for opening a parsed URI, used for unmatched deep links.
 */
public interface UriOpener {
  void openUri(URI uri);
}
