package com.britevan.quest.run;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;
import com.britevan.quest.run.obstacle.Block;
import com.britevan.quest.run.obstacle.pickup.MushroomPickup;
import com.britevan.quest.run.scene2.GameScene;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Power-up steps: the mushroom grows the small player; the big one breaks bricks; a hit drops the form, a hit when small ends the run. */
@RunWith(RobolectricTestRunner.class)
public class PowerUpTest {
	@Test
	public void theMushroomGrowsTheSmallPlayer() {
		Driver game = new Driver();
		GameScene level = PlayLevelTest.open(game, 3, 5);
		assertEquals(0, level.player.form);
		PlayLevelTest.runTo(game, 704);
		PlayLevelTest.jump(game); // level 3's bonus block holds a mushroom, which slides away
		MushroomPickup mushroom = EnemyTest.find(level, MushroomPickup.class);
		assertNotNull(mushroom);
		int score = level.score;
		// The mushroom slides, so each run chases its current x, at most 10 times.
		for (int i = 0; i < 10 && level.player.form == 0; i++)
			PlayLevelTest.runTo(game, mushroom.z());
		assertEquals(1, level.player.form);
		// The mushroom gives 100 points.
		assertEquals(score + 100, level.score);
		assertNull(EnemyTest.find(level, MushroomPickup.class));
	}

	@Test
	public void theBigPlayerBreaksBricksAndAHitDropsTheFormThenAHitWhenSmallEndsTheRun() {
		SharedPreferences bought = StoreTest.billing();
		bought.edit().putBoolean("flower", true).commit(); // as the store saves a bought flower
		Driver game = new Driver();
		GameScene level = PlayLevelTest.open(game, 19, 5);
		assertEquals(2, level.player.form); // through 1 to 2, once
		// With a default of true, a false shows the start spent the bought flower and saved that.
		assertFalse(bought.getBoolean("flower", true));
		PlayLevelTest.runTo(game, 576);
		int score = level.score;
		PlayLevelTest.jump(game); // the brick breaks: 10 points
		assertNull(EnemyTest.find(level, Block.class));
		assertEquals(score + 10, level.score);
		PlayLevelTest.runTo(game, 980);
		// At most 5 jumps, stopping as soon as the form drops.
		for (int i = 0; i < 5 && level.player.form == 2; i++)
			game.tap(1100, 200, 0.3f); // up into level 19's fireball
		assertEquals(0, level.player.form);
		Driver.idle(0.5f); // more touches of the fireball in the second the change takes do not hurt
		assertFalse(level.player.gameOver);
		// Up to 10 jumps to meet the fireball again while small.
		for (int i = 0; i < 10 && !level.player.gameOver; i++)
			PlayLevelTest.jump(game);
		assertTrue(level.player.gameOver);
		Driver.idle(3);
		assertEquals("GameScene > MenuScene", game.scenes());
	}
}
