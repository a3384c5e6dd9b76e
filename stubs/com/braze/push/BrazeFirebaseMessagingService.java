// Stand-in for the Braze (Appboy) SDK (com.appboy:android-sdk-ui / com.braze:android-sdk-ui), which no registry serves.
// A message handed over is shown as a notification: data "title" and "body", and "uri", the link that
// opening it hands to the app's deep-link handler (NotificationOpenedReceiver).
package com.braze.push;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

public class BrazeFirebaseMessagingService extends FirebaseMessagingService {

    private static final String CHANNEL_ID = "push";
    private static final AtomicInteger lastId = new AtomicInteger();

    /** Returns whether the message was shown: one with neither title nor body is left to the app. */
    public static boolean handleBrazeRemoteMessage(Context context, RemoteMessage remoteMessage) {
        Map<String, String> data = remoteMessage.getData();
        if (data.get("title") == null && data.get("body") == null) {
            return false;
        }
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "Push", NotificationManager.IMPORTANCE_DEFAULT));
        }
        int id = lastId.incrementAndGet();
        Intent open = new Intent(NotificationOpenedReceiver.ACTION)
                .setClass(context, NotificationOpenedReceiver.class)
                .putExtra(NotificationOpenedReceiver.EXTRA_URI, data.get("uri"));
        PendingIntent onOpen = PendingIntent.getBroadcast(context, id, open,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        int icon = context.getApplicationInfo().icon != 0 ? context.getApplicationInfo().icon : android.R.drawable.stat_notify_chat;
        manager.notify(id, new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(icon)
                .setContentTitle(data.get("title"))
                .setContentText(data.get("body"))
                .setContentIntent(onOpen)
                .setAutoCancel(true)
                .build());
        return true;
    }
}
