package app.di2;

import game.config.FirebaseConfig;
import app.util.Checks;

import f.b.c_2;

import j.a.a;

public final class ModuleD2Factory implements c_2 {
    public final AppModule2 module;

    public final a<FirebaseConfig> provider;

    public ModuleD2Factory(AppModule2 module, a<FirebaseConfig> provider) {
        this.module = module;
        this.provider = provider;
    }

    @Override
    public Object get() {
        AppModule2 module = this.module;
        // The config is fetched first; a null module only fails afterwards.
        FirebaseConfig config = provider.get();
        if (module == null) {
            throw null;
        }
        // Fails if the provider yields null, so consumers always get a config.
        Checks.checkNotNull(config, "Cannot return null from a non-@Nullable @Provides method");
        return config;
    }
}
