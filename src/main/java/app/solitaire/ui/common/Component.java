package app.solitaire.ui.common;

/**
 * The object graph handed to the subtitle provider, which does not keep it.
 */
public interface Component {
}
