package com.britevan.quest.run;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.android.vending.billing.BillingService;
import com.britevan.quest.run.scene2.GameScene;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Pause from the HUD and from leaving the app: the level stands still, the pause menu's buttons, what returning restores. */
@RunWith(RobolectricTestRunner.class)
public class PauseTest {
	static final String ACHIEVEMENTS = "com.google.android.gms.games.VIEW_ACHIEVEMENTS";
	static final String LEADERBOARDS = "com.google.android.gms.games.VIEW_LEADERBOARDS";

	// the screen the activity started last (Play games screens are started for a result)
	static String started(Driver game) {
		// Each call takes the next started screen off the queue, so calls must follow the taps in
		// order.
		return shadowOf(game.activity).getNextStartedActivityForResult().intent.getAction();
	}

	static int time(Driver game) {
		// Takes the number after "Time "; with no clock on screen the whole text stays and the
		// parse throws.
		return Integer.parseInt(game.texts().toString().replaceAll(".*Time (\\d+).*", "$1"));
	}

	@Test
	public void pauseJob() {
		Driver game = new Driver();
		GameScene level = PlayLevelTest.open(game, 1, 5);
		int time = time(game);
		// the player thrown up in the air, then the HUD's pause button
		level.player.body.setTransform(new com.badlogic.gdx.a.a_2(level.player.body.getPosition().a, 12.5f), 0);
		game.tap(80, 650);
		assertEquals("GameScene > PauseScene", game.scenes());
		assertEquals("[Pause @600,352]", game.texts().toString());
		assertFalse(level.music.k());
		float y = level.player.A();
		// paused, nothing moves: the player stays in the air, the clock stands
		Driver.idle(5);
		assertEquals("GameScene > PauseScene", game.scenes());
		// An unchanged height shows that nothing moved while the pause was up.
		assertEquals(y, level.player.A(), 0);
		game.tap(600, 352); // beside the buttons: nothing
		game.tap(480, 602);
		assertEquals(ACHIEVEMENTS, started(game));
		game.tap(600, 602);
		assertEquals(LEADERBOARDS, started(game));
		game.tap(720, 602); // the world's levels over the pause menu
		assertEquals("GameScene > PauseScene > LevelSelectScene2", game.scenes());
		game.tap(120, 120); // their back button
		assertEquals("GameScene > PauseScene", game.scenes());
		game.tap(400, 102); // resume: the HUD, the clock, the music and the fall go on
		assertEquals("GameScene", game.scenes());
		assertTrue(level.music.k());
		// At most one tick may pass around the pause and resume.
		assertTrue(time(game) >= time - 1);
		Driver.idle(0.5f);
		// Lower than before the pause: the fall went on from where it stood.
		assertTrue(level.player.A() < y);
		game.tap(80, 650);
		game.tap(600, 102); // restart: level 1 anew
		assertNotSame(level, game.scene());
		assertEquals(1, ((GameScene) game.scene()).levelNumber);
		Driver.idle(5);
		game.tap(80, 650);
		game.tap(800, 102); // menu: the level select
		assertEquals("LevelSelectScene", game.scenes());
	}

	@Test
	public void leavingMidLevelPausesItAndReturningRestoresTheVolumes() {
		StartTest.prefs("sound").edit().putFloat("sound_music", 0.5f).putFloat("sound_effects", 0.75f).commit();
		Driver game = new Driver();
		GameScene level = PlayLevelTest.open(game, 1, 2);
		// before the countdown has ended leaving pushes no pause scene
		game.controller.pause();
		game.controller.resume();
		assertEquals("GameScene > CountdownScene", game.scenes());
		Driver.idle(3);
		game.controller.pause();
		assertEquals("GameScene > PauseScene", game.scenes());
		assertFalse(level.music.k());
		// Both master volumes are 0 while away; the resume below must restore the saved 0.5 and
		// 0.75.
		assertEquals(0, game.activity.g_2.d().getMasterVolume(), 0);
		assertEquals(0, game.activity.g_2.c().getMasterVolume(), 0);
		game.controller.resume();
		assertEquals(0.5f, game.activity.g_2.d().getMasterVolume(), 0);
		assertEquals(0.75f, game.activity.g_2.c().getMasterVolume(), 0);
		// the level waits for the player's resume
		Driver.idle(20);
		assertEquals("GameScene > PauseScene", game.scenes());
		assertFalse(level.music.k());
		game.tap(400, 102);
		assertEquals("GameScene", game.scenes());
		assertTrue(level.music.k());
	}

	@Test
	public void returningRelabelsAWorldBoughtMeanwhile() {
		Driver game = LevelSelectTest.launch();
		// The billing service reports the item as owned, so the purchase below goes through.
		BillingService.markOwned(game.activity, "world_unlocked1");
		game.tap(1080, 120); // shop
		game.tap(1080, 120); // store
		game.tap(350, 297); // buy the second world, paid for
		game.tap(560, 122); // confirm
		assertTrue(StoreTest.billing().getBoolean("world_unlocked1", false));
		game.tap(120, 120); // close
		game.tap(1120, 370); // the second world's page: still shown locked
		Driver.idle(1);
		assertEquals("[21 - 40]", LevelSelectTest.numbers(game));
		// The page only relabels on return to the app; before that level 21 stays closed.
		game.controller.pause();
		game.controller.resume();
		assertEquals("[21 - 40, 21]", LevelSelectTest.numbers(game));
		game.tap(300, 590);
		Driver.idle(1);
		assertEquals(21, ((GameScene) game.scene()).levelNumber);
	}
}
