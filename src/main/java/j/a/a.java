package j.a;

/**
 * javax.inject.Provider under the name the code imports.
 */
public interface a<T> extends javax.inject.Provider<T> {
}
