package com.google.android.gms.common.api;

/** Stand-in for Play Services' PendingResult (never named by the game): a() = await(). */
public interface PendingResult<R> {
    R a();
}
