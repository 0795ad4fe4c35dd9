package com.beltarex.duckpond.repository;

import com.beltarex.duckpond.amulet.Amulet;
import com.beltarex.duckpond.level.Chapter;
import com.beltarex.duckpond.level.PondLevel;

import java.util.List;
import java.util.Map;

/**
 * Whole save state, stored locally field by field and remotely as one blob.
 */
class SaveData {
  @b.b.c.v.c_2("a")
  Map<Integer, Integer> scores;
  @b.b.c.v.c_2("b")
  Map<Integer, Integer> repetitions;
  @b.b.c.v.c_2("c")
  Map<Integer, Integer> feathers;
  @b.b.c.v.c_2("d")
  Map<Integer, Chapter.PurchaseState> levelGroups;
  @b.b.c.v.c_2("e")
  List<Integer> levels;
  @b.b.c.v.c_2("f")
  List<Integer> bonusesDone;
  @b.b.c.v.c_2("i")
  Map<Amulet.AmuletKind, Integer> featherCounts;
  @b.b.c.v.c_2("j")
  List<PondLevel.Section> tutorialsDone;
  @b.b.c.v.c_2("g")
  int coins;
  @b.b.c.v.c_2("k")
  int diamonds;
  @b.b.c.v.c_2("h")
  boolean audioEnabled;

  /**
   * Leaves collections null and numbers zero; RemoteRepository.load fills null collections after
   * decoding.
   */
  SaveData() {

  }

  /**
   * featherCounts comes after tutorialsDone and before coins; LocalRepository.load passes its
   * amulets map in that slot.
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
