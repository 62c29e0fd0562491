/*
 * Adds nothing to ProviderModule; the object graph hands it to its data-side factories.
 */
package app.data;

import app.di.ProviderModule;

public class DataModule extends ProviderModule {
}
