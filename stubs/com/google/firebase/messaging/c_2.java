package com.google.firebase.messaging;

import android.os.Bundle;

/**
 * Stand-in for Firebase's RemoteMessage (ProGuard name), read from a delivered Intent's extras:
 * "google.message_id" (k0() = getMessageId()), "gcm.notification.title" / "gcm.notification.body"
 * (l0() = getNotification(), null when neither is present).
 */
public final class c_2 {
    private final Bundle extras;

    public c_2(Bundle extras) {
        this.extras = extras == null ? new Bundle() : extras;
    }

    public String k0() {
        return extras.getString("google.message_id");
    }

    public Notification l0() {
        String title = extras.getString("gcm.notification.title"), body = extras.getString("gcm.notification.body");
        return title == null && body == null ? null : new Notification(title, body);
    }

    /** RemoteMessage.Notification: a() = getBody(), b() = getTitle(). */
    public static final class Notification {
        private final String title, body;

        Notification(String title, String body) {
            this.title = title;
            this.body = body;
        }

        public String a() {
            return body;
        }

        public String b() {
            return title;
        }
    }
}
