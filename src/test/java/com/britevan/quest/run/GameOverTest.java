package com.britevan.quest.run;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;

import com.britevan.quest.run.scene2.GameScene;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The menu over a lost level: caught by the worm or out of time, and its buttons. */
@RunWith(RobolectricTestRunner.class)
public class GameOverTest {
	@Test
	public void gameOverJob() {
		Driver game = new Driver();
		GameScene level = PlayLevelTest.open(game, 1, 5);
		Driver.idle(20); // the worm walks into the player, who has no power-up
		assertEquals("GameScene > MenuScene", game.scenes());
		// The text sits at the camera centre, (600, 352).
		assertEquals("[Game Over @600,352]", game.texts().toString());
		// leaving the app now pushes no pause scene over the menu
		game.controller.pause();
		game.controller.resume();
		game.tap(600, 250); // beside the buttons: nothing
		assertEquals("GameScene > MenuScene", game.scenes());
		// The button opens the world's levels as an overlay over the menu.
		game.tap(720, 602); // the world's levels over the menu
		assertEquals("GameScene > MenuScene > LevelSelectScene2", game.scenes());
		// The overlay's back button: camera centre (600, 352) plus (-480, -232).
		game.tap(120, 120);
		assertEquals("GameScene > MenuScene", game.scenes());
		game.tap(600, 602);
		assertEquals(PauseTest.LEADERBOARDS, PauseTest.started(game));
		game.tap(480, 602);
		assertEquals(PauseTest.ACHIEVEMENTS, PauseTest.started(game));
		game.tap(480, 102); // replay
		Driver.idle(5);
		assertEquals("GameScene", game.scenes());
		// A replay builds a new GameScene for the same level.
		assertNotSame(level, game.scene());
		assertEquals(1, ((GameScene) game.scene()).levelNumber);
		Driver.idle(20);
		game.tap(720, 102); // back to the level select
		assertEquals("LevelSelectScene", game.scenes());
	}

	@Test
	public void theClockRunningOutEndsTheLevelWithTimeOut() {
		Driver game = new Driver();
		GameScene level = PlayLevelTest.open(game, 1, 5);
		// the player dropped on the first block, above the worm's way
		EnemyTest.put(level.player, 592, 400);
		Driver.idle(190); // 400 ticks of half a second
		assertEquals("GameScene", game.scenes());
		// 190 + 15 = 205 s, which passes the 200 s that 400 ticks of half a second take.
		Driver.idle(15);
		assertEquals("GameScene > MenuScene", game.scenes());
		assertEquals("[Time Out @600,352]", game.texts().toString());
	}
}
