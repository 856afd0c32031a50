/*
 * Robolectric tests for how MyFirebaseMessagingService turns an incoming message into a
 * notification. receive sets the service up, hands it a message with the given title and body,
 * checks that exactly one notification was posted and returns it. The tests then check that
 * notification's channel, its texts and the screen a tap on it opens.
 */
package com.ixredex.quiz.football_clubs_quiz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import app.resources.StringIds;

import com.google.firebase.messaging.RemoteMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNotificationManager;

import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class MyFirebaseMessagingServiceTest {

    private final Context context = RuntimeEnvironment.getApplication();

    private Notification receive(String title, String body) {
        MyFirebaseMessagingService service = Robolectric.setupService(MyFirebaseMessagingService.class);
        // The single data entry is not checked. Only the message's notification part is asserted
        // on.
        service.onMessageReceived(new RemoteMessage("sender", Collections.singletonMap("k", "v"),
                new RemoteMessage.Notification(title, body)));
        ShadowNotificationManager manager =
                shadowOf((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE));
        // A size of 1 checks that the message posted exactly one notification.
        assertEquals(1, manager.size());
        return manager.getNotification(0);
    }

    @Test
    public void aPushMessageBecomesANotificationThatOpensTheMenu() {
        Notification notification = receive("Title", "Body");
        String channel = context.getString(StringIds.default_notification_channel_id);
        assertEquals(channel, notification.getChannelId());
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // The service also registered the channel with the manager, not only named it on the
        // notification.
        assertEquals(channel, manager.getNotificationChannel(channel).getId());
        assertEquals("Title", notification.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Body", notification.extras.getString(Notification.EXTRA_TEXT));

        // The tap target is read from the PendingIntent's saved intent. It must open Soccerquiz
        // with FLAG_ACTIVITY_CLEAR_TOP set.
        Intent opened = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(Soccerquiz.class.getName(), opened.getComponent().getClassName());
        assertTrue((opened.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
    }

    @Test
    public void nullTitleAndBodyFallBackToTheAppNameAndBonus() {
        Notification notification = receive(null, null);
        // A message with a null title and body falls back to the app_name and app_bonus strings.
        assertEquals(context.getString(StringIds.app_name), notification.extras.getString(Notification.EXTRA_TITLE));
        assertEquals(context.getString(StringIds.app_bonus), notification.extras.getString(Notification.EXTRA_TEXT));
    }
}
