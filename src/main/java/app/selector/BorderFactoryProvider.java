/*
 * Builds a new BorderFactory on every get() call from the two stored providers. The providers are
 * stored unchecked here, so a null one fails only inside BorderFactory's constructor.
 */
package app.selector;

import com.badlogic.gdx.assets.AssetManager;

import javax.inject.Provider;

import logging.LogConfig;
import dagger.internal.Factory;

public final class BorderFactoryProvider implements Factory<BorderFactory> {

	public final Provider<AssetManager> assetProvider;
	public final Provider<LogConfig> containerProvider;

	public  BorderFactoryProvider(Provider<AssetManager> assetProvider,
				Provider<LogConfig> containerProvider) {
		super();
		this.assetProvider = assetProvider;
		this.containerProvider = containerProvider;
	}

	@Override
	public BorderFactory get() {
		return new BorderFactory(assetProvider, containerProvider);
	}
}
