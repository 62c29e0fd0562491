/*
 * Component whose constructor accepts a SetupFactory and ignores it, so it stores and runs
 * nothing.
 */
package app.inject.providers;

import app.inject.component.Component;

public class NoOpInitializer implements Component {

    public NoOpInitializer(SetupFactory initializerSet) { }
}
