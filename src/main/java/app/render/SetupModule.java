/*
 * An empty class with no fields, methods or behaviour of its own.
 */
package app.render;

public class SetupModule {
}
