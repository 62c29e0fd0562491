package app.di2;

import app.ui.TvDeviceChecker;
import app.util.Checks;

import f.b.c_2;

import j.a.a;

public final class ModuleE2Factory implements c_2 {
    public final AppModule2 module;

    public final a<TvDeviceChecker> provider;

    public ModuleE2Factory(AppModule2 module, a<TvDeviceChecker> provider) {
        this.module = module;
        this.provider = provider;
    }

    @Override
    public Object get() {
        AppModule2 module = this.module;
        // The checker is obtained before the module is checked for null.
        TvDeviceChecker checker = provider.get();
        if (module == null) {
            throw null;
        }
        // A null checker is rejected rather than returned.
        Checks.checkNotNull(checker, "Cannot return null from a non-@Nullable @Provides method");
        return checker;
    }
}
