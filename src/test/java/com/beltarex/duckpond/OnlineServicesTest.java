/*
 * Robolectric tests that play the first level through GameDriver and then check what reached Play
 * Games, the analytics log and the local database file. Each test starts the game, may answer the
 * sign-in, opens the level by tapping the menu buttons and wins it by tilting the phone.
 * Achievement and leaderboard state is read back through com.google.android.gms.games.c_2 helpers
 * for the player named by PLAYER.
 */
package com.beltarex.duckpond;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.beltarex.duckpond.achievement.GameService;
import com.beltarex.duckpond.achievement.GameService.Achievement;
import com.beltarex.duckpond.game.PlayScreen;
import com.beltarex.duckpond.level.Chapter.ChapterType;

import java.io.File;
import java.nio.file.Files;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/** Play Games, analytics and play statistics as the first level of the first chapter drives them. */
@RunWith(RobolectricTestRunner.class)
public class OnlineServicesTest extends GameDriver {

    private static final String PLAYER = b.b.b.a.a.a_2.LOCAL_PLAYER;

    /** Opens level 1 of Wingapore from the menu and passes its tutorial. */
    private PlayScreen openFirstLevel() {
        tap(button("play_button"));
        tap(button("puszta"));
        tap(button("1_level_unlocked"));
        PlayScreen play = DuckPondGame.gameManager.getPlayScreen();
        // Reads the overlay's private viewport and projects a fixed point given in its
        // coordinates; the tap that follows lands there.
        com.badlogic.gdx.utils.x0.e_2 viewport = field(field(play, "overlay"), "viewport");
        com.badlogic.gdx.math.q p = viewport.project(new com.badlogic.gdx.math.q(0, -55.6f, 0));
        // The projected y is flipped against b.a.a.g.b.b() because tapScreen counts y downward.
        tapScreen(p.c, b.a.a.g.b.b() - p.d);
        return play;
    }

    private void winFirstLevel() {
        PlayScreen play = openFirstLevel();
        // Tilts by 9.8 on y with x at 0; the level then has up to 10 seconds to reach
        // LEVEL_COMPLETED.
        tilt(0, 9.8f);
        // The state is compared as a string because PlayScreen.State is package-private and cannot
        // be named from this package.
        runUntil(() -> "LEVEL_COMPLETED".equals(String.valueOf(play.getState())), 10);
    }

    private boolean unlocked(Achievement achievement) {
        return com.google.android.gms.games.c_2.h.isUnlocked(activity, PLAYER, achievement.id);
    }

    @Test
    public void signedInALevelWonUnlocksAchievementsAndSubmitsTheChapterScore() {
        start();
        signIn(Activity.RESULT_OK);
        // gameService is read from the game's private field.
        assertTrue(((GameService) field(game(), "gameService")).isSignedIn());
        winFirstLevel();
        // A score of 1000 is expected under the id that achievementIds stores for
        // ChapterType.INTRO.
        assertEquals(Long.valueOf(1000), com.google.android.gms.games.c_2.i.getScore(activity, PLAYER,
                GameService.achievementIds.get(ChapterType.INTRO)));
        assertTrue(unlocked(Achievement.OH_YOURE_BACK));
        // A single won level adds exactly one step to FAVORITE_POND.
        assertEquals(1, com.google.android.gms.games.c_2.h.getSteps(activity, PLAYER, Achievement.FAVORITE_POND.id));
        // One won level is not enough to unlock CHAMPION_OF_WINGAPORE.
        assertFalse(unlocked(Achievement.CHAMPION_OF_WINGAPORE));
    }

    @Test
    public void signInCancelledKeepsAchievementsOff() {
        start();
        signIn(Activity.RESULT_CANCELED);
        winFirstLevel();
        // The same level is won, but with the sign-in cancelled the achievement stays locked.
        assertFalse(unlocked(Achievement.OH_YOURE_BACK));
    }

    @Test
    public void screensAndCoinsAreLogged() {
        start();
        winFirstLevel();
        // The prefix is removed so each line matches the expected strings exactly; containsAll
        // ignores order and extra events, and the full list is printed on failure.
        List<String> events = ShadowLog.getLogsForTag("FirebaseAnalytics").stream()
                .map(l -> l.msg.replace("Logging event: ", "")).collect(Collectors.toList());
        assertTrue(events.toString(), events.containsAll(List.of(
                "name=select_content, params=Bundle[{content_type=screen, item_id=GAME}]",
                "name=level_play, params=Bundle[{level=101}]",
                "name=earn_virtual_currency, params=Bundle[{virtual_currency_name=coins, value=1.0}]",
                "name=level_unlocked, params=Bundle[{level=102}]")));
    }

    @Test
    public void enteringALevelUpdatesItsStartCoinsStat() throws Exception {
        File tree = new File(org.robolectric.RuntimeEnvironment.getApplication().getFilesDir(), "firebase_database.json");
        // Written before start() so the stored stat is in place from launch: two samples, mean
        // 3.0, variance 1.0.
        Files.writeString(tree.toPath(), "{\"stats\":{\"play_stats\":{\"world_1\":{\"level_1\":{\"start_coins\":"
                + "{\"count\":2,\"mean\":3.0,\"variance\":1.0}}}}}}");
        start();
        openFirstLevel();
        frames(2);
        com.google.gson.JsonElement node = com.google.gson.JsonParser.parseString(Files.readString(tree.toPath()));
        // Walks the JSON tree key by key; a missing key leaves null, and the next getAsJsonObject
        // call then fails.
        for (String key : "stats/play_stats/world_1/level_1/start_coins".split("/")) {
            node = node.getAsJsonObject().get(key);
        }
        Stat stat = new com.google.gson.Gson().fromJson(node, Stat.class);
        // The expected numbers match one new sample of 0: the mean becomes (2 * 3 + 0) / 3 = 2,
        // and the squared deviations become 1.0 * 2 + (0 - 3) * (0 - 2) = 8, which divided by 3
        // samples gives 8/3.
        assertEquals(3, stat.count);
        assertEquals(2.0, stat.mean, 1e-9);
        assertEquals(8.0 / 3, stat.variance, 1e-9);
    }
}
