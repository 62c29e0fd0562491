/*
 * Turns an event carrying a title, text and delay into a local notification scheduled through
 * AlarmManager. When the alarm fires, it sends a broadcast to MyNotificationPublisher that carries
 * a prebuilt Notification, and tapping that notification opens AndroidLauncher. Scheduling runs on
 * the activity's UI thread, and runtime exceptions are dropped both around posting the task and
 * inside it.
 */
package app.solitaire.ui;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.SystemClock;

import androidx.core.app.NotificationCompat;

import com.rensalix.AndroidLauncher;
import com.rensalix.MyNotificationPublisher;
import com.rensalix.solitaire.R;

import app.selector.EventListener2;

public class NotificationScheduler implements EventListener2 {

  public final Activity activity;

  public NotificationScheduler(Activity activity) {

    this.activity = activity;
  }

  @Override
  public void onEvent(final String title, final String text, final long delay) {

    try {
      // When called off the UI thread, onEvent returns before the alarm is set.
      activity.runOnUiThread(new Runnable() {

        @Override
        public void run() {

          try {
            Intent notificationIntent = new Intent(activity, MyNotificationPublisher.class);

            // The fixed id 1, together with request code 0 and FLAG_UPDATE_CURRENT below, makes a
            // later event reuse the same PendingIntent with new extras, replacing the alarm set
            // earlier.
            notificationIntent.putExtra(MyNotificationPublisher.NOTIFICATION_ID, 1);
            notificationIntent.putExtra(MyNotificationPublisher.NOTIFICATION, buildNotification(title, text));

            PendingIntent pendingIntent = PendingIntent.getBroadcast(activity, 0, notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT);
            AlarmManager alarmManager = (AlarmManager) activity.getSystemService(Context.ALARM_SERVICE);
            // delay is in milliseconds on the elapsed-realtime clock, which keeps counting during
            // sleep; for example, 60000 fires about one minute from now and wakes the device.
            long futureInMillis = SystemClock.elapsedRealtime() + delay;
            alarmManager.set(AlarmManager.ELAPSED_REALTIME_WAKEUP, futureInMillis, pendingIntent);
          } catch (RuntimeException re) {
            re.getMessage();
          }
        }
      });
    } catch (RuntimeException re) {
      re.getMessage();
    }
  }

  /**
   * Builds a notification that dismisses itself when tapped and opens the app; the package name is
   * passed as the channel id.
   */
  public final Notification buildNotification(String title, String text) {

    // Open the app when user taps the notification.
    final Intent notificationClickIntent = new Intent(activity, AndroidLauncher.class);

    // AndroidLauncher receives this path as the intent data.
    notificationClickIntent.setData(Uri.parse("/notifopen/currentchallenge"));

    // Request code 0 with FLAG_UPDATE_CURRENT reuses one tap PendingIntent across notifications
    // and refreshes it with this intent.
    final PendingIntent notificationClickPendingIntent = PendingIntent.getActivity(
          activity, 0, notificationClickIntent, PendingIntent.FLAG_UPDATE_CURRENT);

    // Build the notification.
    final NotificationCompat.Builder builder = new NotificationCompat.Builder(
        activity, activity.getPackageName())
            .setSmallIcon(R.drawable.ic_notification)
            .setContentTitle(title)
            .setContentText(text)
            .setAutoCancel(true)
            .setContentIntent(notificationClickPendingIntent);

    return builder.build();
  }
}
