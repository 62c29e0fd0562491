/*
 * Dagger factory that returns the NotificationScheduler from its provider unchanged, after handing
 * it to Checks.checkNotNull.
 */
package app.di2;

import app.solitaire.ui.NotificationScheduler;
import app.util.Checks;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VFactory implements Factory {
    public final AppModule2 module;

    public final Provider<NotificationScheduler> provider;

    public VFactory(AppModule2 module, Provider<NotificationScheduler> provider) {
        this.module = module;
        this.provider = provider;
    }

    @Override
    public Object get() {
        AppModule2 module = this.module;
        NotificationScheduler scheduler = provider.get();
        // The scheduler is fetched before this test, so a null module still costs one provider
        // call before throw null raises a NullPointerException.
        if (module == null) {
            throw null;
        }
        Checks.checkNotNull(scheduler, "Cannot return null from a non-@Nullable @Provides method");
        return scheduler;
    }
}
