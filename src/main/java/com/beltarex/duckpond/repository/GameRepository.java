/*
 * Keeps the player's progress in one SaveData and chooses the remote or local repository by
 * sign-in state. The constructor subscribes to sign-in changes; each change loads a snapshot on
 * the io scheduler and merges it into data on the computation scheduler. Setters change data and
 * raise dirty; callers check isDirty and call save, which clears the flag and writes
 * asynchronously. Getters dereference data directly, so isLoaded should be true first.
 */
package com.beltarex.duckpond.repository;

import com.beltarex.duckpond.achievement.GameService;
import com.beltarex.duckpond.amulet.Amulet;
import com.beltarex.duckpond.level.Chapter;
import com.beltarex.duckpond.level.PondLevel;

import io.reactivex.Completable;
import io.reactivex.SingleSource;
import io.reactivex.functions.Function;
import io.reactivex.observers.DisposableCompletableObserver;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

public class GameRepository {

  private final b.a.a.o prefs;
  private final GameService session;

  private final LocalRepository localRepository;
  private final RemoteRepository remoteRepository;

  /**
   * Null until the first snapshot arrives; most accessors dereference it without a check.
   */
  private SaveData data;
  /**
   * Raised by each mutator except setAudioEnabled and cleared only by save.
   */
  private boolean dirty;

  GameRepository(b.a.a.o prefs,
                 GameService session,
                 LocalRepository localRepository,
                 RemoteRepository remoteRepository) {

    this.prefs = prefs;
    this.session = session;
    this.localRepository = localRepository;
    this.remoteRepository = remoteRepository;
    dirty = false;

    // flatMapSingle starts a load per sign-in change without cancelling earlier ones, so
    // overlapping loads can each reach onNext.
    session.signInState().flatMapSingle(new Function<Boolean, SingleSource<SaveData>>() {
      @Override
      public SingleSource<SaveData> apply(Boolean loggedIn) {
        b.a.a.g.a.b("REPO","Login status changed. Reloading data");
        return loggedIn ?
            GameRepository.this.remoteRepository.load() :
            GameRepository.this.localRepository.load();
      }
    }).subscribeOn(Schedulers.io()).observeOn(Schedulers.computation())
        .subscribeWith(new DisposableObserver<SaveData>() {

      @Override
      public void onComplete() {
        //do nothing
      }

      @Override
      public void onNext(SaveData savedData) {
          // Replaces data only when none exists yet or the snapshot has more completed levels;
          // otherwise the current data is kept and written back with save. Example: data with 5
          // levels and a snapshot with 3 keeps the 5 and saves them to whichever store isSignedIn
          // now selects; equal counts also keep the current data.
          if (data == null || data.levels.size() < savedData.levels.size()) {
              data = savedData;
          } else {
              save();
          }
          b.a.a.g.a.b("REPO","Loading complete");
      }

      @Override
      public void onError(Throwable throwable) {
          // An error terminates the subscription, so later sign-in changes cause no further loads.
          b.a.a.g.a.b("REPO","Loading error", throwable);
      }
    });
  }

  public Map<Amulet.AmuletKind, Integer> getAmuletCounts() {
    // Returns the stored map itself; changes made through it do not raise dirty.
    return data.featherCounts;
  }

  public void addBonusDone(int sectionId) {
    data.bonusesDone.add(sectionId);
    dirty = true;
  }

  /**
   * Overwrites score and feathers even when lower, unlike recordBest; the repetitions line writes
   * back the current count, adding a 0 entry for a level never visited.
   */
  public void recordScore(int levelId, int coins, int feathers) {
    data.scores.put(levelId, coins);
    data.feathers.put(levelId, feathers);
    data.repetitions .put(levelId, getVisits(levelId));
    dirty = true;
  }

  public void setChapterState(int chapterId, Chapter.PurchaseState state) {
    data.levelGroups.put(chapterId, state);
    dirty = true;
  }

  public void setAmuletCounts(Map<Amulet.AmuletKind, Integer> data) {
    this.data.featherCounts = data;
    dirty = true;
  }

  /**
   * Passes the flag to prefs under the "audio" key at once instead of raising dirty.
   */
  public void setAudioEnabled(boolean enabled) {
    data.audioEnabled = enabled;
    prefs.b("audio", data.audioEnabled);
    prefs.flush();
  }

