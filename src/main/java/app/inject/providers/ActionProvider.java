/*
 * Dagger factory whose get returns a MenuCreator made from a method reference to the static
 * ServiceModule.provideSoundPlayer, so the stored serviceModule is never consulted.
 */
package app.inject.providers;

import app.menu.MenuCreator;
import app.inject.util.Preconditions;

import dagger.internal.Factory;

public final class ActionProvider implements Factory {
    public final ServiceModule serviceModule;

    public ActionProvider(ServiceModule serviceModule) {
        this.serviceModule = serviceModule;
    }

    @Override
    public Object get() {
        MenuCreator resourceValue = ServiceModule::provideSoundPlayer;
        // A method reference expression is never null, so this check always passes.
        Preconditions.checkNotNull(resourceValue, "Cannot return null from a non-@Nullable @Provides method");
        return resourceValue;
    }
}
