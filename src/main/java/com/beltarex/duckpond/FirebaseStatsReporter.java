/*
 * Implements the five CounterListener callbacks with one pattern: build a path from world, level
 * and a fixed last segment, get a d_2 for it from database.a(...), and hand that d_2 an anonymous
 * p. The p's a_2 overload turns its argument into a Stat and, when that is non-null, passes
 * stat.newEntry(value) back to the same d_2. Its b_2 overload logs b() as the message and c() as
 * the throwable. The five methods differ only in that last segment.
 */
package com.beltarex.duckpond;

import android.util.Log;
import com.beltarex.duckpond.achievement.CounterListener;
import com.google.firebase.database.a_2;
import com.google.firebase.database.b_2;
import com.google.firebase.database.d_2;
import com.google.firebase.database.g;
import com.google.firebase.database.p;

/**
 * Adds each reported value to the stat stored under the world and level it belongs to.
 */
class FirebaseStatsReporter implements CounterListener {

    private final g database;

    FirebaseStatsReporter() {
        // g.b() runs once per reporter, and all five methods share the object it returns.
        database = g.b();
    }

    @Override
    public void recordEndCoins(int world, int level, long value) {
        // For world 2 and level 5 this gives "stats/play_stats/world_2/level_5/end_coins"; %s
        // prints the ints in plain decimal, so level 10 gives "level_10".
        final d_2 reference = database.a(String.format("stats/play_stats/world_%s/level_%s/%s", world, level, "end_coins"));
        // reference is final so the anonymous p can send the new entry to the same d_2 it was
        // handed to.
        reference.a(new p(){

            @Override
            public void a(a_2 dataSnapshot) {
                Stat stat = dataSnapshot.a(Stat.class);

                // When a(Stat.class) yields null nothing is passed back and value is dropped, so a
                // figure is recorded only where a Stat already comes back.
                if (stat != null) {
                    reference.a(stat.newEntry(value));
                }
            }

            @Override
            public void a(b_2 databaseError) {
                // On error the value is only logged; it is neither retried nor kept.
                Log.e("FirebaseDb Read Error", databaseError.b(), databaseError.c());
            }
        });
    }

    @Override
    public void recordStartCoins(int world, int level, long value) {
        // Same steps as recordEndCoins; only the segment "start_coins" differs.
        final d_2 reference = database.a(String.format("stats/play_stats/world_%s/level_%s/%s", world, level, "start_coins"));
        reference.a(new p(){

            @Override
            public void a(a_2 dataSnapshot) {
                Stat stat = dataSnapshot.a(Stat.class);

                if (stat != null) {
                    reference.a(stat.newEntry(value));
                }
            }

            @Override
            public void a(b_2 databaseError) {
                Log.e("FirebaseDb Read Error", databaseError.b(), databaseError.c());
            }
        });
    }

    @Override
    public void recordRepetitions(int world, int level, long value) {
        // Same steps, with the segment "repetitions".
        final d_2 reference = database.a(String.format("stats/play_stats/world_%s/level_%s/%s", world, level, "repetitions"));
        reference.a(new p(){

            @Override
            public void a(a_2 dataSnapshot) {
                Stat stat = dataSnapshot.a(Stat.class);

                if (stat != null) {
                    reference.a(stat.newEntry(value));
                }
            }

            @Override
            public void a(b_2 databaseError) {
                Log.e("FirebaseDb Read Error", databaseError.b(), databaseError.c());
            }
        });
    }

    @Override
    public void recordEarnedCoins(int world, int level, long value) {
        // Same steps, with the segment "earned_coins".
        final d_2 reference = database.a(String.format("stats/play_stats/world_%s/level_%s/%s", world, level, "earned_coins"));
        reference.a(new p(){

            @Override
            public void a(a_2 dataSnapshot) {
                Stat stat = dataSnapshot.a(Stat.class);

                if (stat != null) {
                    reference.a(stat.newEntry(value));
                }
            }

            @Override
            public void a(b_2 databaseError) {
                Log.e("FirebaseDb Read Error", databaseError.b(), databaseError.c());
            }
        });
    }

    @Override
    public void recordTime(int world, int level, long value) {
        // Same steps, with the segment "time"; value is passed on as given, with no unit
        // conversion.
        final d_2 reference = database.a(String.format("stats/play_stats/world_%s/level_%s/%s", world, level, "time"));
        reference.a(new p(){

            @Override
            public void a(a_2 dataSnapshot) {
                Stat stat = dataSnapshot.a(Stat.class);

                if (stat != null) {
                    reference.a(stat.newEntry(value));
                }
            }

            @Override
            public void a(b_2 databaseError) {
                Log.e("FirebaseDb Read Error", databaseError.b(), databaseError.c());
            }
        });
    }
}
