/*
 * Feeds push intents carrying a message id, a title and a body straight into
 * MyFirebaseMessagingService and reads back the notification it posts. The test checks the title,
 * the text and that a tap opens AndroidLauncher, then delivers a second message and fires both tap
 * intents, so that two notifications in a row can each still be opened.
 */
package com.beltarex.duckpond.fcm;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.beltarex.duckpond.AndroidLauncher;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PushTest {

    /**
     * Looks the notification up by id.hashCode(), so the service is expected to post each message
     * under the hash of its message id; ids "m1" and "m2" give two separate notifications.
     */
    private static Notification deliver(Context context, String id) {
        Intent push = new Intent(context, MyFirebaseMessagingService.class)
                .putExtra("google.message_id", id)
                .putExtra("gcm.notification.title", "Ducks")
                .putExtra("gcm.notification.body", "Come back");
        // create then startCommand(0, 1) runs the service as the system would for one delivered
        // start.
        Robolectric.buildService(MyFirebaseMessagingService.class, push).create().startCommand(0, 1);
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        return shadowOf(manager).getNotification(id.hashCode());
    }

    @Test
    public void pushMessagesShowNotificationsThatEachOpenTheGame() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Notification notification = deliver(context, "m1");
        assertEquals("Ducks", shadowOf(notification).getContentTitle());
        assertEquals("Come back", shadowOf(notification).getContentText());
        Intent opens = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(AndroidLauncher.class.getName(), opens.getComponent().getClassName());

        Notification second = deliver(context, "m2");
        // Both sends must succeed after the second delivery, so posting "m2" must not have
        // cancelled the pending intent of "m1".
        notification.contentIntent.send();
        second.contentIntent.send();
    }
}
