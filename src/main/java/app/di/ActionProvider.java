package app.di;

import app.menu.ButtonFactory;
import app.util.Preconditions;

import f.b.c_2;

/**
 * Supplies a ButtonFactory bound to SolitaireModule::provideBiFunction.
 */
public final class ActionProvider implements c_2 {
    public final SolitaireModule module;

    public ActionProvider(SolitaireModule solitaireModule) {
        this.module = solitaireModule;
    }

    @Override
    public Object get() {
        if (this.module != null) {
            ButtonFactory buttonFactory = SolitaireModule::provideBiFunction;
            Preconditions.checkNotNull(buttonFactory, "Cannot return null from a non-@Nullable @Provides method");
            return buttonFactory;
        }
        // A null module throws NullPointerException.
        throw null;
    }
}
