/*
 * Implements GamesListener and declares no members of its own.
 */
package e.f.b.c.i.games;

import lib.play.services.sdk.games.listener.GamesListener;

public final class NoOpListener implements GamesListener {
}
