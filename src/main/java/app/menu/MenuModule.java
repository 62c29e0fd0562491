/*
 * Declares no members of its own and inherits everything from BoardDefaults.
 */
package app.menu;

import app.inject.providers.BoardDefaults;

public class MenuModule extends BoardDefaults {
}
