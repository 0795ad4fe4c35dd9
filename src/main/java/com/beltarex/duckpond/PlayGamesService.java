/*
 * Connects the game's GameService contract to a sign-in client and to static game-services calls.
 * The constructor sets up the client and routes its two callbacks into signInSubject, which
 * signInState exposes. The score and achievement methods act only when isSignedIn is true and
 * otherwise do nothing. The two screen methods start sign-in instead. saveGame and loadGame open
 * the "saves" snapshot only when subscribed, and the host activity must forward onStart, onStop
 * and onActivityResult.
 */
package com.beltarex.duckpond;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import com.beltarex.duckpond.achievement.GameService;
import com.beltarex.duckpond.level.Chapter;

import io.reactivex.Completable;
import io.reactivex.CompletableEmitter;
import io.reactivex.CompletableOnSubscribe;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

import java.io.IOException;
import java.util.Calendar;
import java.util.HashSet;
import java.util.Set;

class PlayGamesService implements GameService {

    private final Activity activity;
    /**
     * Holds achievements requested during this object's life. It only grows and lives in memory,
     * so after a restart the first request for each achievement is sent again.
     */
    private final Set<Achievement> unlockedAchievements = new HashSet<>();
    private final b.b.b.a.a.a_2 signInClient;
    /**
     * A PublishSubject keeps no last value, so a subscriber sees only the sign-in results emitted
     * after it subscribes.
     */
    private final Subject<Boolean> signInSubject = PublishSubject.create();

    PlayGamesService(final Activity activity) {
        this.activity = activity;
        signInClient = new b.b.b.a.a.a_2(activity, 9);
        signInClient.a(false);
        signInClient.c(false);
        // Callback a pushes true and callback b pushes false to the current signInState
        // subscribers.
        signInClient.a(new b.b.b.a.a.a_2.a_3() {
            @Override
            public void a() {
                signInSubject.onNext(true);
            }

            @Override
            public void b() {
                signInSubject.onNext(false);
            }
        });
    }

    @Override
    public Completable saveGame(final byte[] data) {
        // Nothing runs until subscription, and then the body runs on Schedulers.io(), so callers
        // may subscribe from the UI thread. It completes after the helper calls return, or fails
        // with the text from e0().l0().
        return Completable.create(new CompletableOnSubscribe() {
            @Override
            public void subscribe(CompletableEmitter emitter) {
                b.a.a.g.a.b("SAVING", "Attempt to save " + data.length + " bytes of data");
                b.b.b.a.a.d_2 snapshotHelper = b.b.b.a.a.d_2.a();
                snapshotHelper.c("saves").a();
                com.google.android.gms.games.s.i.b_2 snapshotResult = (com.google.android.gms.games.s.i.b_2) snapshotHelper.a(
                        PlayGamesService.this.signInClient.e(),
                        "saves",
                        true,
                        3).a();
                int status = snapshotResult.e0().k0();
                // only these status codes yield a usable snapshot
                if (status == 0 || status == 4004) {
                    com.google.android.gms.games.s.a_2 snapshot = snapshotResult.f0();
                    // The data goes into the snapshot first. The later helper call then gets this
                    // snapshot together with a metadata change whose description is "Modified data
                    // at: " followed by the current Date's toString().
                    snapshot.W().a(data);
                    com.google.android.gms.games.s.f_2.a_2 metadataChangeBuilder = new com.google.android.gms.games.s.f_2.a_2();
                    metadataChangeBuilder.a("Modified data at: " + Calendar.getInstance().getTime());
                    com.google.android.gms.games.s.f_2 metadataChange = metadataChangeBuilder.a();
                    snapshotHelper.a(
                            PlayGamesService.this.signInClient.e(), snapshot, metadataChange).a();
                    emitter.onComplete();
                } else {
                    emitter.onError(new Exception("Error while saving: " +
                            snapshotResult.e0().l0()));
                }
            }
        }).subscribeOn(Schedulers.io());
    }

    @Override
    public void signIn() {
        // Sign-in starts only while isSignedIn reports false, so repeated taps on the screen
        // buttons don't restart it once signed in.
        if (!isSignedIn()) {
            signInClient.a();
        }
    }

