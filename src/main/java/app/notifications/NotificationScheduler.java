package app.notifications;

/**
 * Schedules a local notification with a title and text, delay milliseconds from now.
 */
public interface NotificationScheduler {
    /**
     * The delay counts in milliseconds from the moment of the call, not from a fixed time.
     */
    void scheduleNotification(String title, String text, long delay);
}
