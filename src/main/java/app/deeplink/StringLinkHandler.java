package app.deeplink;

/**
 * Single-method contract for handling a link given as a string.
 */
public interface StringLinkHandler {
  void handle(String url);
}
