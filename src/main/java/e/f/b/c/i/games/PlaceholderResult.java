/*
 * Implements DataApi and declares no members of its own.
 */
package e.f.b.c.i.games;

import lib.play.services.sdk.games.data.DataApi;

public final class PlaceholderResult implements DataApi {
}
