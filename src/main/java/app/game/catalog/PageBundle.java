/*
 * Immutable pairing of a Platform and a GameKind, stored as given without null checks.
 */
package app.game.catalog;

import game.platform.Platform;

public final class PageBundle {

    public final Platform cache;
    public final GameKind page;

    public PageBundle(Platform cache, GameKind page) {
        this.cache = cache;
        this.page = page;
    }
}
