package app.games.legacy;

/**
 * Deprecated marker interface.
 */
@Deprecated
public interface DeprecatedMarker {
}
