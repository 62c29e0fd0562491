/*
 * Pairs a LogConfig with a SolitaireGameState to produce SolitaireBoardGame instances for
 * injection.
 */
package app.di;

import logging.LogConfig;

import dagger.internal.Factory;

/**
 * Builds a new SolitaireBoardGame on every call, resolving both dependencies each time.
 */
public final class SolitaireGameProvider implements Factory {
    public final javax.inject.Provider<LogConfig> configSupplier;
    public final javax.inject.Provider<SolitaireGameState> gameSupplier;

    public SolitaireGameProvider(javax.inject.Provider<LogConfig> provider, javax.inject.Provider<SolitaireGameState> provider2) {
        this.configSupplier = provider;
        this.gameSupplier = provider2;
    }

    @Override
    public Object get() {
        // Each result gets whatever state the provider returns at that moment. Whether games share
        // state therefore depends on how that provider is scoped.
        return new SolitaireBoardGame((LogConfig) this.configSupplier.get(), (SolitaireGameState) this.gameSupplier.get());
    }
}
