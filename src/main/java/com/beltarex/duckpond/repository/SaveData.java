/*
 * Plain holder of all saved progress, passed whole between GameRepository and both repositories.
 * The SerializedName letters are JSON keys only in RemoteRepository's single blob; LocalRepository
 * serializes each field separately under its own key. Gson builds instances through the no-arg
 * constructor, leaving absent fields null, 0 or false.
 */
package com.beltarex.duckpond.repository;

import com.beltarex.duckpond.amulet.Amulet;
import com.beltarex.duckpond.level.Chapter;
import com.beltarex.duckpond.level.PondLevel;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Map;

class SaveData {
  /**
   * Renaming a letter makes existing remote saves lose that field on load.
   */
  @SerializedName("a")
  Map<Integer, Integer> scores;
  @SerializedName("b")
  Map<Integer, Integer> repetitions;
  @SerializedName("c")
  Map<Integer, Integer> feathers;
  @SerializedName("d")
  Map<Integer, Chapter.PurchaseState> levelGroups;
  @SerializedName("e")
  List<Integer> levels;
  @SerializedName("f")
  List<Integer> bonusesDone;
  /**
   * Read and written by GameRepository's amulet count methods; LocalRepository stores it under
   * "amulets".
   */
  @SerializedName("i")
  Map<Amulet.AmuletKind, Integer> featherCounts;
  @SerializedName("j")
  List<PondLevel.Section> tutorialsDone;
  @SerializedName("g")
  int coins;
  @SerializedName("k")
  int diamonds;
  @SerializedName("h")
  boolean audioEnabled;

  SaveData() {

  }

  /**
   * Argument order differs from field order: tutorialsDone comes before featherCounts here.
   */
  SaveData(Map<Integer, Integer> scores,
           Map<Integer, Integer> repetitions,
           Map<Integer, Integer> feathers,
           Map<Integer, Chapter.PurchaseState> levelGroups,
           List<Integer> levels,
           List<Integer> bonusesDone,
           List<PondLevel.Section> tutorialsDone,
           Map<Amulet.AmuletKind, Integer> featherCounts,
           int coins,
           int diamonds,
           boolean audioEnabled) {

    this.scores = scores;
    this.repetitions = repetitions;
    this.feathers = feathers;
    this.levelGroups = levelGroups;
    this.levels = levels;
    this.bonusesDone = bonusesDone;
    this.tutorialsDone = tutorialsDone;
    this.featherCounts = featherCounts;
    this.coins = coins;
    this.diamonds = diamonds;
    this.audioEnabled = audioEnabled;
  }

}
