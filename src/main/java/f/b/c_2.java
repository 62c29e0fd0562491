package f.b;

/**
 * dagger.internal.Factory under the name the code imports; it is every provider type the code
 * names, so any factory fits any provider parameter.
 */
public interface c_2<T> extends dagger.internal.Factory<T>, j.a.a<T>, j.a.Provider<T>, app.inject.Provider<T> {
}
