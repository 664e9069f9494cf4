package com.britevan.quest.run;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import com.britevan.quest.run.c.GameResources;
import com.britevan.quest.run.scene2.GameScene;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * The results at level 1's finish: the count-up, stars (one for the finish, more at 60% and 80% of the level's 3800),
 * the high score and the saved entry, the buttons, the rating prompt and the submitted score.
 */
@RunWith(RobolectricTestRunner.class)
public class ResultsTest {
	// the player set at the finish pole at a height (the higher, the bigger the bonus), until the results show
	static void finish(Driver game, float y) {
		GameScene level = (GameScene) game.scene();
		EnemyTest.put(level.player, 1590, y);
		// Waits at most 100 × 0.1 = 10 seconds for the results.
		for (int i = 0; i < 100 && !game.scenes().equals("GameScene > ResultScene"); i++)
			Driver.idle(0.1f);
		assertEquals("GameScene > ResultScene", game.scenes());
	}

	static String points(Driver game) {
		// "" when no progress is saved.
		return StartTest.prefs("levels").getString("points0", "");
	}

	// the results' stars, tile 0 lit and 1 unlit
	static String stars(Driver game) {
		return game.tiles(GameResources.getInstance().resultStarRegion).toString();
	}

	@Test
	public void resultsJob() {
		Driver game = new Driver();
		PlayLevelTest.open(game, 1, 5);
		// 1500 is under 60% of 3800 (2280), so the finish star is the only one lit: [0, 1, 1].
		finish(game, 100); // low on the pole: 500, and 500 for each of the 2 health points
		// saved and submitted at once: level 1's entry, which opens level 2
		assertEquals("1500,1", points(game));
		assertEquals(Long.valueOf(1500), StartTest.scores().get("leaderboard_score"));
		Driver.idle(1);
		int counted = Integer.parseInt(LevelSelectTest.numbers(game).replaceAll(".*Score\\s+(\\d+).*", "$1"));
		// After one second the count-up is under way but not done.
		assertTrue(counted > 0 && counted < 1500);
		game.tap(400, 102); // menu, before the count-up has had its time: nothing
		// leaving the app now pushes no pause scene
		game.controller.pause();
		game.controller.resume();
		assertEquals("GameScene > ResultScene", game.scenes());
		Driver.idle(2);
		assertTrue(LevelSelectTest.numbers(game).matches(".*Score\\s+1500, New high score!.*"));
		assertEquals("[0, 1, 1]", stars(game));
		assertTrue(GameResources.getInstance().highScoreSound.isPlaying());
		AlertDialog rate = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals(game.activity.getString(R.string.rate), shadowOf(rate).getMessage());
		rate.getButton(DialogInterface.BUTTON_NEGATIVE).performClick(); // later
		Driver.idle(0.1f);
		assertFalse(rate.isShowing());
		game.tap(400, 102); // menu: the level select, with level 2 open
		assertEquals("LevelSelectScene", game.scenes());
		assertEquals("[1 - 20, 1, 2]", LevelSelectTest.numbers(game));
	}

	@Test
	public void aBetterScoreReplacesTheEntryAndAWorseOneDoesNot() {
		StartTest.prefs("levels").edit().putString("points0", "2000,1;700,1").commit();
		Driver game = new Driver();
		PlayLevelTest.open(game, 1, 5);
		// 2500 + 1000 = 3500 is above 80% of 3800 (3040): three stars, and the entry 2000,1 is
		// replaced.
		finish(game, 500); // high on the pole: 2500 and 1000, over 80%
		assertEquals("3500,3;700,1", points(game));
		Driver.idle(2.5f);
		assertTrue(LevelSelectTest.numbers(game).contains("New high score!"));
		assertEquals("[0, 0, 0]", stars(game));
		AlertDialog rate = ShadowAlertDialog.getLatestAlertDialog();
		rate.getButton(DialogInterface.BUTTON_POSITIVE).performClick(); // rate: the store page, and no more asking
		Driver.idle(0.1f);
		assertEquals("market://details?id=" + game.activity.getPackageName(), shadowOf(game.activity).getNextStartedActivity().getDataString());
		game.tap(600, 102); // replay
		Driver.idle(5);
		// 1500 + 1000 = 2500 lies between 2280 and 3040: two stars. It is below 3500, so the entry
		// stays.
		finish(game, 300); // halfway: 1500 and 1000, between 60% and 80%
		Driver.idle(2.5f);
		assertEquals("3500,3;700,1", points(game));
		assertTrue(LevelSelectTest.numbers(game).contains("High score 3500"));
		assertEquals("[0, 0, 1]", stars(game));
		// The same dialog object means no new prompt came after the player chose to rate.
		assertSame(rate, ShadowAlertDialog.getLatestAlertDialog());
		game.tap(800, 102); // next
		assertEquals(2, ((GameScene) game.scene()).levelNumber);
	}
}
