package app.game.session;

import dagger.internal.Factory;

/**
 * Provides a new {@link GameSession} on each request.
 */
public final class SingletonProvider implements Factory {

    /**
     * Despite the class name, each call gives a new, separate session.
     */
    @Override
    public Object get() {
        return new GameSession();
    }

    public static final class InstanceHolder {
        /**
         * One shared provider instance, created when this holder is first used.
         */
        public static final SingletonProvider INSTANCE = new SingletonProvider();
    }

}