    /**
     * The host activity must call this from its own onActivityResult. Every result goes to the
     * client unfiltered, including those of the request code 1 screens opened here.
     */
    void onActivityResult(int request, int response, Intent data) {
        signInClient.a(request, response, data);
    }

    @Override
    public void submitScore(int score, Chapter.ChapterType completedChapter) {
        if (isSignedIn()) {
            // Looks up the completed chapter's string in achievementIds and sends it along with
            // the score.
            com.google.android.gms.games.c_2.i.a(signInClient.e(), achievementIds.get(completedChapter), score);
        }
    }

    @Override
    public void unlockAchievement(Achievement achievement) {
        if (isSignedIn()) {
            // Set.add returns false for a duplicate, so unlocking GOLD_FEVER twice sends one call
            // and logs the second. Requests made while signed out are not recorded, so they can
            // still be sent later.
            boolean needsToBeUnlocked = unlockedAchievements.add(achievement);
            if (needsToBeUnlocked) {
                com.google.android.gms.games.c_2.h.a(signInClient.e(), achievement.id);
            } else {
                Log.d("ACHIEVEMENT", "Achievement already unlocked!");
            }
        }
    }

    @Override
    public void setAchievementSteps(Achievement achievement, int steps, int totalSteps) {
        if (isSignedIn()) {
            // Sends steps with the achievement id only when signed in; a call made while signed
            // out is dropped, not queued.
            com.google.android.gms.games.c_2.h.a(signInClient.e(), achievement.id, steps);
        }
    }

    @Override
    public Observable<Boolean> signInState() {
        return signInSubject;
    }

    @Override
    public void incrementAchievement(Achievement achievement, int steps, int totalSteps) {
        if (isSignedIn()) {
            // Uses the same signed-in guard as setAchievementSteps, but goes through h.b instead
            // of h.a.
            com.google.android.gms.games.c_2.h.b(signInClient.e(), achievement.id, steps);
        }
    }

    @Override
    public void showLeaderboards() {
        if (isSignedIn()) {
            Intent i = com.google.android.gms.games.c_2.i.a(signInClient.e());
            // Launched for a result with request code 1, which comes back to the client through
            // onActivityResult.
            activity.startActivityForResult(i, 1);
        } else {
            signIn();
        }
    }

    @Override
    public boolean isSignedIn() {
        return signInClient.h();
    }

    @Override
    public void showAchievements() {
        if (isSignedIn()) {
            Intent i = com.google.android.gms.games.c_2.h.a(signInClient.e());
            activity.startActivityForResult(i, 1);
        } else {
            signIn();
        }
    }

    @Override
    public Single<byte[]> loadGame() {
        // Like saveGame, this runs lazily on Schedulers.io(). On a usable status it reads the
        // bytes, hands the snapshot back to the helper and then emits the bytes. Any other status
        // fails the Single with the numeric status in the message.
        return Single.create(new SingleOnSubscribe<byte[]>() {
            @Override
            public void subscribe(SingleEmitter<byte[]> emitter) throws IOException {
                b.b.b.a.a.d_2 snapshotHelper = b.b.b.a.a.d_2.a();
                snapshotHelper.c("saves").a();
                com.google.android.gms.games.s.i.b_2 snapshotResult = (com.google.android.gms.games.s.i.b_2) snapshotHelper.a(
                        PlayGamesService.this.signInClient.e(), "saves", true).a();
                int status = snapshotResult.e0().k0();
                // only these status codes yield a usable snapshot
                if (status == 0 || status == 4004) {
                    com.google.android.gms.games.s.a_2 snapshot = snapshotResult.f0();
                    byte[] savedData = snapshot.W().X();
                    snapshotHelper.a(PlayGamesService.this.signInClient.e(), snapshot);
                    emitter.onSuccess(savedData);
                } else {
                    emitter.onError(new Exception("Error while loading: " +
                            snapshotResult.e0().k0()));
                }
            }
        }).subscribeOn(Schedulers.io());
    }

    /**
     * Ties the client to the activity lifecycle; the host activity must call onStart and onStop
     * from its own.
     */
    void onStart() {
        signInClient.a(activity);
    }

    void onStop() {
        signInClient.i();
    }


}
