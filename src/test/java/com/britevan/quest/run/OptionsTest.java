/*
 * Checks that each slider drag changes both the saved "sound" preferences and the live volumes,
 * that saved values place the knobs on opening, and that the knobs clamp at the track ends.
 */
package com.britevan.quest.run;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;
import com.britevan.quest.run.scene.OptionsScene;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

// The knobs sit on a 400-wide track from x 400 (0) to 800 (1); a dragged knob follows the touch 300 to its left.
@RunWith(RobolectricTestRunner.class)
public class OptionsTest {
	static final float MUSIC_Y = 535, EFFECTS_Y = 690;

	static Driver openOptions() {
		Driver game = new Driver();
		Driver.idle(2.2f);
		game.tap(880, 130);
		assertTrue(game.top() instanceof OptionsScene);
		return game;
	}

	/**
	 * Each volume is checked twice, as saved and as read back from the activity; the -1 default
	 * fails the check when a key was never written.
	 */
	static void assertVolumes(Driver game, float music, float effects) {
		SharedPreferences sound = StartTest.prefs("sound");
		assertEquals(music, sound.getFloat("sound_music", -1), 1e-4);
		assertEquals(effects, sound.getFloat("sound_effects", -1), 1e-4);
		assertEquals(music, game.activity.g_2.d().getMasterVolume(), 1e-4);
		assertEquals(effects, game.activity.g_2.c().getMasterVolume(), 1e-4);
	}

	@Test
	public void slidersSetAndSaveVolumesAndBackReturnsToTheMenu() {
		Driver game = new Driver();
		assertEquals("unsaved music on resume", 0.25f, game.activity.g_2.d().getMasterVolume(), 0);
		Driver.idle(2.2f);
		assertVolumes(game, 0.2f, 1);
		game.tap(880, 130);

		// Music at 0.2 puts its knob at 480; dragged to 900 the knob ends at 600, so (600 - 400) /
		// 400 = 0.5, and the effects knob at 800 dragged to 1000 ends at 700, giving 0.75.
		game.drag(480, MUSIC_Y, 900, MUSIC_Y, 0.4f);
		game.drag(800, EFFECTS_Y, 1000, EFFECTS_Y, 0.4f);
		assertVolumes(game, 0.5f, 0.75f);
		game.tap(600, 290);
		assertEquals("MainMenuScene > a_2", game.scenes());
	}

	@Test
	public void savedVolumesPlaceTheKnobsWhichStopAtTheTrackEnds() {
		StartTest.prefs("sound").edit().putFloat("sound_music", 0).putFloat("sound_effects", 0.5f).commit();
		Driver game = openOptions();
		assertVolumes(game, 0, 0.5f); // a saved 0 stays muted

		game.drag(460, MUSIC_Y, 1190, MUSIC_Y, 0.4f); // beside the knob at 400
		assertVolumes(game, 0, 0.5f);
		// Grabbed on the knob, a touch at 1190 would place it at 890, past the track, so it clamps
		// at 800 and music reads 1; the effects drag to 10 clamps at 400 the same way.
		game.drag(400, MUSIC_Y, 1190, MUSIC_Y, 0.4f);
		game.drag(600, EFFECTS_Y, 10, EFFECTS_Y, 0.4f);
		assertVolumes(game, 1, 0);
	}
}
