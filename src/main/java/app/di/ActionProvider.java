/*
 * Supplies a ButtonFactory that points at the static method SolitaireModule::provideBiFunction.
 * The module instance is only checked for null and is never called.
 */
package app.di;

import app.menu.ButtonFactory;
import app.util.Preconditions;

import dagger.internal.Factory;

public final class ActionProvider implements Factory {
    public final SolitaireModule module;

    public ActionProvider(SolitaireModule solitaireModule) {
        this.module = solitaireModule;
    }

    @Override
    public Object get() {
        // If the module is null, get skips building the factory and throws NullPointerException.
        if (this.module != null) {
            ButtonFactory buttonFactory = SolitaireModule::provideBiFunction;
            Preconditions.checkNotNull(buttonFactory, "Cannot return null from a non-@Nullable @Provides method");
            return buttonFactory;
        }
        throw null;
    }
}