  public boolean hasTutorialDone(PondLevel.Section section) {
    return data.tutorialsDone.contains(section);
  }

  public int getCoins() {
    return data.coins;
  }

  public int getFeathers(int levelId) {
    // Levels without an entry count as 0 feathers.
    return data.feathers.get(levelId) != null ? data.feathers.get(levelId) : 0;
  }

  public void recordBest(int levelId, int coins, int feathers) {
    // Keeps each value's maximum separately. Example: stored 120 coins and 2 feathers with new 90
    // and 3 become 120 and 3.
    data.scores .put(levelId,Math.max(getBestScore(levelId),coins));
    data.feathers.put(levelId,Math.max(getFeathers(levelId),feathers));
    data.repetitions.put(levelId,getVisits(levelId));

    dirty = true;
  }

  public void markTutorialDone(PondLevel.Section section) {
    data.tutorialsDone.add(section);
    dirty = true;
  }

  public int getDiamonds() {
    return data.diamonds;
  }

  /**
   * Chapters without a stored state count as UNAVAILABLE.
   */
  public Chapter.PurchaseState getChapterState(int chapterId) {
    return data.levelGroups.containsKey(chapterId) ?
            data.levelGroups.get(chapterId) : Chapter.PurchaseState.UNAVAILABLE;
  }

  /**
   * Sums feathers over all levels.
   */
  public int getTotalFeathers() {
      // Returns 0 when no feathers are stored.
      int result = 0;
      for (Integer i : data.feathers.values()) {
          result += i;
      }
      return result;
  }

  public int getVisits(int levelId) {
      return data.repetitions.get(levelId) != null ? data.repetitions.get(levelId) : 0;
  }

  public int getBestScore(int levelId) {
    return data.scores.get(levelId) != null ? data.scores.get(levelId) : 0;
  }

  public boolean isAudioEnabled() {
    return data.audioEnabled;
  }

  public boolean isLoaded() {
    return data != null;
  }

  public boolean isBonusDone(int sectionId) {
    return data.bonusesDone.contains(sectionId);
  }

  public void save() {
    dirty = false;
    // dirty is cleared before the asynchronous write starts, so a failed write leaves it false;
    // the store is chosen by sign-in state at call time.
    Completable saveOperation = session.isSignedIn() ?
            remoteRepository.save(data) : localRepository.save(data);

    saveOperation
            .subscribeOn(Schedulers.io()).observeOn(Schedulers.computation())
            .subscribeWith(new DisposableCompletableObserver() {
              @Override
              public void onComplete() {
                  b.a.a.g.a.b("REPO", "Save complete");
              }

              @Override
              public void onError(Throwable t) {
                b.a.a.g.a.b("REPO", "Repository", t);
              }
            });
  }

  public boolean isLevelDone(int levelId) {
    return data.levels.contains(levelId);
  }

  public boolean isDirty() {
    return dirty;
  }

  public boolean hasScore(int levelId) {
    return getBestScore(levelId) > 0;
  }

  public void markLevelDone(int levelId) {
    // The guard keeps each level id once in the list; dirty is raised even for a repeat.
    if (!isLevelDone(levelId)) {
      data.levels.add(levelId);
    }
    dirty = true;
  }

  public void setCoins(int coins) {
    data.coins = coins;
    dirty = true;
  }

  public void setDiamonds(int diamonds) {
    data.diamonds = diamonds;
    dirty = true;
  }

  public void visitLevel(int levelId) {
    // The first visit stores 0; each later visit adds 1, passes the new count to both
    // setAchievementSteps calls and unlocks OH_YOURE_BACK. Example: stored 0, the next visit
    // stores 1.
    Integer rep = data.repetitions.get(levelId);

    if (rep != null) {
        // Incrementing the boxed Integer makes a new value, so the put below is what stores it.
        ++rep;
        session.setAchievementSteps(GameService.Achievement.FAVORITE_POND, rep, 100);
        session.setAchievementSteps(GameService.Achievement.I_LIKE_IT_HERE, rep, 10);
        session.unlockAchievement(GameService.Achievement.OH_YOURE_BACK);

        data.repetitions.put(levelId,rep);
    } else {
        data.repetitions.put(levelId,0);
    }

    dirty = true;
  }

}
