/*
 * Posts the reminder notification whenever the broadcast arrives: it makes sure the notification
 * channel exists, builds a tap action that opens MainActivity, and hands the notification to the
 * system under a fixed id.
 */
package com.quatebex.hindihorrorstories.utils;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.quatebex.hindihorrorstories.R;
import com.quatebex.hindihorrorstories.activities.MainActivity;

/**
 * The daily noon reminder: posts a notification that opens the main screen.
 */
public class AlarmNotificationReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Channels exist only from Android 8.0 on; creating one whose id already exists adds no
        // second channel, so doing it on every broadcast is harmless.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(new NotificationChannel("DailyReminder", "Daily reminder", NotificationManager.IMPORTANCE_DEFAULT));
        }
        // FLAG_IMMUTABLE is required for pending intents on newer Android versions;
        // FLAG_UPDATE_CURRENT reuses a matching pending intent and replaces its extras.
        PendingIntent open = PendingIntent.getActivity(context, 0, new Intent(context, MainActivity.class), PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, "DailyReminder")
                .setSmallIcon(R.drawable.exo_notification_small_icon)
                .setContentTitle(context.getString(R.string.app_name))
                .setContentText("A new horror story is waiting for you")
                .setContentIntent(open)
                .setAutoCancel(true);
        // The fixed id 1 makes each new reminder replace one still showing instead of adding
        // another.
        manager.notify(1, builder.build());
    }
}
