/*
 * Builds the app's Dagger component for tests from an activity, with an AndroidPurchaseManager
 * wrapped into AppModule. It also provides Gdx, an AndroidApplication that starts libGDX with an
 * empty listener, so Host can launch a running app with no game on it.
 */
package app.di;

import android.app.Activity;
import android.os.Bundle;

import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.backends.android.AndroidApplication;

import app.AndroidPurchaseManager;
import app.data.DataModule;
import app.di2.AppModule;
import app.inject.providers.RenderModule;
import app.inject.providers.ServiceModule;
import app.menu.MenuModule;
import app.platform.PlatformModule;
import app.platform.PlatformServicesModule;
import app.render.SetupModule;
import app.solitaire.LabelsModule;
import app.solitaire.SolitaireRulesModule;
import di.module.ProvidersModule;

/** The component as AndroidLauncher.LauncherHelper builds it, and a bare libGDX app for Host. */
public final class Components {
    public static DaggerAppComponent build(Activity activity) {
        // Each call creates fresh module instances and a new component, so tests that build their
        // own component share no scoped objects.
        return new DaggerAppComponent(new AppModule(activity, new AndroidPurchaseManager(activity)), new CommonModule(),
                new LabelsModule(), new SolitaireModule(), new LauncherModule(), new RenderModule(), new ServiceModule(),
                new SetupModule(), new SolitaireRulesModule(), new PlatformModule(), new PlatformServicesModule(),
                new DataModule(), new ProvidersModule(), new MenuModule(), null);
    }

    public static class Gdx extends AndroidApplication {
        @Override
        protected void onCreate(Bundle state) {
            super.onCreate(state);
            // An empty ApplicationAdapter gives a running backend that renders nothing.
            initialize(new ApplicationAdapter() { });
        }
    }
}
