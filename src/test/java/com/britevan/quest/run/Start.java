package com.britevan.quest.run;

import android.view.KeyEvent;
import com.britevan.quest.run.c.LevelManager;
import com.britevan.quest.run.scene2.MainMenuScene;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the game under Robolectric, then runs the steps of -Dsteps (comma separated) and prints what is on screen
 * after each (scenes, texts, the social bar, open dialogs): "wait SECONDS", "tap X Y [SECONDS held]" (camera view units: 1200 x 704, y up), "key NAME" (BACK, DPAD_LEFT, ... or a
 * key code). Asserts nothing: it is the way to try the game here, not a test.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
	@Test
	public void run() {
		Driver game = new Driver();
		show(game, "start");
		// With no -Dsteps it just waits 3 seconds.
		for (String step : System.getProperty("steps", "wait 3").split(",")) {
			String[] w = step.trim().split("\\s+");
			switch (w[0]) {
			case "wait":
				Driver.idle(Float.parseFloat(w[1]));
				break;
			case "tap":
				// Without a hold time a tap lasts 0.1 s.
				game.tap(Float.parseFloat(w[1]), Float.parseFloat(w[2]), w.length > 3 ? Float.parseFloat(w[3]) : 0.1f);
				break;
			case "key":
				// Digits are taken as a key code; a name gets upper-cased and prefixed, so "back"
				// reads KEYCODE_BACK. An unknown name gives KEYCODE_UNKNOWN.
				int code = KeyEvent.keyCodeFromString(w[1].matches("\\d+") ? w[1] : "KEYCODE_" + w[1].toUpperCase());
				// back on the main menu ends the process (System.exit), so the start leaves it unrun
				if (code == KeyEvent.KEYCODE_BACK && LevelManager.getInstance().currentScene instanceof MainMenuScene) {
					System.out.println("(back on the main menu would end the app: skipped)");
					break;
				}
				game.key(code);
				break;
			default:
				System.out.println("unknown step: " + step);
				// An unknown step prints nothing of the screen.
				continue;
			}
			show(game, step.trim());
		}
	}

	private static void show(Driver game, String step) {
		System.out.println("== " + step + "\nscene: " + game.scenes() + "\ntexts: " + game.texts()
				+ "\nsocial bar: " + (game.activity.likeButton.isShown() ? "shown" : "hidden") + "\ndialogs: " + StartTest.dialogs());
	}
}
