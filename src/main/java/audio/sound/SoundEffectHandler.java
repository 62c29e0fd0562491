/*
 * Turns game events into sound effects. A fixed table maps most event types to sound files,
 * game-ended and custom-sound events take their file from the event itself, and every other type
 * is silent. The constructor subscribes to the UI event bus so that an EmptyUiEventB starts a
 * preload: every table sound plus the two end-of-game sounds is queued, and the call blocks until
 * the player reports them loaded. Playback goes through the injected SoundPlayer, and only while
 * the audio settings have sound enabled.
 */
package audio.sound;

import com.google.common.collect.ImmutableMap;
import com.rensalix.serializable.settings.TwoPlayerBoardGameSettings;
import com.rensalix.serializable.side.GameSide;

import app.events.AppEvent;
import app.events.CustomSoundEvent;
import app.events.EmptyUiEventB;
import app.events.EventBus;
import app.events.EventListener2;
import app.events.GameEvent;
import app.events.GameEventType;
import app.events.TwoPlayerGameEndedEvent;
import app.events.UiEvent;
import game.audio.AudioSettings;
import logging.LogConfig;
import logging.Logger2;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Listens to the game events which can trigger a sound effect to be played. When the game event is
 * received, it maps this to the sound to play
 */
public final class SoundEffectHandler implements EventListener2 {

  /** Mapping of game events to sound files */
  private static final Map<GameEventType, String> SOUND_FILES;

  static {
    // Several event types share one file, which is allowed, but each key may be put only once
    // because Guava's build() rejects duplicate keys.
    ImmutableMap.Builder<GameEventType, String> builder = ImmutableMap.builderWithExpectedSize(4);
    builder.put(GameEventType.CELL_SELECTED, "itemSelected.mp3");
    builder.put(GameEventType.INVALID_CELL_SELECTED, "noMove.mp3");
    builder.put(GameEventType.INVALID_MOVE, "noMove.mp3");
    builder.put(GameEventType.NULL_MOVE_MADE, "noMove.mp3");
    builder.put(GameEventType.SURRENDER_FAILED, "noMove.mp3");
    builder.put(GameEventType.SPLASH_SCREEN, "brandMusic.mp3");
    builder.put(GameEventType.SCORING, "score.mp3");
    builder.put(GameEventType.PROMOTION, "newHighscore.mp3");
    builder.put(GameEventType.NEW_HIGH_SCORE, "newHighscore.mp3");
    builder.put(GameEventType.MOVE_MADE, "action.mp3");
    builder.put(GameEventType.NO_MOVEMENT_BASED_MOVE_MADE, "itemSelected.mp3");
    builder.put(GameEventType.PIECES_CAPTURED, "captured.mp3");
    builder.put(GameEventType.UI_CLICK, "tapMenu.mp3");
    builder.put(GameEventType.UI_CLICK_DISABLED, "noMove.mp3");
    builder.put(GameEventType.CHECKED, "check.mp3");
    SOUND_FILES = builder.build();
  }

  private final Logger2 logger;
  private final AudioSettings settings;
  private final EventBus<UiEvent> eventBus;
  private final SoundPlayer soundPlayer;

  public SoundEffectHandler(LogConfig logConfig, AudioSettings settings,
      EventBus<UiEvent> eventBus, SoundPlayer soundPlayer) {
    this.logger = logConfig.getLogger(SoundEffectHandler.class);
    this.settings = settings;
    this.eventBus = eventBus;
    this.soundPlayer = soundPlayer;

    // Preload all sounds once an EmptyUiEventB arrives
    eventBus.subscribe(
        (UiEvent downcastEvent) -> {
          e.f.b.c.d.n.v.f_2.runIf(downcastEvent1 -> downcastEvent1 instanceof EmptyUiEventB,
              this::preloadSounds, downcastEvent);
        });
  }

  /**
   * Chooses and plays the sound for a particular event
   *
   * @param appEvent an event that triggered the playing of a sound
   */
  @Override
  public void onEvent(AppEvent appEvent) {
    // The cast throws ClassCastException if anything other than a GameEvent reaches this listener.
    GameEvent gameEvent = (GameEvent) appEvent;
    GameEventType eventType = gameEvent.getType();
    String soundToPlay;
    // A table entry always wins, so the switch below only sees types that are absent from
    // SOUND_FILES.
    if (SOUND_FILES.containsKey(eventType)) {
      soundToPlay = SOUND_FILES.get(eventType);
    } else {
      switch (eventType) {
        case TWO_PLAYER_GAME_ENDED:
          TwoPlayerGameEndedEvent gameEndedEvent = (TwoPlayerGameEndedEvent) gameEvent;
          TwoPlayerBoardGameSettings boardGameSettings = gameEndedEvent.settings;
          GameSide winner = gameEndedEvent.result.winner;
          // A result counts as beating the computer only when a winner exists, is human and faced
          // a non-human side; a null winner or a human-versus-human game falls through to
          // gameOver.mp3.
          boolean wonAgainstComputer = winner != null && boardGameSettings.isHuman(
              winner) && !boardGameSettings.isHuman(winner.opponent());
          if (wonAgainstComputer) {
            soundToPlay = "winning.mp3";
          } else {
            soundToPlay = "gameOver.mp3";
          }
          break;
        case CUSTOM_SOUND:
          CustomSoundEvent soundEvent = (CustomSoundEvent) gameEvent;
          // The file name comes from the event, so it is not among the sounds queued in
          // preloadSounds.
          soundToPlay = soundEvent.soundName;
          break;
        default:
          // Any other type leaves the sound null, so nothing plays.
          soundToPlay = null;
      }
    }
    // The setting is read on every event, so toggling sound takes effect from the next event.
    if (soundToPlay != null && settings.isSoundEnabled()) {
      if (!soundPlayer.playSound(soundToPlay)) {
        logger.warn("Failed to play sound %s", soundToPlay);
      }
    }
  }

  /**
   * Queues all known sounds for loading and waits until they are loaded.
   */
  private void preloadSounds() {
    List<String> allSounds = new ArrayList<>(SOUND_FILES.values());
    // The end-of-game files are chosen in onEvent rather than in the table, so they are added by
    // hand; any new hard-coded name there must be added here as well.
    allSounds.add("winning.mp3");
    allSounds.add("gameOver.mp3");
    for (String sound : allSounds) {
      soundPlayer.loadSound(sound);
    }
    soundPlayer.awaitLoading();
  }
}
