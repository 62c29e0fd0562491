/*
 * An empty class with no fields or methods beyond the implicit constructor.
 */
package app.inject.providers;

public class SetupFactory {
}
