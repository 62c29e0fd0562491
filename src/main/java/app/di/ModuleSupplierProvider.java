/*
 * Factory that takes one BoardPresenter from its injected provider on each get call. It passes
 * that presenter through Preconditions.checkNotNull and returns it unchanged.
 */
package app.di;

import app.solitaire.ui.util.Preconditions;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ModuleSupplierProvider implements Factory<BoardPresenter> {
    public final ProviderModule module;
    public final Provider<BoardPresenter> supplier;

    public ModuleSupplierProvider(ProviderModule module,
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
