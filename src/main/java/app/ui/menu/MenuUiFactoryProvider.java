/*
 * Creates MenuUiFactory instances for dependency injection. It stores one javax.inject.Provider
 * for each constructor argument and asks them for values only when get is called. Each call to get
 * builds a new MenuUiFactory, and because that constructor subscribes to the UI event bus, every
 * instance adds its own skin-loading and theme handlers.
 */
package app.ui.menu;

import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.scenes.scene2d.Stage;

import app.i18n.Localizer;
import app.events.EventBus;
import app.events.GameEvent;
import app.events.UiEvent;
import app.theme.ThemeConfig;
import app.selector.SelectorFactory;
import app.ui.DebugFlags;
import app.ui.DeviceProfile;
import di.module.ValueHolder;
import game.observable.Deferred;
import logging.LogConfig;

import dagger.internal.Factory;

public final class MenuUiFactoryProvider implements Factory {

	/**
	 * Passed on as loggerFactory; the built factory asks it for a logger bound to MenuUiFactory.
	 */
	public final javax.inject.Provider<LogConfig> loggerFactoryProvider;

	public final javax.inject.Provider<Localizer> fontsProvider;

	public final javax.inject.Provider<AssetManager> assetsProvider;

	public final javax.inject.Provider<EventBus<GameEvent>> uiEventsProvider;

	public final javax.inject.Provider<DeviceProfile> flagsProvider;

	public final javax.inject.Provider<EventBus<UiEvent>> eventsProvider;

	public final javax.inject.Provider<SizeProvider> sizesProvider;

	public final javax.inject.Provider<ThemeConfig> themeProvider;

	public final javax.inject.Provider<SelectorFactory> loaderProvider;

	public final javax.inject.Provider<DebugFlags> debugFlagsProvider;

	public final javax.inject.Provider<ValueHolder.Factory> refFactoryProvider;

	public final javax.inject.Provider<Deferred<Stage>> stageHolderProvider;

	/**
	 * Only stores the providers; nothing is resolved here, and the providers are first queried in
	 * get.
	 */
	public MenuUiFactoryProvider(javax.inject.Provider<LogConfig> loggerFactoryProvider, javax.inject.Provider<Localizer> fontsProvider, javax.inject.Provider<AssetManager> assetsProvider, javax.inject.Provider<EventBus<GameEvent>> uiEventsProvider, javax.inject.Provider<DeviceProfile> flagsProvider, javax.inject.Provider<EventBus<UiEvent>> eventsProvider, javax.inject.Provider<SizeProvider> sizesProvider, javax.inject.Provider<ThemeConfig> themeProvider, javax.inject.Provider<SelectorFactory> loaderProvider, javax.inject.Provider<DebugFlags> debugFlagsProvider, javax.inject.Provider<ValueHolder.Factory> refFactoryProvider, javax.inject.Provider<Deferred<Stage>> stageHolderProvider) {
		this.loggerFactoryProvider = loggerFactoryProvider;
		this.fontsProvider = fontsProvider;
		this.assetsProvider = assetsProvider;
		this.uiEventsProvider = uiEventsProvider;
		this.flagsProvider = flagsProvider;
		this.eventsProvider = eventsProvider;
		this.sizesProvider = sizesProvider;
		this.themeProvider = themeProvider;
		this.loaderProvider = loaderProvider;
		this.debugFlagsProvider = debugFlagsProvider;
		this.refFactoryProvider = refFactoryProvider;
		this.stageHolderProvider = stageHolderProvider;
    }

 	@Override
 	public Object get() {
		// Arguments are fetched in the constructor's parameter order, and each provider's get runs
		// once per call. The result is returned as Object, so callers must cast it to
		// MenuUiFactory, and a provider that throws stops the build before any factory exists.
		return new MenuUiFactory(
				loggerFactoryProvider.get(),
				fontsProvider.get(),
				assetsProvider.get(),
				uiEventsProvider.get(),
				flagsProvider.get(),
				eventsProvider.get(),
				sizesProvider.get(),
				themeProvider.get(),
				loaderProvider.get(),
				debugFlagsProvider.get(),
				refFactoryProvider.get(),
				stageHolderProvider.get());
    }
}
