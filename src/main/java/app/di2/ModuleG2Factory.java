package app.di2;

import app.ads.AdController;
import app.util.Checks;

import f.b.c_2;

import j.a.a;

public final class ModuleG2Factory implements c_2 {
    public final AppModule2 module;

    public final a<AdController> provider;

    public ModuleG2Factory(AppModule2 module, a<AdController> provider) {
        this.module = module;
        this.provider = provider;
    }

    @Override
    public Object get() {
        AppModule2 module = this.module;
        // The controller is resolved before the module check.
        AdController controller = provider.get();
        if (module == null) {
            throw null;
        }
        // Fails fast when the provider returns null.
        Checks.checkNotNull(controller, "Cannot return null from a non-@Nullable @Provides method");
        return controller;
    }
}
