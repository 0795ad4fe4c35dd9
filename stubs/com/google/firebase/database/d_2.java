package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

/** Stand-in for Firebase's DatabaseReference (ProGuard name): a(listener) = addListenerForSingleValueEvent, a(value) = setValue. */
public final class d_2 {
    private final g database;
    private final String[] path;

    d_2(g database, String[] path) {
        this.database = database;
        this.path = path;
    }

    /** The current value is delivered once, on the main looper. */
    public void a(p listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (database.loadError != null) listener.a(new b_2("Database could not be read", database.loadError));
            else listener.a(new a_2(database.read(path)));
        });
    }

    /**
     * Writes and saves at once and returns nothing; Firebase's setValue returns a Task.
     */
    public void a(Object value) {
        database.write(path, value == null ? null : g.GSON.toJsonTree(value));
    }
}
