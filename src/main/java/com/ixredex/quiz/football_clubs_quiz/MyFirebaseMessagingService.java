/*
 * Receives Firebase Cloud Messaging pushes and turns each one into a system notification.
 * onMessageReceived takes the title and body from the message's notification part, only logs any
 * data part, and passes the pair to showNotification. showNotification makes sure the notification
 * channel exists on Android 8 and later, builds a tap action that opens Soccerquiz, and posts the
 * notification. onNewToken only logs that a token arrived. Every post uses notification id 0, so a
 * new message replaces the previous one instead of stacking.
 */
package com.ixredex.quiz.football_clubs_quiz;

import app.resources.DrawableIds;
import app.resources.StringIds;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        super.onMessageReceived(remoteMessage);

        Log.d("FCM", "Wiadomość od: " + remoteMessage.getFrom());

        // Wyciąganie danych notyfikacji
        String title = "";
        // A data-only message leaves both values empty. A notification part with no title or body
        // gives null values, which showNotification replaces with the app_name and app_bonus
        // strings.
        String body = "";

        if (remoteMessage.getNotification() != null) {
            title = remoteMessage.getNotification().getTitle();
            body = remoteMessage.getNotification().getBody();
        }

        // Obsługa danych niestandardowych (jeśli wysłano w FCM)
        if (remoteMessage.getData().size() > 0) {
            Log.d("FCM", "Dane: " + remoteMessage.getData());
        }

        // Pokaż notyfikację systemową
        showNotification(title, body);
    }

    @Override
    public void onNewToken(String token) {
        super.onNewToken(token);

        Log.d("FCM", "Nowy token otrzymany");
    }

    public final void showNotification(String title, String body) {
        // The same id is used to create the channel and to build the notification, so the two
        // always match.
        String channelId = getString(StringIds.default_notification_channel_id);

        NotificationManager notificationManager =
                (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        // Notification channels exist only from API 26. Creating a channel whose id already exists
        // is allowed, so running this on every message is harmless.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(channelId,
                    "Powiadomienia aplikacji",
                    NotificationManager.IMPORTANCE_DEFAULT);
            channel.setDescription("Kanał dla powiadomień FCM");
            channel.enableLights(true);
            channel.setLightColor(Color.BLUE);
            channel.enableVibration(true);
            notificationManager.createNotificationChannel(channel);
        }

        Intent intent = new Intent(this, Soccerquiz.class);
        // With CLEAR_TOP, an existing Soccerquiz in the task is brought forward and any activities
        // above it are closed.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // FLAG_IMMUTABLE is required for PendingIntents on newer Android versions. ONE_SHOT lets
        // the intent be sent only once.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, intent,
                PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE);

        NotificationCompat.Builder notificationBuilder =
                new NotificationCompat.Builder(this, channelId)
                        .setSmallIcon(DrawableIds.tragedia1)
                        .setContentTitle(title != null ? title : getString(StringIds.app_name))
                        .setContentText(body != null ? body : getString(StringIds.app_bonus))
                        .setAutoCancel(true)
                        .setContentIntent(pendingIntent);

        // The fixed id 0 means each call overwrites whatever notification this service posted
        // last.
        notificationManager.notify(0, notificationBuilder.build());
    }
}
