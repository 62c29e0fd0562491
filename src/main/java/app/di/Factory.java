package app.di;

/**
 * dagger.internal.Factory under the name the code imports; it is also the code's own
 * app.inject.Provider, so the graph's factories fit either kind of provider parameter.
 */
public interface Factory<T> extends dagger.internal.Factory<T>, app.inject.Provider<T> {
}
