package app.selector;

import app.notifications.NotificationScheduler;

/**
 * The notification scheduler under its listener name: scheduleNotification is onEvent.
 */
public interface EventListener2 extends NotificationScheduler {
    /**
     * Implementers write only onEvent. scheduleNotification hands its three arguments over
     * unchanged.
     */
    void onEvent(String title, String text, long delay);

    @Override
    default void scheduleNotification(String title, String text, long delay) {
        onEvent(title, text, delay);
    }
}
