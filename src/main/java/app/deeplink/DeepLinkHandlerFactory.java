/*
 * Contract for creating a StringLinkHandler with no per-call arguments.
 */
package app.deeplink;

public interface DeepLinkHandlerFactory {
  StringLinkHandler create();
}
