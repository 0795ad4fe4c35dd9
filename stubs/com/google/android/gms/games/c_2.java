package com.google.android.gms.games;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import com.google.android.gms.common.api.GoogleApiClient;

/**
 * Stand-in for Play Games' Games (ProGuard name) with h = Achievements, i = Leaderboards. Records are
 * kept per player in the SharedPreferences "games_<player>"; the get* methods are accessors for tests.
 */
public final class c_2 {
    static SharedPreferences records(Context context, String player) {
        return context.getSharedPreferences("games_" + player, Context.MODE_PRIVATE);
    }

    static SharedPreferences records(GoogleApiClient client) {
        if (!client.isConnected()) throw new IllegalStateException("GoogleApiClient is not connected yet.");
        return records(client.getContext(), client.getPlayer());
    }

    /** Achievements: a(id) unlock, a(id, n) setSteps (at least n), b(id, n) increment, a() the achievements screen. */
    public static final class h {
        public static void a(GoogleApiClient client, String id) {
            records(client).edit().putBoolean("unlocked/" + id, true).apply();
        }

        public static void a(GoogleApiClient client, String id, int steps) {
            SharedPreferences r = records(client);
            r.edit().putInt("steps/" + id, Math.max(steps, r.getInt("steps/" + id, 0))).apply();
        }

        public static void b(GoogleApiClient client, String id, int steps) {
            SharedPreferences r = records(client);
            // Steps grow without a cap and never set the unlocked flag, whereas Play Games unlocks
            // an incremental achievement at its total steps.
            r.edit().putInt("steps/" + id, r.getInt("steps/" + id, 0) + steps).apply();
        }

        public static Intent a(GoogleApiClient client) {
            records(client);
            return new Intent("com.google.android.gms.games.VIEW_ACHIEVEMENTS").putExtra("player", client.getPlayer());
        }

        public static boolean isUnlocked(Context context, String player, String id) {
            return records(context, player).getBoolean("unlocked/" + id, false);
        }

        public static int getSteps(Context context, String player, String id) {
            return records(context, player).getInt("steps/" + id, 0);
        }
    }

    /** Leaderboards: a(id, score) submitScore (the best score is kept), a() the leaderboards screen. */
    public static final class i {
        public static void a(GoogleApiClient client, String id, long score) {
            SharedPreferences r = records(client);
            // Higher always wins here; Play Games keeps the best by the leaderboard's order, which
            // may be smaller-is-better.
            if (!r.contains("score/" + id) || r.getLong("score/" + id, 0) < score) {
                r.edit().putLong("score/" + id, score).apply();
            }
        }

        public static Intent a(GoogleApiClient client) {
            records(client);
            return new Intent("com.google.android.gms.games.VIEW_LEADERBOARDS").putExtra("player", client.getPlayer());
        }

        /** The player's best score on that leaderboard, or null when none was submitted. */
        public static Long getScore(Context context, String player, String id) {
            SharedPreferences r = records(context, player);
            return r.contains("score/" + id) ? r.getLong("score/" + id, 0) : null;
        }
    }
}
