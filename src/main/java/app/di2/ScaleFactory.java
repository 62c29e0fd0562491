/*
 * Dagger factory keyed on a GdxRunner module that builds a new FactorScaler with factor 1.0 on
 * every get() call.
 */
package app.di2;

import e.g.scaling.FactorScaler;
import app.util.Checks;

import dagger.internal.Factory;

public final class ScaleFactory implements Factory {
    public final GdxRunner module;

    public ScaleFactory(GdxRunner module) {
        this.module = module;
    }

    @Override
    public Object get() {
        if (module == null) {
            throw null;
        }
        FactorScaler scaler = new FactorScaler(1.0F);
        Checks.checkNotNull(scaler, "Cannot return null from a non-@Nullable @Provides method");
        return scaler;
    }
}
