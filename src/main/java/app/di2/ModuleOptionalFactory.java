/*
 * Dagger factory keyed on a GdxRunner module that returns the EventBusImpl for UiEvent from its
 * provider unchanged, after handing it to Checks.checkNotNull.
 */
package app.di2;

import app.events.EventBusImpl;
import app.events.UiEvent;
import app.util.Checks;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ModuleOptionalFactory implements Factory {
    public final GdxRunner module;

    public final Provider<EventBusImpl<UiEvent>> provider;

    public ModuleOptionalFactory(
            GdxRunner module, Provider<EventBusImpl<UiEvent>> provider) {
        this.module = module;
        this.provider = provider;
    }

    @Override
    public Object get() {
        GdxRunner module = this.module;
        EventBusImpl<UiEvent> bus = provider.get();
        // The bus has already been fetched; a null module then makes throw null raise a
        // NullPointerException instead of returning it.
        if (module == null) {
            throw null;
        }
        Checks.checkNotNull(bus, "Cannot return null from a non-@Nullable @Provides method");
        return bus;
    }
}
