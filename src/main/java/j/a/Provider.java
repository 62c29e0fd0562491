package j.a;

/**
 * javax.inject.Provider under the name the code imports.
 */
public interface Provider<T> extends javax.inject.Provider<T> {
}
