/*
 * Factory that returns the BoardPresenter from its injected provider. It calls the provider once
 * per get and passes the result through Preconditions.checkNotNull before returning it.
 */
package app.di;

import app.solitaire.ui.util.Preconditions;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ModuleProvider implements Factory<BoardPresenter> {
    public final ProviderModule module;
    public final Provider<BoardPresenter> supplier;

    public ModuleProvider(ProviderModule module,
                          Provider<BoardPresenter> supplier) {
        this.module = module;
        this.supplier = supplier;
    }

    @Override
    public BoardPresenter get() {
        BoardPresenter presenter = supplier.get();
        Preconditions.checkNotNull(presenter, "Cannot return null from a non-@Nullable @Provides method");
        return presenter;
    }
}
