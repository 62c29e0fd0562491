/*
 * Holds the asset and logging-config providers and rejects a null one at construction by throwing
 * NullPointerException with the argument's position, 1 or 2.
 */
package app.selector;

import com.badlogic.gdx.assets.AssetManager;

import javax.inject.Provider;

import logging.LogConfig;

public final class BorderFactory {

	public final Provider<AssetManager> assetProvider;
	public final Provider<LogConfig> containerProvider;

	public BorderFactory(Provider<AssetManager> assetProvider,
				Provider<LogConfig> containerProvider) {
		super();
		this.assetProvider = checkNotNull(assetProvider, 1);
		this.containerProvider = checkNotNull(containerProvider, 2);
	}

	/**
	 * Returns its argument unchanged, so a check and an assignment fit in one expression.
	 */
	public static <T> T checkNotNull(T reference, int argumentIndex) {
		if (reference == null) {
			throw new NullPointerException(
						"@AutoFactory method argument is null but is not marked @Nullable. Argument index: "
									+ argumentIndex);
		}
		return reference;
	}

}
