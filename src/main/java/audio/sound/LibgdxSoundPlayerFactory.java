/*
 * Builds a new LibgdxSoundPlayer each time get() is called. It pulls the LogConfig and
 * AssetManager from their providers at that moment rather than at construction, so each player
 * gets whatever instances the providers return then.
 */
package audio.sound;

import com.badlogic.gdx.assets.AssetManager;

import logging.LogConfig;

public final class LibgdxSoundPlayerFactory implements di.module.Factory {
  private final javax.inject.Provider<LogConfig> loggerProvider;
  private final javax.inject.Provider<AssetManager> assetManagerProvider;

  public LibgdxSoundPlayerFactory(javax.inject.Provider<LogConfig> loggerProvider,
      javax.inject.Provider<AssetManager> assetManagerProvider) {
    this.loggerProvider = loggerProvider;
    this.assetManagerProvider = assetManagerProvider;
  }

  @Override
  public Object get() {
    LogConfig logConfig = loggerProvider.get();
    AssetManager manager = assetManagerProvider.get();
    LibgdxSoundPlayer libgdxSoundPlayer = new LibgdxSoundPlayer(logConfig, manager);
    return libgdxSoundPlayer;
  }
}
