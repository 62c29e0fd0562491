package app.game.catalog;

/**
 * Marks AdApp's builder constructor; it carries nothing.
 */
public final class AdAppOptions {
}
