package com.google.android.gms.games.s;

import java.io.File;

/** Stand-in for Play Games' Snapshot (ProGuard name): a named save kept in a file; W() = getSnapshotContents(). */
public final class a_2 {
    public final String name;
    final File file;
    final SnapshotContents contents;

    a_2(String name, File file, byte[] data) {
        this.name = name;
        this.file = file;
        this.contents = new SnapshotContents(data);
    }

    public SnapshotContents W() {
        return contents;
    }
}
