package com.rensalix;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MyNotificationPublisherTest {
    @Test
    public void postsTheNotificationTheAlarmCarries() {
        Application app = RuntimeEnvironment.getApplication();
        Notification notification = new Notification.Builder(app, app.getPackageName())
                .setContentTitle("Daily challenge").build();
        Intent intent = new Intent(app, MyNotificationPublisher.class)
                .putExtra(MyNotificationPublisher.NOTIFICATION_ID, 1)
                .putExtra(MyNotificationPublisher.NOTIFICATION, notification);
        new MyNotificationPublisher().onReceive(app, intent);
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        assertEquals("Daily challenge", shadowOf(manager).getNotification(1).extras.getString(Notification.EXTRA_TITLE));
    }
}
