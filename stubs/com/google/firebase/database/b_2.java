package com.google.firebase.database;

/** Stand-in for Firebase's DatabaseError (ProGuard name): b() = getMessage(), c() = toException(). */
public final class b_2 {
    private final String message;
    private final Throwable cause;

    b_2(String message, Throwable cause) {
        this.message = message;
        this.cause = cause;
    }

    public String b() {
        return message;
    }

    public Throwable c() {
        // Plain RuntimeException; Firebase returns a DatabaseException.
        return new RuntimeException(message, cause);
    }
}
