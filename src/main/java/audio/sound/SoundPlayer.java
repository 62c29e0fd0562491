package audio.sound;

/**
 * Interface for things that can play sounds
 */
public interface SoundPlayer {

  /**
   * Block until all the sounds to load are loaded
   */
  void awaitLoading();

  /**
   * Plays a sound
   *
   * @param soundName the name of the sound to play
   * @return whether the sound was played
   */
  boolean playSound(String soundName);

  /**
   * Queues a sound for loading
   *
   * @param soundName the name of the sound to be loaded
   */
  void loadSound(String soundName);
}
