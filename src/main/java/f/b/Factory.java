package f.b;

/**
 * dagger.internal.Factory under the name the code imports (see f.b.c_2).
 */
public interface Factory<T> extends f.b.c_2<T> {
}
