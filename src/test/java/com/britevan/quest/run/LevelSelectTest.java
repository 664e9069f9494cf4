package com.britevan.quest.run;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;
import com.britevan.quest.run.c.GameResources;
import com.britevan.quest.run.scene2.GameScene;
import java.util.Collections;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Level select: world pages, the lock rule and stars read from the saved progress, opening a level, back to the menu. */
@RunWith(RobolectricTestRunner.class)
public class LevelSelectTest {
	// a launch, then play: the level select
	static Driver launch() {
		Driver game = new Driver();
		Driver.idle(3);
		game.tap(600, 130); // play
		return game;
	}

	// the "levels" and billing preferences as the results scene and the store write them, before the launch
	static Driver launch(String points0, boolean world1, boolean boughtWorld2) {
		// commit writes before returning, so the Driver started next reads these values.
		StartTest.prefs("levels").edit().putString("points0", points0).putBoolean("world_unlocked1", world1).commit();
		StoreTest.billing().edit().putBoolean("world_unlocked2", boughtWorld2).commit();
		return launch();
	}

	// the texts on screen without their positions, e.g. the level numbers and page title
	static String numbers(Driver game) {
		// Drops each " @x,y" position (negative allowed), so "3 @600,590" reads "3".
		return game.texts().toString().replaceAll(" @-?\\d+,-?\\d+", "");
	}

	@Test
	public void levelSelectJob() {
		// Each ";"-separated entry is "score,stars" for one cleared level in order; the star tiles
		// read stars minus one, so 3 and 2 give [2, 1].
		Driver game = launch("1200,3;800,2", false, false);
		assertEquals("LevelSelectScene", game.scenes());
		// two levels cleared: levels 1 to 3 open, with the stars of the two entries
		assertEquals("[1 - 20, 1, 2, 3]", numbers(game));
		// stars: tile 0..2 = 1..3 stars
		assertEquals("[2, 1]", game.tiles(GameResources.getInstance().levelStarsRegion).toString());
		game.tap(750, 590); // level 4 is locked: nothing happens
		assertEquals("LevelSelectScene", game.scenes());
		game.tap(1120, 370); // forward arrow: the next world, locked
		game.tap(1120, 370); // a second tap while the page scrolls does nothing
		// A second lets the page scroll end before the texts are read.
		Driver.idle(1);
		assertEquals("[21 - 40]", numbers(game));
		game.tap(80, 370); // back arrow
		Driver.idle(1);
		assertEquals("[1 - 20, 1, 2, 3]", numbers(game));
		game.key(KeyEvent.KEYCODE_BACK);
		assertEquals("MainMenuScene > a_2", game.scenes());
		game.tap(600, 130);
		game.tap(120, 120); // back button
		assertEquals("MainMenuScene > a_2", game.scenes());
		game.tap(600, 130);
		// Level tiles sit 150 apart from x 300 in a row at y 590, so level 3 is at 600.
		game.tap(600, 590); // level 3
		Driver.idle(1);
		assertTrue(game.scene() instanceof GameScene);
		assertEquals(3, ((GameScene) game.scene()).levelNumber);
	}

	@Test
	public void aLevelOpensWithoutTheMenuMusic() {
		Driver game = new Driver();
		Driver.idle(3);
		GameResources.getInstance().menuMusic = null; // menu_music.mp3 not loaded
		game.tap(600, 130); // play
		game.tap(300, 590); // level 1
		Driver.idle(1);
		assertTrue(game.scene() instanceof GameScene);
	}

	@Test
	public void fullWorldOpensTheNextAndBoughtWorldOpensItsFirstLevel() {
		// Twenty entries clear all of world 1. The billing key counts worlds from 0, so
		// world_unlocked2 is world 3 (levels 41-60).
		Driver game = launch(String.join(";", Collections.nCopies(20, "100,3")), true, true);
		// the view starts on the world after the full one; only its first level is open
		assertEquals("[21 - 40, 21]", numbers(game));
		game.tap(1120, 370); // world 3, bought
		Driver.idle(1);
		assertEquals("[41 - 60, 41]", numbers(game));
		game.tap(1120, 370); // world 4, neither finished before it nor bought
		Driver.idle(1);
		assertEquals("[61 - 80]", numbers(game));
	}
}
