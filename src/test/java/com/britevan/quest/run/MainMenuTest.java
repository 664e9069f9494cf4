/*
 * Drives the main menu through the Driver: with the cookie notice already marked as shown, taps on
 * its buttons open the rating dialog, the options overlay and the level select, while a tap
 * between two buttons changes nothing.
 */
package com.britevan.quest.run;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.britevan.quest.run.c.LevelManager;
import com.britevan.quest.run.scene.OptionsScene;
import com.britevan.quest.run.scene2.LevelSelectScene;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

// Back on the main menu ends the process (System.exit), so it is left unrun here.
@RunWith(RobolectricTestRunner.class)
public class MainMenuTest {
	@Test
	public void menuButtonsOpenRatingOptionsAndLevelSelect() {
		// Marking the notice as shown keeps the cookie dialog away, so dialogs() lists only what
		// the taps themselves open.
		StartTest.prefs("cookies").edit().putBoolean("notice_shown", true).commit();
		Driver game = new Driver();
		Driver.idle(2.2f);
		game.tap(460, 130); // between rate and play
		assertEquals("MainMenuScene > a_2", game.scenes());
		assertEquals(List.of(), StartTest.dialogs());

		game.tap(320, 130);
		assertEquals(List.of("Rate this game"), StartTest.dialogs());
		game.tap(880, 130);
		assertTrue(game.top() instanceof OptionsScene);
		game.tap(600, 290); // its back button
		game.tap(600, 130);
		assertTrue(game.scene() instanceof LevelSelectScene);
		assertSame(game.scene(), LevelManager.getInstance().currentScene);
	}
}
