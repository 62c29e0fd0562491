package audio.sound;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.audio.Sound;

import logging.LogConfig;
import logging.Logger2;

public class LibgdxSoundPlayer implements SoundPlayer {

  private final Logger2 logger;
  private final AssetManager assetManager;

  public LibgdxSoundPlayer(LogConfig logConfig, AssetManager assetManager) {
    this.logger = logConfig.getLogger(LibgdxSoundPlayer.class);
    this.assetManager = assetManager;
  }

  @Override
  public void awaitLoading() {
    assetManager.finishLoading();
  }

  /**
   * Plays a sound
   *
   * @param soundFileName the name of the sound file to play
   */
  @Override
  public boolean playSound(String soundFileName) {
    // Returns true only when play() returns an id other than -1, which libGDX uses to signal that
    // a sound failed to play.
    return e.f.b.c.d.n.v.f_2.loadAsset(logger, assetManager, soundFileName, Sound.class).play() != -1L;
  }

  /**
   * Queues the sound file for loading if it exists
   *
   * @param soundFileName the name of the sound file to load
   */
  @Override
  public void loadSound(String soundFileName) {
    // A file that does not exist is skipped without a message, so a later playSound for it will
    // fail and return false.
    if (Gdx.files.internal(soundFileName).exists()) {
      assetManager.load(soundFileName, Sound.class);
    }
  }
}
