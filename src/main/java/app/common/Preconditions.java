package app.common;

/**
 * The null checks of app.util.Preconditions under the name the code imports.
 */
public final class Preconditions extends app.util.Preconditions {
}
