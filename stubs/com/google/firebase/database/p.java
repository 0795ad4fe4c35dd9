package com.google.firebase.database;

/** Stand-in for Firebase's ValueEventListener (ProGuard name): a(snapshot) = onDataChange, a(error) = onCancelled. */
public interface p {
    void a(a_2 snapshot);

    void a(b_2 error);
}
