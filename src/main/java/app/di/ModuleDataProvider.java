/*
 * Factory that asks the injected Data provider for a value on each get call, passes it through
 * Preconditions.checkNotNull, and returns that same value.
 */
package app.di;

import app.solitaire.ui.util.Preconditions;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ModuleDataProvider implements Factory<Data> {
    public final ProviderModule module;
    public final Provider<Data> supplier;

    public ModuleDataProvider(ProviderModule module,
                              Provider<Data> supplier) {
        this.module = module;
        this.supplier = supplier;
    }

    @Override
    public Data get() {
        Data data = supplier.get();
        Preconditions.checkNotNull(data, "Cannot return null from a non-@Nullable @Provides method");
        return data;
    }
}
