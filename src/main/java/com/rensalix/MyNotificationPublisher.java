package com.rensalix;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.rensalix.solitaire.R;

/**
 * Posts the notification carried by the alarm's intent, under the id it carries.
 */
public class MyNotificationPublisher extends BroadcastReceiver {

    public static final String NOTIFICATION_ID = "notification-id";
    public static final String NOTIFICATION = "notification";

    @Override
    public void onReceive(Context context, Intent intent) {
        final NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // The scheduler builds the notification on a channel named after the package.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // From API 26 a notification needs an existing channel. Creating an existing channel
            // again changes nothing, so this can run on every receive.
            manager.createNotificationChannel(new NotificationChannel(context.getPackageName(),
                    context.getString(R.string.app_name), NotificationManager.IMPORTANCE_DEFAULT));
        }
        final Notification notification = intent.getParcelableExtra(NOTIFICATION);
        // An intent without an id posts under 0, so such notifications replace one another.
        manager.notify(intent.getIntExtra(NOTIFICATION_ID, 0), notification);
    }
}
