/*
 * Game event of type CUSTOM_SOUND naming the sound that listeners should handle.
 */
package app.events;

public class CustomSoundEvent implements GameEvent {
    public final String soundName;

    public CustomSoundEvent(String soundName) {
        this.soundName = soundName;
    }

    @Override
    public GameEventType getType() {
        return GameEventType.CUSTOM_SOUND;
    }
}
