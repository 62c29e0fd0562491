package app.deeplink;

/**
 * Entry point for incoming link strings.
 */
public interface StringLinkHandler {
  void handleLink(String url);
}
