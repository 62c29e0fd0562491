package app.di2;

import app.ads.AdsRemover;
import game.platform.Platform;

import f.b.c_2;

import j.a.a;

public final class PresenterFactory implements c_2 {
    public final a<Platform> platformProvider;

    public final a<AdsRemover> billingProvider;

    public PresenterFactory(a<Platform> platformProvider, a<AdsRemover> billingProvider) {
        this.platformProvider = platformProvider;
        this.billingProvider = billingProvider;
    }

    @Override
    public Object get() {
        // Both providers are queried on every call, so each call yields a fresh presenter.
        return new DialogPresenter(platformProvider.get(), billingProvider.get());
    }
}
