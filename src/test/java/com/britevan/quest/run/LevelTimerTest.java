package com.britevan.quest.run;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.britevan.quest.run.scene2.GameScene;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The level clock: two ticks a second, "Hurry up!" at 50 and not before, and it stops at the finish. */
@RunWith(RobolectricTestRunner.class)
public class LevelTimerTest {
	@Test
	public void theClockTicksTwiceASecondHurriesAtFiftyAndStopsAtTheFinish() {
		Driver game = new Driver();
		GameScene level = PlayLevelTest.open(game, 1, 3);
		EnemyTest.put(level.player, 592, 400); // onto the brick, above the worm's way
		assertEquals(400, PauseTest.time(game)); // the countdown did not run it
		// Waits for the first tick, so the ten seconds below start on a tick.
		while (PauseTest.time(game) == 400)
			Driver.idle(0.1f);
		int time = PauseTest.time(game);
		Driver.idle(10);
		// Two ticks a second: 10 seconds take 20 off.
		assertEquals(time - 20, PauseTest.time(game));
		while (PauseTest.time(game) > 51)
			Driver.idle(0.1f);
		// At 51 the warning must not show yet; one more tick of half a second brings 50 and the
		// text.
		assertFalse(game.texts().toString().contains("Hurry up!"));
		Driver.idle(0.5f);
		assertEquals(50, PauseTest.time(game));
		assertTrue(game.texts().toString().contains("Hurry up! @600,450"));
		// The finish comes with about 2 left, so gameOver staying false shows the clock stopped
		// before it ran out.
		while (PauseTest.time(game) > 2)
			Driver.idle(0.1f);
		ResultsTest.finish(game, 100); // the clock stops while the player goes down the pole and into the castle
		Driver.idle(5);
		assertEquals("GameScene > ResultScene", game.scenes());
		assertFalse(level.player.gameOver);
	}
}
