package com.britevan.quest.run;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;
import com.android.vending.billing.BillingService;
import com.britevan.quest.run.c.GameResources;
import com.britevan.quest.run.scene2.GameScene;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The store over level select and over a level: items, purchases answered unpaid, closing back to where it was opened. */
@RunWith(RobolectricTestRunner.class)
public class StoreTest {
	/**
	 * The file where the store writes a flag for each owned item.
	 */
	static SharedPreferences billing() {
		return StartTest.prefs("in_app_billing_prefs");
	}

	@Test
	public void storeJob() {
		Driver game = LevelSelectTest.launch();
		game.tap(1080, 120); // level select's shop: the world's levels with the store button
		assertEquals("LevelSelectScene > LevelSelectScene2", game.scenes());
		game.tap(1080, 120); // store: the power-ups and the worlds
		assertEquals("[0, 1, 2, 3, 4, 5, 6]", game.tiles(GameResources.getInstance().storeIconsRegion).toString());
		game.tap(225, 477); // buy the mushroom
		// Nothing was marked owned, so the stub billing answers unpaid and no flag is written.
		game.tap(560, 122); // confirm: the store answers unpaid
		assertFalse(billing().contains("mushroom"));
		game.tap(120, 120); // close
		assertEquals("LevelSelectScene", game.scenes());
	}

	@Test
	public void closingOverALevelRestoresItAndALevelOpensFromIt() {
		Driver game = new Driver();
		GameScene level = PlayLevelTest.open(game, 1, 4);
		org.andengine.c.a_2 hud = game.activity.g_2.getCamera().o;
		assertTrue(level.music.k());
		game.tap(805, 668); // the HUD's shop button
		assertEquals("GameScene > LevelSelectScene2", game.scenes());
		assertFalse(level.music.k());
		// The HUD sits at -5000 while the store is over the level and is back at 0 once the store
		// closes.
		assertEquals(-5000, hud.A(), 0);
		game.tap(225, 477);
		game.tap(720, 122); // cancel
		game.tap(120, 120); // close: the level, its HUD and music come back
		assertEquals("GameScene", game.scenes());
		assertEquals(0, hud.A(), 0);
		assertTrue(level.music.k());
		game.tap(80, 550); // the HUD's store button: the world's levels
		// A tap on a locked level leaves the list open.
		game.tap(450, 590); // level 2 is locked
		assertEquals("GameScene > LevelSelectScene2", game.scenes());
		game.tap(300, 590); // level 1 again
		Driver.idle(1);
		// Level 1 opens as a new GameScene, not the one that lay under the store.
		assertNotSame(level, game.scene());
		assertEquals(1, ((GameScene) game.scene()).levelNumber);
	}

	@Test
	public void ownedItemIsRestoredWhenLevelSelectOpensAndAppliedOnce() {
		// The item is marked owned before launch, so opening level select restores it as bought.
		BillingService.markOwned(RuntimeEnvironment.getApplication(), "flower");
		Driver game = LevelSelectTest.launch();
		assertTrue(billing().getBoolean("flower", false));
		// a one-shot power-up is used up at the store once its flag is written
		assertTrue(BillingService.getPurchases(game.activity).isEmpty());
		game.tap(300, 590);
		Driver.idle(1);
		// The flower gives form 2 in the level and its flag is then cleared, so it is applied only
		// once.
		assertEquals(2, ((GameScene) game.scene()).player.form);
		assertFalse(billing().getBoolean("flower", false));
	}
}
