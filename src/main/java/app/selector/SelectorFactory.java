package app.selector;

/**
 * Handed to MenuUiFactory, which does not use it.
 */
public final class SelectorFactory {
}
