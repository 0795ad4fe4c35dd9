package com.google.android.gms.games.s;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Status;
import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

/**
 * Stand-in for Play Games' Snapshots (ProGuard name): snapshots are files under the app's files dir,
 * games/<player>/snapshots/<name> (description beside it in <name>.description). b_2 = OpenSnapshotResult.
 */
public final class i {
    /** OpenSnapshotResult: e0() = getStatus(), f0() = getSnapshot() (null unless the status is 0). */
    public static final class b_2 {
        private final Status status;
        private final a_2 snapshot;

        b_2(Status status, a_2 snapshot) {
            this.status = status;
            this.snapshot = snapshot;
        }

        public Status e0() {
            return status;
        }

        public a_2 f0() {
            return snapshot;
        }
    }

    /**
     * Returns at once rather than a PendingResult, and never reports a conflict, so no conflict
     * policy is taken.
     */
    public static b_2 open(GoogleApiClient client, String name, boolean createIfMissing) {
        if (!client.isConnected()) return new b_2(new Status(4, "SIGN_IN_REQUIRED"), null);
        File file = new File(client.getContext().getFilesDir(), "games/" + client.getPlayer() + "/snapshots/" + name);
        if (!file.exists() && !createIfMissing) return new b_2(new Status(4000, "STATUS_SNAPSHOT_NOT_FOUND"), null);
        try {
            byte[] data = file.exists() ? Files.readAllBytes(file.toPath()) : new byte[0];
            return new b_2(new Status(0, "SUCCESS"), new a_2(name, file, data));
        } catch (IOException e) {
            return new b_2(new Status(4002, "STATUS_SNAPSHOT_CONTENTS_UNAVAILABLE: " + e), null);
        }
    }

    /**
     * Returns a plain Status, not a pending CommitSnapshotResult; contents are closed even if
     * sign-in fails.
     */
    public static Status commitAndClose(GoogleApiClient client, a_2 snapshot, f_2 change) {
        byte[] data = snapshot.contents.close();
        if (!client.isConnected()) return new Status(4, "SIGN_IN_REQUIRED");
        try {
            File dir = snapshot.file.getParentFile();
            dir.mkdirs();
            File tmp = File.createTempFile(snapshot.name, ".tmp", dir);
            Files.write(tmp.toPath(), data);
            Files.move(tmp.toPath(), snapshot.file.toPath(), StandardCopyOption.REPLACE_EXISTING, StandardCopyOption.ATOMIC_MOVE);
            if (change.description != null) {
                Files.write(new File(dir, snapshot.name + ".description").toPath(), change.description.getBytes(StandardCharsets.UTF_8));
            }
            return new Status(0, "SUCCESS");
        } catch (IOException e) {
            return new Status(4003, "STATUS_SNAPSHOT_COMMIT_FAILED: " + e);
        }
    }

    public static void discardAndClose(a_2 snapshot) {
        snapshot.contents.close();
    }
}
