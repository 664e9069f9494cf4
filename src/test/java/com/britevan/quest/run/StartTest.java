/*
 * Covers the launch path: the splash scene, then the main menu after the preload with its music
 * and the social bar, plus the start-up bookkeeping kept in shared preferences and the scores map,
 * namely the play count, the rating launch counter and install date, and the cookie notice. The
 * helpers prefs, dialogs and scores are shared by the other tests, which seed or read the same
 * preference files before or after a new Driver.
 */
package com.britevan.quest.run;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import com.britevan.quest.run.c.GameResources;
import com.britevan.quest.run.c.LevelManager;
import com.britevan.quest.run.scene2.IntroScene;
import com.britevan.quest.run.scene2.MainMenuScene;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
	/**
	 * Each call opens the named file on the Robolectric application, so values committed here
	 * before new Driver() are the ones the game reads on its start.
	 */
	static SharedPreferences prefs(String name) {
		return RuntimeEnvironment.getApplication().getSharedPreferences(name, Context.MODE_PRIVATE);
	}

	/**
	 * Only dialogs still showing count, so one dismissed earlier is left out of the titles.
	 */
	static List<String> dialogs() {
		List<String> titles = new ArrayList<String>();
		for (Dialog d : ShadowAlertDialog.getShownDialogs())
			if (d.isShowing()) titles.add(String.valueOf(shadowOf((AlertDialog) d).getTitle()));
		return titles;
	}

	/**
	 * Reads the scores map held by the googleApiClient on GameResources, keyed by the leaderboard
	 * string; an empty map means nothing was submitted.
	 */
	static Map<String, Long> scores() {
		return GameResources.getInstance().googleApiClient.scores;
	}

	@Test
	public void firstLaunchShowsSplashThenMenuAndCountsThePlay() {
		Driver game = new Driver();
		assertTrue(game.scene() instanceof IntroScene);
		org.andengine.c.a_2 logo = (org.andengine.c.a_2) game.scene().c(0);
		assertEquals(0, logo.I(), 0);
		Driver.idle(1.5f);
		assertEquals("the splash logo grows in", 1, logo.I(), 0);
		assertFalse(game.activity.likeButton.isShown());

		Driver.idle(0.4f);
		// 1.5 + 0.4 = 1.9 s is still short of the 2 s preload; after 0.2 s more, at 2.1 s, the
		// main menu is current.
		assertTrue("the preload waits 2 s", game.scene() instanceof IntroScene);
		Driver.idle(0.2f);
		assertTrue(game.scene() instanceof MainMenuScene);
		assertSame(LevelManager.getInstance().menuScene, LevelManager.getInstance().currentScene);
		assertNull(LevelManager.getInstance().introScene);
		assertTrue(GameResources.getInstance().menuMusic.isPlaying());
		assertTrue("social bar shown", game.activity.likeButton.isShown());

		assertEquals(1, prefs("play_games").getInt("timesPlayedGP", 0));
		assertEquals(Long.valueOf(1), scores().get(game.activity.getString(R.string.leaderboard_times_played)));
		assertEquals(1, prefs("android_rate_pref_file").getInt("android_rate_launch_times", 0));
		assertTrue(prefs("android_rate_pref_file").getLong("android_rate_install_date", 0) > 0);
		assertEquals("cookie notice, no rating prompt before the third launch", List.of("Cookies"), dialogs());
		assertTrue(prefs("cookies").getBoolean("notice_shown", false));
	}

	@Test
	public void thirdLaunchPromptsRatingAndSubmitsTheCount() {
		// Both counters start at 2 so this launch is the third, the one that prompts; a fixed
		// install date of 1000 shows whether the start overwrites it.
		prefs("play_games").edit().putInt("timesPlayedGP", 2).commit();
		prefs("android_rate_pref_file").edit().putInt("android_rate_launch_times", 2).putLong("android_rate_install_date", 1000L).commit();
		prefs("cookies").edit().putBoolean("notice_shown", true).commit();
		Driver game = new Driver();
		Driver.idle(2.2f);
		assertEquals(Long.valueOf(3), scores().get(game.activity.getString(R.string.leaderboard_times_played)));
		assertEquals(3, prefs("android_rate_pref_file").getInt("android_rate_launch_times", 0));
		assertEquals("install date kept", 1000L, prefs("android_rate_pref_file").getLong("android_rate_install_date", 0));
		assertEquals(List.of("Rate this game"), dialogs());
	}

	@Test
	public void offlineStartCountsThePlayButSubmitsNothingAndHidesTheSocialBar() {
		// A null active network makes the start see no connection, so the play is counted locally
		// but no score reaches the map.
		shadowOf((ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE))
				.setActiveNetworkInfo(null);
		Driver game = new Driver();
		Driver.idle(2.5f);
		assertTrue(game.scene() instanceof MainMenuScene);
		assertEquals(1, prefs("play_games").getInt("timesPlayedGP", 0));
		assertTrue(scores().isEmpty());
		assertFalse(game.activity.likeButton.isShown());
	}
}
