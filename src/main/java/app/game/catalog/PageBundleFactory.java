package app.game.catalog;

import game.platform.Platform;
import j.a.a;

/**
 * Builds a new PageBundle on every get call, pulling fresh values from both providers in order.
 */
public final class PageBundleFactory implements f.b.c_2 {

    public final a<Platform> cacheProvider;
    public final a<GameKind> pageProvider;

    public PageBundleFactory(a<Platform> cache, a<GameKind> page) {
        this.cacheProvider = cache;
        this.pageProvider = page;
    }

    @Override public Object get() {
        // Cache is fetched before page.
        Platform cache = cacheProvider.get();

        GameKind page = pageProvider.get();

        return new PageBundle(cache, page);
    }
}
