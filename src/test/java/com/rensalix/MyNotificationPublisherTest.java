/*
 * Checks two ways a notification reaches MyNotificationPublisher under Robolectric. In the first,
 * onReceive is called with a hand-built intent. In the second, an alarm is set through the
 * scheduler that NotificationSchedulerFactory builds for an activity, and then fired. Both read
 * the posted notification's title back from the shadow NotificationManager under id 1, so the
 * second test also relies on the scheduler using id 1.
 */
package com.rensalix;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;

import app.notifications.NotificationScheduler;
import app.solitaire.ui.NotificationSchedulerFactory;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MyNotificationPublisherTest {
    @Test
    public void postsTheNotificationTheAlarmCarries() {
        Application app = RuntimeEnvironment.getApplication();
        Notification notification = new Notification.Builder(app, app.getPackageName())
                .setContentTitle("Daily challenge").build();
        // The id and the built Notification travel as extras under the publisher's own key
        // constants, and the assertion below passes only if onReceive reads both of them back.
        Intent intent = new Intent(app, MyNotificationPublisher.class)
                .putExtra(MyNotificationPublisher.NOTIFICATION_ID, 1)
                .putExtra(MyNotificationPublisher.NOTIFICATION, notification);
        // onReceive is called directly rather than through a broadcast, so no looper has to be
        // idled before the manager is read.
        new MyNotificationPublisher().onReceive(app, intent);
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        assertEquals("Daily challenge", shadowOf(manager).getNotification(1).extras.getString(Notification.EXTRA_TITLE));
    }

    @Test
    public void reminderAlarmReachesThePublisher48HoursAhead() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ((NotificationScheduler) new NotificationSchedulerFactory(() -> activity).get())
                .scheduleNotification("Daily challenge", "Play", 1000L * 60L * 60L * 48L);
        ShadowAlarmManager alarms = shadowOf((AlarmManager) activity.getSystemService(Context.ALARM_SERVICE));
        ShadowAlarmManager.ScheduledAlarm alarm = alarms.getNextScheduledAlarm();
        // Robolectric's SystemClock does not move on its own, so elapsedRealtime read here equals
        // the value at scheduling time. The match therefore shows that the scheduler used the
        // elapsed-realtime clock plus the delay.
        assertEquals(SystemClock.elapsedRealtime() + 1000L * 60L * 60L * 48L, alarm.getTriggerAtMs());
        // Sending the alarm's PendingIntent queues the broadcast on the main looper, and idling
        // that looper delivers it to the publisher before the notification is looked up.
        alarm.operation.send();
        shadowOf(Looper.getMainLooper()).idle();
        NotificationManager manager = (NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE);
        assertEquals("Daily challenge", shadowOf(manager).getNotification(1).extras.getString(Notification.EXTRA_TITLE));
    }
}
