package com.britevan.quest.run;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;
import com.britevan.quest.run.c.GameResources;
import com.britevan.quest.run.obstacle.Block;
import com.britevan.quest.run.obstacle.Bullet;
import com.britevan.quest.run.obstacle.Player;
import com.britevan.quest.run.obstacle.enemy.BaseEnemy;
import com.britevan.quest.run.scene2.GameScene;
import java.util.Collections;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Playing level 1 from the level select: the countdown, the HUD pad and pedals, coins, the blocks, the finish. */
@RunWith(RobolectricTestRunner.class)
public class PlayLevelTest {
	// level n from the level select, the levels before it cleared as the results save them; idle s seconds after the tap
	static GameScene open(Driver game, int n, float s) {
		// Level n needs the n - 1 levels before it cleared. For n = 1 nothing is written and any
		// saved progress stays.
		if (n > 1)
			StartTest.prefs("levels").edit().putString("points0", String.join(";", Collections.nCopies(n - 1, "100,1"))).commit();
		Driver.idle(3);
		game.tap(600, 130); // play
		// Five tiles a row, 150 apart from (300, 590), rows 150 lower: level 7 is at (450, 440),
		// level 19 at (750, 140).
		game.tap(300 + 150 * ((n - 1) % 5), 590 - 150 * ((n - 1) / 5));
		Driver.idle(s);
		return GameResources.getInstance().gameScene;
	}

	// runs toward x with short presses on the left pad's halves, jumping with the pedal whenever an enemy comes close
	static void runTo(Driver game, float x) {
		Player p = GameResources.getInstance().gameScene.player;
		// At most 200 presses. It stops within 10 of x or at game over and never fails by itself.
		for (int i = 0; i < 200 && Math.abs(p.z() - x) > 10 && !p.gameOver; i++) {
			// Jumps only with a foot on the ground, where a jump can start.
			if (p.footContacts > 0 && enemyNear(130))
				game.tap(1100, 200, 0.05f);
			// 300 is the pad's right half, 60 its left. The press shortens near the target: 20
			// away gives 20 / 400 = 0.05 s, capped at 0.1.
			game.tap(p.z() < x ? 300 : 60, 150, Math.min(0.1f, Math.abs(p.z() - x) / 400));
		}
	}

	static boolean enemyNear(float r) {
		GameScene level = GameResources.getInstance().gameScene;
		for (int i = 0; i < level.M(); i++)
			if (level.c(i) instanceof BaseEnemy) {
				BaseEnemy e = (BaseEnemy) level.c(i);
				// Dead or dying enemies are no threat and are skipped.
				if (!e.dead && !e.dying && Math.abs(e.z() - level.player.z()) < r) return true;
			}
		return false;
	}

	// a jump with the right half of the action pad, and the landing
	static void jump(Driver game) {
		game.tap(1100, 200, 0.3f);
		Driver.idle(1);
	}

	@Test
	public void playLevelJob() {
		// Seven saved coins start the HUD at 7; with 3 picked up and 1 from the block, 11 are
		// saved at the end.
		StartTest.prefs("play_games").edit().putInt("coinsCollectedGP", 7).commit(); // coins of earlier levels
		Driver game = new Driver();
		GameScene level = open(game, 1, 1);
		assertEquals("GameScene > CountdownScene", game.scenes());
		assertEquals("[Level 1]", LevelSelectTest.numbers(game));
		assertTrue(level.levelState.pauseLocked);
		// After 1 + 2 seconds the countdown is gone.
		Driver.idle(2); // the bars slide away; play starts with the clock untouched
		assertEquals("GameScene", game.scenes());
		assertFalse(level.levelState.pauseLocked);
		assertEquals("[Time 400, Coins 7, Score 0]", LevelSelectTest.numbers(game));
		game.tap(1000, 120); // fire pedal: the small player has no shots
		assertNull(EnemyTest.find(level, Bullet.class));
		// Three coins at 50 each make the 150.
		game.tap(300, 150, 1.3f); // right half of the pad, held: over the three coins, 50 points each
		assertTrue(LevelSelectTest.numbers(game).matches(".*Coins 10, Score 150.*"));
		runTo(game, 576);
		jump(game); // the small player's head bumps the brick, which stays
		assertTrue(GameResources.getInstance().hitSound.isPlaying());
		assertNotNull(EnemyTest.find(level, Block.class));
		assertTrue(LevelSelectTest.numbers(game).matches(".*Coins 10, Score 150.*"));
		runTo(game, 704); // on the way the worm is jumped on or over
		jump(game); // the bonus block pays one coin and 50 points
		assertTrue(LevelSelectTest.numbers(game).contains("Coins 11"));
		int score = level.score;
		jump(game); // spent: nothing more
		assertTrue(LevelSelectTest.numbers(game).contains("Coins 11, Score " + score));
		game.key(KeyEvent.KEYCODE_D); // the D key runs right until the finish: a jump onto the step at the pole
		float last = 0;
		for (int i = 0; i < 100 && !level.levelFinished; i++) {
			// Jumps when an enemy is close or the player did not move in the last 0.1 s (blocked
			// at a step).
			if (level.player.footContacts > 0 && (enemyNear(150) || level.player.z() == last))
				game.tap(1100, 200, 0.05f);
			last = level.player.z();
			// At most 100 × 0.1 = 10 seconds to reach the finish.
			Driver.idle(0.1f);
		}
		assertTrue(level.levelFinished);
		Driver.idle(6); // down the pole, into the castle
		assertEquals("GameScene > ResultScene", game.scenes());
		assertEquals(11, StartTest.prefs("play_games").getInt("coinsCollectedGP", 0));
		assertEquals(1, StartTest.prefs("levels").getInt("playerStateInLevel", 0));
	}
}
