package com.britevan.quest.run;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import com.britevan.quest.run.c.LevelManager;
import com.britevan.quest.run.scene2.MainMenuScene;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the game under Robolectric, then runs the steps of -Dsteps (comma separated) and prints what is on screen
 * after each: "wait SECONDS", "tap X Y [SECONDS held]" (camera view units: 1200 x 704, y up), "key NAME" (BACK, DPAD_LEFT, ... or a
 * key code). Asserts nothing: it is the way to try the game here, not a test.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
	private GameActivity activity;

	@Test
	public void run() {
		activity = Robolectric.buildActivity(GameActivity.class).setup().get();
		show("start");
		for (String step : System.getProperty("steps", "wait 3").split(",")) {
			String[] w = step.trim().split("\\s+");
			switch (w[0]) {
			case "wait":
				idle(Float.parseFloat(w[1]));
				break;
			case "tap":
				tap(Float.parseFloat(w[1]), Float.parseFloat(w[2]), w.length > 3 ? Float.parseFloat(w[3]) : 0.1f);
				break;
			case "key":
				int code = KeyEvent.keyCodeFromString(w[1].matches("\\d+") ? w[1] : "KEYCODE_" + w[1].toUpperCase());
				// back on the main menu ends the process (System.exit), so the start leaves it unrun
				if (code == KeyEvent.KEYCODE_BACK && LevelManager.getInstance().currentScene instanceof MainMenuScene) {
					System.out.println("(back on the main menu would end the app: skipped)");
					break;
				}
				activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, code));
				activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, code));
				idle(0.1f);
				break;
			default:
				System.out.println("unknown step: " + step);
				continue;
			}
			show(step.trim());
		}
	}

	private static void idle(float seconds) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis((long) (seconds * 1000)));
	}

	// a press and release on the render view at camera view coordinates, turned into view pixels
	private void tap(float x, float y, float held) {
		View view = find(activity.getWindow().getDecorView());
		org.andengine.b.a.b cam = activity.g_2.getCamera();
		float vx = view.getWidth() == 0 ? x : x * view.getWidth() / cam.i();
		float vy = view.getHeight() == 0 ? cam.j() - y : (cam.j() - y) * view.getHeight() / cam.j();
		long t = SystemClock.uptimeMillis();
		view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, vx, vy, 0));
		idle(held);
		view.dispatchTouchEvent(MotionEvent.obtain(t, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, vx, vy, 0));
		idle(0.1f);
	}

	private static View find(View v) {
		if (v instanceof org.andengine.opengl.e.e) return v;
		if (v instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
				View f = find(((ViewGroup) v).getChildAt(i));
				if (f != null) return f;
			}
		return null;
	}

	private void show(String step) {
		org.andengine.c.c.e scene = activity.g_2.getScene();
		StringBuilder s = new StringBuilder("== " + step + "\nscene: " + name(scene));
		List<String> texts = new ArrayList<String>();
		for (org.andengine.c.c.e c = scene == null ? null : scene.getChildScene(); c != null; c = c.getChildScene())
			s.append(" > ").append(name(c));
		org.andengine.b.a.b cam = activity.g_2.getCamera();
		texts(scene, texts, cam.m(), cam.n());
		texts(cam.o, texts, cam.i() / 2, cam.j() / 2);
		s.append("\ntexts: ").append(texts);
		System.out.println(s);
	}

	private static String name(Object o) {
		return o == null ? "none" : o.getClass().getName().replaceFirst(".*\\.", "");
	}

	// visible texts of an entity tree (child scenes included) inside the camera view centred at cx, cy, with their
	// positions in the scene
	private static void texts(org.andengine.c.a_2 e, List<String> out, float cx, float cy) {
		if (e == null || !e.u()) return;
		float[] p = e.toScene(e.B() / 2, e.D() / 2);
		if (e instanceof org.andengine.c.f.b_2 && Math.abs(p[0] - cx) <= 600 && Math.abs(p[1] - cy) <= 352)
			out.add(((org.andengine.c.f.b_2) e).getText().toString().replace('\n', ' ') + " @" + (int) p[0] + "," + (int) p[1]);
		for (int i = 0; i < e.M(); i++)
			texts((org.andengine.c.a_2) e.c(i), out, cx, cy);
		if (e instanceof org.andengine.c.c.e)
			texts(((org.andengine.c.c.e) e).getChildScene(), out, cx, cy);
	}
}
