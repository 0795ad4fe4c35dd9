package com.beltarex.duckpond.repository;

import com.beltarex.duckpond.achievement.Named;
import com.beltarex.duckpond.amulet.Amulet.AmuletKind;
import com.beltarex.duckpond.level.Chapter;
import com.beltarex.duckpond.level.PondLevel;

import d.b.k;
import d.b.l;
import d.b.n;

import java.lang.reflect.Type;
import java.util.List;
import java.util.Map;

/**
 * Reads and writes save data in prefs, storing each value with a checksum under key + "_sum".
 */
class LocalRepository {
    private final Named context;
    private final b.a.a.o prefs;
    private final b.b.c.e_2 serializer;

    LocalRepository(Named context, b.a.a.o prefs, b.b.c.e_2 serializer) {
        this.context = context;
        this.prefs = prefs;
        this.serializer = serializer;
    }

    /**
     * Value and checksum are written together. The checksum covers the key, so a value copied
     * under another key fails the check.
     */
    private b.a.a.o saveWithChecksum(b.a.a.o store, String key, String value) {
        store.a(key, value);
        store.a(key + "_sum", computeChecksum(key, value));
        return store;
    }

    /**
     * Returns the stored value only when its checksum matches, otherwise logs and returns
     * defValue. A missing checksum makes hash null, equals fails, and defValue is used.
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
     * Hashes context name + key + data as one string; key "coins" with data "12" hashes the name
     * followed by "coins12". Changing the context name invalidates every saved value.
     */
    private String computeChecksum(String key, String data) {
        return new String(f.a.a.a.f.a_2.a(f.a.a.a.g.a_2.b(
                context.getName() + key + data
        )));
    }

    d.b.a_2 save(final SaveData saveData) {
        b.a.a.g.a.b("REPO", "Local saving");
        return d.b.a_2.a(new d.b.d_2() {
            @Override
            public void a(d.b.b_2 completable) {
                saveWithChecksum(prefs, "scores", serializer.a(saveData.scores));
                saveWithChecksum(prefs, "repetitions", serializer.a(saveData.repetitions));
                saveWithChecksum(prefs, "feathers", serializer.a(saveData.feathers));

                saveWithChecksum(prefs, "levels", serializer.a(saveData.levels));
                saveWithChecksum(prefs, "bonuses_done", serializer.a(saveData.bonusesDone));
                saveWithChecksum(prefs, "tutorials_done", serializer.a(saveData.tutorialsDone));
                saveWithChecksum(prefs, "level_groups", serializer.a(saveData.levelGroups));

                saveWithChecksum(prefs, "coins", serializer.a(saveData.coins));
                saveWithChecksum(prefs, "diamonds", serializer.a(saveData.diamonds));

                // featherCounts is stored under "amulets"; load reads that key back into the same
                // field.
                saveWithChecksum(prefs, "amulets", serializer.a(saveData.featherCounts));

                // Audio is written without a checksum, and flush comes after every write.
                prefs.b("audio", saveData.audioEnabled);
                prefs.flush();
                completable.a();
            }
        });

    }

    k<SaveData> load() {
        b.a.a.g.a.b("REPO","Local loading");
        return k.a(new n<SaveData>() {
            @Override
            public void a(l<SaveData> emitter) {
                String scoresJson = loadWithChecksum("scores", "{}");
                // Map<Integer, Integer> token, reused for repetitions and feathers.
                Type scoresType = new b.b.c.x.a_2<Map<Integer, Integer>>() {
                }.b();

                Type groupsType = new b.b.c.x.a_2<Map<Integer, Chapter.PurchaseState>>() {
                }.b();
                // List<Integer> token, reused for levels and bonuses_done.
                Type levelsType = new b.b.c.x.a_2<List<Integer>>() {
                }.b();

                Type enumMapType = new b.b.c.x.a_2<Map<AmuletKind, Integer>>() {
                }.b();
                Type sectionListType = new b.b.c.x.a_2<List<PondLevel.Section>>() {
                }.b();

                Map<Integer, Integer> scores = serializer.a(scoresJson, scoresType);

                // Read directly, without the checksum check used for the other keys.
                Map<Integer, Integer> repetitions = serializer.a(
                        prefs.b("repetitions", "{}"), scoresType);

                String featherJson = loadWithChecksum("feathers", "{}");
                Map<Integer, Integer> feathers = serializer.a(featherJson, scoresType);

                String groupsJson = loadWithChecksum("level_groups", "{}");
                Map<Integer, Chapter.PurchaseState> levelGroups = serializer
                        .a(groupsJson, groupsType);

                String levelsJson = loadWithChecksum("levels", "[]");
                List<Integer> levels = serializer.a(levelsJson, levelsType);

                String bonusesJson = loadWithChecksum("bonuses_done", "[]");
                List<Integer> bonusesDone = serializer.a(bonusesJson, levelsType);
                // Coins and diamonds fall back to "0" when the checksum fails, so parseInt still
                // gets a number string.
                int coins = Integer.parseInt(loadWithChecksum("coins", "0"));
                int diamonds = Integer.parseInt(loadWithChecksum("diamonds", "0"));

                String amuletsJson = loadWithChecksum("amulets", "{}");
                Map<AmuletKind, Integer> amulets = serializer.a(amuletsJson, enumMapType);

                String tutorialsDoneJson = loadWithChecksum("tutorials_done", "[]");
                List<PondLevel.Section> tutorialsDone = serializer
                        .a(tutorialsDoneJson, sectionListType);

                // Audio defaults to on when absent.
                boolean audioEnabled = prefs.a("audio", true);

                emitter.a(new SaveData(scores, repetitions, feathers, levelGroups, levels,
                        bonusesDone, tutorialsDone, amulets, coins, diamonds, audioEnabled));
            }
        });
    }
}
