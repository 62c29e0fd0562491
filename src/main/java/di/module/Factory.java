package di.module;

/**
 * dagger.internal.Factory under the name the code imports (see dagger.internal.Factory).
 */
public interface Factory<T> extends dagger.internal.Factory<T> {
}
