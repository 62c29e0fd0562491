package app.di;

import logging.LogConfig;

import f.b.c_2;

/**
 * Builds a new SolitaireGame2 on every call, resolving both dependencies each time.
 */
public final class SolitaireGameProvider implements c_2 {
    public final j.a.Provider<LogConfig> configSupplier;
    public final j.a.Provider<SolitaireGameState> gameSupplier;

    public SolitaireGameProvider(j.a.Provider<LogConfig> provider, j.a.Provider<SolitaireGameState> provider2) {
        this.configSupplier = provider;
        this.gameSupplier = provider2;
    }

    @Override
    public Object get() {
        return new SolitaireGame2((LogConfig) this.configSupplier.get(), (SolitaireGameState) this.gameSupplier.get());
    }
}
