/*
 * Abstract BaseScreen subtype that adds no members.
 */
package app.menu;

public abstract class AutoFactoryBase extends BaseScreen {
}
