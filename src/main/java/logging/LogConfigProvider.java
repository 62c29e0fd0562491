/*
 * Factory giving a new DefaultLogConfig on each get; Holder keeps one shared factory.
 */
package logging;

public final class LogConfigProvider implements dagger.internal.Factory {

    @Override
    public Object get() {
        return new DefaultLogConfig();
    }

    public static final class Holder {
        public static final LogConfigProvider INSTANCE = new LogConfigProvider();
    }
}
