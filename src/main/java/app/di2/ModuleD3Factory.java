package app.di2;

import app.analytics.FirebaseAnalyticsSink;
import app.util.Checks;

import f.b.c_2;

import j.a.a;

public final class ModuleD3Factory implements c_2 {
    public final AppModule2 module;

    public final a<FirebaseAnalyticsSink> provider;

    public ModuleD3Factory(AppModule2 module, a<FirebaseAnalyticsSink> provider) {
        this.module = module;
        this.provider = provider;
    }

    @Override
    public Object get() {
        AppModule2 module = this.module;
        // The sink is resolved before the module null check.
        FirebaseAnalyticsSink sink = provider.get();
        if (module == null) {
            throw null;
        }
        // Rejects a null sink from the provider.
        Checks.checkNotNull(sink, "Cannot return null from a non-@Nullable @Provides method");
        return sink;
    }
}
