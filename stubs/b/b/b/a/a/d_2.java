package b.b.b.a.a;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.games.s.a_2;
import com.google.android.gms.games.s.f_2;
import com.google.android.gms.games.s.i;
import java.util.HashSet;
import java.util.Set;

/**
 * Stand-in for BaseGameUtils' SnapshotCoordinator (ProGuard name): one open snapshot per name at a time.
 * c(name) = waitForClosed, a(client, name, create[, policy]) = open (waits while the name is open),
 * a(client, snapshot, change) = commitAndClose, a(client, snapshot) = discardAndClose.
 */
public final class d_2 {
    private static final d_2 INSTANCE = new d_2();
    private final Set<String> open = new HashSet<>();

    private d_2() {
    }

    public static d_2 a() {
        return INSTANCE;
    }

    public PendingResult<Status> c(String name) {
        return () -> {
            awaitClosed(name);
            return new Status(0, "SUCCESS");
        };
    }

    /** The conflict policy has nothing to resolve: this device holds the only copy. */
    public PendingResult<i.b_2> a(GoogleApiClient client, String name, boolean createIfMissing, int conflictPolicy) {
        return a(client, name, createIfMissing);
    }

    public PendingResult<i.b_2> a(GoogleApiClient client, String name, boolean createIfMissing) {
        synchronized (open) {
            awaitClosed(name);
            i.b_2 result = i.open(client, name, createIfMissing);
            if (result.f0() != null) open.add(name);
            return () -> result;
        }
    }

    public PendingResult<Status> a(GoogleApiClient client, a_2 snapshot, f_2 change) {
        Status status = i.commitAndClose(client, snapshot, change);
        close(snapshot.name);
        return () -> status;
    }

    public void a(GoogleApiClient client, a_2 snapshot) {
        i.discardAndClose(snapshot);
        close(snapshot.name);
    }

    private void awaitClosed(String name) {
        synchronized (open) {
            while (open.contains(name)) {
                try {
                    open.wait();
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                    return;
                }
            }
        }
    }

    private void close(String name) {
        synchronized (open) {
            open.remove(name);
            open.notifyAll();
        }
    }
}
