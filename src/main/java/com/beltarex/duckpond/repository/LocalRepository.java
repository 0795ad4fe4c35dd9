/*
 * Saves SaveData field by field as JSON under fixed keys in prefs and reads it back. Each checked
 * value is paired with a key plus "_sum" holding the SHA-1 hex of the context name, key and value;
 * on load a value whose checksum does not match is replaced by a default. save and load only build
 * a Completable and a Single, so nothing is read or written until someone subscribes.
 */
package com.beltarex.duckpond.repository;

import com.beltarex.duckpond.achievement.Named;
import com.beltarex.duckpond.amulet.Amulet.AmuletKind;
import com.beltarex.duckpond.level.Chapter;
import com.beltarex.duckpond.level.PondLevel;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import io.reactivex.Completable;
import io.reactivex.CompletableEmitter;
import io.reactivex.CompletableOnSubscribe;
import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

import org.apache.commons.codec.binary.Hex;
import org.apache.commons.codec.digest.DigestUtils;

import java.lang.reflect.Type;
import java.util.List;
import java.util.Map;

class LocalRepository {
    /**
     * Its getName result is mixed into every checksum, so a different name makes every checked
     * value fail verification and load as its default.
     */
    private final Named context;
    private final b.a.a.o prefs;
    private final Gson serializer;

    LocalRepository(Named context, b.a.a.o prefs, Gson serializer) {
        this.context = context;
        this.prefs = prefs;
        this.serializer = serializer;
    }

    /**
     * Both the value and its checksum go to store.a, the checksum under the key plus "_sum"; the
     * store is returned for chaining.
     */
    private b.a.a.o saveWithChecksum(b.a.a.o store, String key, String value) {
        store.a(key, value);
        store.a(key + "_sum", computeChecksum(key, value));
        return store;
    }

    /**
     * Recomputes the checksum over what was read and compares it with the stored one. Example: a
     * "coins" value changed without updating "coins_sum" mismatches and returns the default "0"; a
     * null stored sum never equals, so it also yields the default.
     */
    private String loadWithChecksum(String key, String defValue) {
        String data = prefs.a(key);
        String hash = prefs.a(key + "_sum");
        String hash2 = computeChecksum(key, data);

        if (hash2.equals(hash)) {
            return data;
        } else {
            b.a.a.g.a.c("REPO","Corrupted or null repository element: " + key);
            return defValue;
        }
    }

    /**
     * Concatenates the context name, key and data, takes the SHA-1 digest and returns it as 40
     * lowercase hex characters; null data becomes the text "null" in the concatenation.
     */
    private String computeChecksum(String key, String data) {
        return new String(Hex.encodeHex(DigestUtils.sha1(
                context.getName() + key + data
        )));
    }

    Completable save(final SaveData saveData) {
        b.a.a.g.a.b("REPO", "Local saving");
        // Runs on subscription and completes only after every key has been written and prefs.flush
        // has returned.
        return Completable.create(new CompletableOnSubscribe() {
            @Override
            public void subscribe(CompletableEmitter completable) {
                saveWithChecksum(prefs, "scores", serializer.toJson(saveData.scores));
                saveWithChecksum(prefs, "repetitions", serializer.toJson(saveData.repetitions));
                saveWithChecksum(prefs, "feathers", serializer.toJson(saveData.feathers));

                saveWithChecksum(prefs, "levels", serializer.toJson(saveData.levels));
                saveWithChecksum(prefs, "bonuses_done", serializer.toJson(saveData.bonusesDone));
                saveWithChecksum(prefs, "tutorials_done", serializer.toJson(saveData.tutorialsDone));
                saveWithChecksum(prefs, "level_groups", serializer.toJson(saveData.levelGroups));

                // Numbers are stored as JSON numbers, which load reads back with Integer.parseInt.
                saveWithChecksum(prefs, "coins", serializer.toJson(saveData.coins));
                saveWithChecksum(prefs, "diamonds", serializer.toJson(saveData.diamonds));

                saveWithChecksum(prefs, "amulets", serializer.toJson(saveData.featherCounts));

                // The audio flag is stored without a checksum.
                prefs.b("audio", saveData.audioEnabled);
                prefs.flush();
                completable.onComplete();
            }
        });

    }

    Single<SaveData> load() {
        b.a.a.g.a.b("REPO","Local loading");
        return Single.create(new SingleOnSubscribe<SaveData>() {
            @Override
            public void subscribe(SingleEmitter<SaveData> emitter) {
                // Every key has a default ("{}", "[]" or "0"), so a missing or mismatched value
                // still parses into an empty collection or zero.
                String scoresJson = loadWithChecksum("scores", "{}");
                Type scoresType = new TypeToken<Map<Integer, Integer>>() {
                }.getType();

                Type groupsType = new TypeToken<Map<Integer, Chapter.PurchaseState>>() {
                }.getType();
                Type levelsType = new TypeToken<List<Integer>>() {
                }.getType();

                Type enumMapType = new TypeToken<Map<AmuletKind, Integer>>() {
                }.getType();
                Type sectionListType = new TypeToken<List<PondLevel.Section>>() {
                }.getType();

                Map<Integer, Integer> scores = serializer.fromJson(scoresJson, scoresType);

                // Repetitions are read without loadWithChecksum, so their stored checksum is not
                // compared.
                Map<Integer, Integer> repetitions = serializer.fromJson(
                        prefs.b("repetitions", "{}"), scoresType);

                String featherJson = loadWithChecksum("feathers", "{}");
                Map<Integer, Integer> feathers = serializer.fromJson(featherJson, scoresType);

                String groupsJson = loadWithChecksum("level_groups", "{}");
                Map<Integer, Chapter.PurchaseState> levelGroups = serializer.fromJson(groupsJson, groupsType);

                String levelsJson = loadWithChecksum("levels", "[]");
                List<Integer> levels = serializer.fromJson(levelsJson, levelsType);

                String bonusesJson = loadWithChecksum("bonuses_done", "[]");
                List<Integer> bonusesDone = serializer.fromJson(bonusesJson, levelsType);
                // A verified value that is not an integer makes parseInt throw inside subscribe,
                // which Single.create delivers to onError.
                int coins = Integer.parseInt(loadWithChecksum("coins", "0"));
                int diamonds = Integer.parseInt(loadWithChecksum("diamonds", "0"));

                String amuletsJson = loadWithChecksum("amulets", "{}");
                Map<AmuletKind, Integer> amulets = serializer.fromJson(amuletsJson, enumMapType);

                String tutorialsDoneJson = loadWithChecksum("tutorials_done", "[]");
                List<PondLevel.Section> tutorialsDone = serializer.fromJson(tutorialsDoneJson, sectionListType);

                // Passes true as the default for audio.
                boolean audioEnabled = prefs.a("audio", true);

                emitter.onSuccess(new SaveData(scores, repetitions, feathers, levelGroups, levels,
                        bonusesDone, tutorialsDone, amulets, coins, diamonds, audioEnabled));
            }
        });
    }
}
