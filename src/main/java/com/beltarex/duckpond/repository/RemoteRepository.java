/*
 * Moves the whole SaveData as one Gson JSON blob through GameService.saveGame and loadGame. Bytes
 * are encoded with getBytes and decoded with new String, both using the platform default charset.
 * load repairs the result so no collection field is null when GameRepository reads it.
 */
package com.beltarex.duckpond.repository;

import com.beltarex.duckpond.achievement.GameService;
import com.beltarex.duckpond.amulet.Amulet;
import com.beltarex.duckpond.level.Chapter;
import com.beltarex.duckpond.level.PondLevel;

import com.google.gson.Gson;

import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.HashMap;

class RemoteRepository {
    private final GameService remoteStore;
    private final Gson serializer;

    RemoteRepository(GameService remoteStore, Gson serializer) {
        this.remoteStore = remoteStore;
        this.serializer = serializer;
    }

    Completable save(SaveData saveData) {
        b.a.a.g.a.b("REPO", "Remote saving");
        // The JSON keys are the single letters from SaveData's SerializedName annotations.
        return remoteStore.saveGame(serializer.toJson(saveData).getBytes());
    }

    Single<SaveData> load() {
        b.a.a.g.a.b("REPO", "Remote loading");
        // The mapping runs on each success of loadGame, converting the bytes before GameRepository
        // compares level counts.
        return remoteStore.loadGame().map(new Function<byte[], SaveData>() {
            @Override
            public SaveData apply(byte[] bytes) {
                SaveData saveData = serializer.fromJson(new String(bytes), SaveData.class);
                // Gson returns null for empty input; that case gets a SaveData with empty
                // collections, zero coins and diamonds and audio enabled.
                if (saveData == null) {
                    saveData = new SaveData(new HashMap<Integer, Integer>(),
                            new HashMap<Integer, Integer>(),
                            new HashMap<Integer, Integer>(), new HashMap<Integer, Chapter.PurchaseState>(),
                            new ArrayList<Integer>(), new ArrayList<Integer>(),
                            new ArrayList<PondLevel.Section>(),
                            new HashMap<Amulet.AmuletKind, Integer>(), 0, 0, true);
                }
                // Keys absent from the JSON leave fields at their Java defaults: collections null,
                // replaced below, while coins and diamonds stay 0 and audioEnabled stays false.
                if (saveData.repetitions == null) {
                    saveData.repetitions = new HashMap<>();
                }
                if (saveData.feathers == null) {
                    saveData.feathers = new HashMap<>();
                }
                if (saveData.levelGroups == null) {
                    saveData.levelGroups = new HashMap<>();
                }
                if (saveData.scores == null) {
                    saveData.scores = new HashMap<>();
                }
                if (saveData.levels == null) {
                    saveData.levels = new ArrayList<>();
                }
                if (saveData.bonusesDone == null) {
                    saveData.bonusesDone = new ArrayList<>();
                }
                if (saveData.tutorialsDone == null) {
                    saveData.tutorialsDone = new ArrayList<>();
                }
                if (saveData.featherCounts == null) {
                    saveData.featherCounts = new HashMap<>();
                }
                return saveData;
            }
        });
    }
}
