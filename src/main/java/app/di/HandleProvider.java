/*
 * Adapts a DifficultyMenuFactory into a OnePlayerSetupScreenFactory by binding a method reference
 * to its createScreen method.
 */
package app.di;

import app.menu.DifficultyMenuFactory;
import game.menu.OnePlayerSetupScreenFactory;
import app.util.Preconditions;

import dagger.internal.Factory;

public final class HandleProvider implements Factory {
    public final javax.inject.Provider<DifficultyMenuFactory> handleSupplier;
    public final SolitaireModule module;

    public HandleProvider(SolitaireModule solitaireModule, javax.inject.Provider<DifficultyMenuFactory> provider) {
        this.module = solitaireModule;
        this.handleSupplier = provider;
    }

    @Override
    public Object get() {
        SolitaireModule solitaireModule = this.module;
        // The DifficultyMenuFactory is resolved before the module check, so the provider runs even
        // when a null module then throws NullPointerException.
        DifficultyMenuFactory difficultyMenuFactory = (DifficultyMenuFactory) this.handleSupplier.get();
        if (solitaireModule != null) {
            // A bound reference evaluates its receiver at once. A null factory from the provider
            // therefore throws NullPointerException here, not later when a screen is created.
            OnePlayerSetupScreenFactory screenFactory = difficultyMenuFactory::createScreen;
            Preconditions.checkNotNull(screenFactory, "Cannot return null from a non-@Nullable @Provides method");
            return screenFactory;
        }
        throw null;
    }
}
