package app.util;

/**
 * The null checks of app.util.Preconditions under the name the code imports.
 */
public final class Checks extends app.util.Preconditions {
}
