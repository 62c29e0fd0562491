package app.di;

import app.menu.DifficultyMenuFactory;
import game.menu.OnePlayerSetupScreenFactory;
import app.util.Preconditions;

import f.b.c_2;

/**
 * Supplies a ScreenFactory that forwards to createScreen on the DifficultyMenuFactory.
 */
public final class HandleProvider implements c_2 {
    public final j.a.Provider<DifficultyMenuFactory> handleSupplier;
    public final SolitaireModule module;

    public HandleProvider(SolitaireModule solitaireModule, j.a.Provider<DifficultyMenuFactory> provider) {
        this.module = solitaireModule;
        this.handleSupplier = provider;
    }

    @Override
    public Object get() {
        SolitaireModule solitaireModule = this.module;
        // The factory is fetched before the null check on module, so its provider runs even when
        // this call then throws.
        DifficultyMenuFactory difficultyMenuFactory = (DifficultyMenuFactory) this.handleSupplier.get();
        if (solitaireModule != null) {
            OnePlayerSetupScreenFactory screenFactory = difficultyMenuFactory::createScreen;
            Preconditions.checkNotNull(screenFactory, "Cannot return null from a non-@Nullable @Provides method");
            return screenFactory;
        }
        throw null;
    }
}
