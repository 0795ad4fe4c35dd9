package com.google.android.gms.games.s;

import java.io.IOException;

/** Stand-in for Play Games' SnapshotContents (never named by the game): a(bytes) = writeBytes, X() = readFully. */
public final class SnapshotContents {
    private byte[] data;
    private boolean closed;

    SnapshotContents(byte[] data) {
        this.data = data;
    }

    public synchronized boolean a(byte[] content) {
        if (closed) return false;
        data = content.clone();
        return true;
    }

    public synchronized byte[] X() throws IOException {
        if (closed) throw new IOException("Snapshot contents are closed");
        return data.clone();
    }

    synchronized byte[] close() {
        closed = true;
        return data;
    }
}
