package app.util;

import java.util.Random;

import di.module.Scope;

/**
 * The null checks of the hand-written factories, and the random source that the launcher installs
 * before the component is built.
 */
public class Preconditions {

    /**
     * This field is static and mutable, and nothing sets it in this class. A read before the
     * launcher installs it sees null.
     */
    public static Scope<Random> randomProvider;

    public static <T> T checkNotNull(T reference, String errorMessage) {
        if (reference == null) {
            throw new NullPointerException(errorMessage);
        }
        return reference;
    }

    /** Nothing is left to check once the caller has turned a null board away. */
    public static void checkState() {
    }

    /**
     * Same check as checkNotNull, with the same exception and message.
     */
    public static <T> T checkNotNullFromProvides(T reference, String errorMessage) {
        return checkNotNull(reference, errorMessage);
    }
}
