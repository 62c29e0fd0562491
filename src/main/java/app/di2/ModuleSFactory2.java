package app.di2;

import app.util.Checks;

import f.b.c_2;

import j.a.a;

public final class ModuleSFactory2 implements c_2 {
    public final AppModule2 module;

    public final a<DialogPresenter> provider;

    public ModuleSFactory2(AppModule2 module, a<DialogPresenter> provider) {
        this.module = module;
        this.provider = provider;
    }

    @Override
    public Object get() {
        AppModule2 module = this.module;
        // The presenter is resolved before the module check.
        DialogPresenter presenter = provider.get();
        if (module == null) {
            throw null;
        }
        // Rejects a null presenter from the provider.
        Checks.checkNotNull(presenter, "Cannot return null from a non-@Nullable @Provides method");
        return presenter;
    }
}
