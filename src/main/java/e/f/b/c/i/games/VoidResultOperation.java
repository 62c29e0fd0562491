/*
 * Base operation whose constructor passes a null client to the superclass.
 */
package e.f.b.c.i.games;

import lib.play.services.sdk.games.GamesApi;

public abstract class VoidResultOperation extends GamesApi.BaseGamesOperation<Object> {
    protected VoidResultOperation() {
        super(null);
    }
}
