/*
 * Dagger factory whose get() pulls a Platform, then a GameKind, from its stored providers.
 */
package app.game.catalog;

import game.platform.Platform;
import javax.inject.Provider;

public final class PageBundleFactory implements dagger.internal.Factory {

    public final Provider<Platform> cacheProvider;
    public final Provider<GameKind> pageProvider;

    public PageBundleFactory(Provider<Platform> cache, Provider<GameKind> page) {
        this.cacheProvider = cache;
        this.pageProvider = page;
    }

    /**
     * Each call asks both providers again and builds a new PageBundle; the raw Object return type
     * comes from the Factory interface.
     */
    @Override public Object get() {
        Platform cache = cacheProvider.get();

        GameKind page = pageProvider.get();

        return new PageBundle(cache, page);
    }
}
