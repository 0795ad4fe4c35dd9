package com.google.android.gms.common.api;

import android.content.Context;

/** Stand-in for Play Services' GoogleApiClient (never named by the game): the app context and the signed-in player. */
public final class GoogleApiClient {
    private final Context context;
    private volatile String player;

    public GoogleApiClient(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }

    public String getPlayer() {
        return player;
    }

    public boolean isConnected() {
        return player != null;
    }

    /**
     * Synchronous here; the real connect() takes no player and completes later.
     */
    public void connect(String playerId) {
        player = playerId;
    }

    public void disconnect() {
        player = null;
    }
}
