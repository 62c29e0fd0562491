/*
 * Dagger factory that builds a new DialogPresenter on every get() call, from one Platform and one
 * AdsRemover pulled from its providers.
 */
package app.di2;

import app.ads.AdsRemover;
import game.platform.Platform;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PresenterFactory implements Factory {
    public final Provider<Platform> platformProvider;

    public final Provider<AdsRemover> billingProvider;

    public PresenterFactory(Provider<Platform> platformProvider, Provider<AdsRemover> billingProvider) {
        this.platformProvider = platformProvider;
        this.billingProvider = billingProvider;
    }

    @Override
    public Object get() {
        return new DialogPresenter(platformProvider.get(), billingProvider.get());
    }
}
