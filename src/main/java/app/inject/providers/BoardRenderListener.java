/*
 * A single-constant enum, so INSTANCE is its only value.
 */
package app.inject.providers;

public enum BoardRenderListener {
    INSTANCE
}
