/*
 * Turns each received push message into a system notification that opens AndroidLauncher when
 * tapped. The message's text fields become the title and body. The hash of its k0() value serves
 * both as the notification id and as the PendingIntent request code.
 */
package com.beltarex.duckpond.fcm;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;

import com.beltarex.duck_pond.R;
import com.beltarex.duckpond.AndroidLauncher;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.c_2;

public class MyFirebaseMessagingService extends FirebaseMessagingService {
    /**
     * Posts an auto-cancelling notification with the launcher icon and the default notification
     * sound. Posting again with the same id replaces the shown notification instead of adding a
     * new one.
     */
    private void showNotification(Context context, String title, String text, PendingIntent pIntent, int id) {
        Uri soundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        Notification noti = new Notification.Builder(context)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle(title)
                .setContentText(text)
                .setAutoCancel(true)
                .setSound(soundUri)
                .setContentIntent(pIntent)
                .build();
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        notificationManager.notify(id, noti);
    }


    @Override
    public void a(c_2 message) {
        String title = message.l0().b();
        String body = message.l0().a();
        Intent intent = new Intent(this, AndroidLauncher.class);
        // SINGLE_TOP makes a tap reuse AndroidLauncher when it is already on top of its task
        // instead of starting another instance.
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        // FLAG_ONE_SHOT lets this PendingIntent be sent only once. The message id is its request
        // code, so each notification keeps its own.
        PendingIntent pintent = PendingIntent.getActivity(this, message.k0().hashCode(), intent, PendingIntent.FLAG_ONE_SHOT);
        // Two messages whose k0() values hash alike share an id, so the later notification
        // replaces the earlier one.
        showNotification(this, title, body, pintent, message.k0().hashCode());
    }
}
