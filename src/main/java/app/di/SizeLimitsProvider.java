/*
 * Provides a new SizeLimits built with 0 on each get call, as long as the module is present.
 */
package app.di;

import app.menu.SizeLimits;
import app.util.Preconditions;

import dagger.internal.Factory;

public final class SizeLimitsProvider implements Factory {
    public final SolitaireModule module;

    public SizeLimitsProvider(SolitaireModule solitaireModule) {
        this.module = solitaireModule;
    }

    @Override
    public Object get() {
        if (this.module != null) {
            // A freshly allocated object cannot be null, so only a null module makes get throw.
            SizeLimits sizeLimits = new SizeLimits(0);
            Preconditions.checkNotNull(sizeLimits, "Cannot return null from a non-@Nullable @Provides method");
            return sizeLimits;
        }
        throw null;
    }
}
