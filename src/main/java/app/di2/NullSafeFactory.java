/*
 * Dagger factory that returns a new EmptyTextProvider on each get() call; Holder keeps one shared
 * factory instance.
 */
package app.di2;

import dagger.internal.Factory;

public final class NullSafeFactory implements Factory {
    @Override
    public Object get() {
        return new EmptyTextProvider();
    }

    public static final class Holder {
        public static final NullSafeFactory INSTANCE = new NullSafeFactory();
    }
}
