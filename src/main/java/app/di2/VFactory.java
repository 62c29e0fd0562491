package app.di2;

import app.solitaire.ui.NotificationScheduler;
import app.util.Checks;

import f.b.c_2;

import j.a.a;

public final class VFactory implements c_2 {
    public final AppModule2 module;

    public final a<NotificationScheduler> provider;

    public VFactory(AppModule2 module, a<NotificationScheduler> provider) {
        this.module = module;
        this.provider = provider;
    }

    @Override
    public Object get() {
        AppModule2 module = this.module;
        // The scheduler is obtained first; the module is only checked for null afterwards.
        NotificationScheduler scheduler = provider.get();
        if (module == null) {
            throw null;
        }
        // A null scheduler is rejected here, so consumers never receive null from this binding.
        Checks.checkNotNull(scheduler, "Cannot return null from a non-@Nullable @Provides method");
        return scheduler;
    }
}
