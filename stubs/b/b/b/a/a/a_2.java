package b.b.b.a.a;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import com.google.android.gms.common.api.GoogleApiClient;

/**
 * Stand-in for BaseGameUtils' GameHelper (ProGuard name), a sign-in on this device. While not signed in,
 * onStart a(activity) reports a sign-in failure 100 ms later on the main looper. a() (beginUserInitiatedSignIn)
 * starts an Intent ACTION_SIGN_IN for result RC_SIGN_IN; a RESULT_OK for it signs in the player named by the
 * result's extra "player_id" (default LOCAL_PLAYER), anything else fails. After a sign-in, a later onStart
 * reconnects that player (connect on start); i() (onStop) disconnects.
 */
public class a_2 {
    public static final String ACTION_SIGN_IN = "com.google.android.gms.auth.GOOGLE_SIGN_IN";
    public static final int RC_SIGN_IN = 9001;
    public static final String LOCAL_PLAYER = "local_player";

    /** GameHelperListener: a() = onSignInSucceeded, b() = onSignInFailed. */
    public interface a_3 {
        void a();

        void b();
    }

    private final Handler main = new Handler(Looper.getMainLooper());
    private final GoogleApiClient client;
    private Activity activity;
    private a_3 listener;
    private boolean debugLog, connectOnStart;
    private String player;

    public a_2(Activity activity, int clients) {
        this.activity = activity;
        // The clients flags are ignored. GameHelper uses them to choose which Play APIs to
        // connect.
        client = new GoogleApiClient(activity.getApplicationContext());
    }

    /** enableDebugLog */
    public void a(boolean enabled) {
        debugLog = enabled;
    }

    /** setConnectOnStart */
    public void c(boolean connect) {
        connectOnStart = connect;
    }

    /** setup */
    public void a(a_3 listener) {
        this.listener = listener;
    }

    public GoogleApiClient e() {
        return client;
    }

    public boolean h() {
        return client.isConnected();
    }

    /** onStart */
    public void a(Activity activity) {
        this.activity = activity;
        main.postDelayed(() -> {
            if (!h()) finish(connectOnStart ? player : null);
        }, 100);
    }

    /** onStop */
    public void i() {
        client.disconnect();
    }

    /** beginUserInitiatedSignIn */
    public void a() {
        if (h()) {
            finish(client.getPlayer());
            return;
        }
        log("Starting user-initiated sign-in");
        activity.startActivityForResult(new Intent(ACTION_SIGN_IN), RC_SIGN_IN);
    }

    /** onActivityResult */
    public void a(int requestCode, int resultCode, Intent data) {
        if (requestCode != RC_SIGN_IN) return;
        String id = data != null && data.hasExtra("player_id") ? data.getStringExtra("player_id") : LOCAL_PLAYER;
        if (resultCode != Activity.RESULT_OK) connectOnStart = false;
        finish(resultCode == Activity.RESULT_OK ? id : null);
    }

    private void finish(String signedInPlayer) {
        if (signedInPlayer != null) {
            player = signedInPlayer;
            connectOnStart = true;
            client.connect(signedInPlayer);
        }
        log(signedInPlayer != null ? "Signed in as " + signedInPlayer : "Sign-in failed");
        // Without setup there is no listener, and the outcome is only logged. GameHelper's onStart
        // throws an IllegalStateException when setup was not called.
        if (listener == null) return;
        if (signedInPlayer != null) listener.a();
        else listener.b();
    }

    private void log(String message) {
        if (debugLog) Log.d("GameHelper", message);
    }
}
