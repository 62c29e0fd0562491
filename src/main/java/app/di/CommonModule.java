/*
 * Adds nothing to LocaleModule; the object graph passes it to LocaleFactory.
 */
package app.di;

import app.locale.LocaleModule;

public class CommonModule extends LocaleModule {
}
