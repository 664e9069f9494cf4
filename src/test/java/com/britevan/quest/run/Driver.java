package com.britevan.quest.run;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import com.britevan.quest.run.c.GameResources;
import com.britevan.quest.run.c.LevelManager;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** Drives the game as a user would, for the start (Start) and the tests: looper clock, taps, keys, what is on screen. */
public final class Driver {
	public final GameActivity activity;
	// for pause and resume as Android drives them (never destroy: the app's onDestroy ends the process)
	public final ActivityController<GameActivity> controller;

	public Driver() {
		// the app ends its process in onDestroy, so each launch begins with fresh singletons, as a new process would
		fresh(GameResources.getInstance());
		fresh(LevelManager.getInstance());
		controller = Robolectric.buildActivity(GameActivity.class).setup();
		activity = controller.get();
	}

	/**
	 * Copies every instance field from a freshly built instance into the existing one, so
	 * references held elsewhere stay valid; static fields are left as they are.
	 */
	private static void fresh(Object singleton) {
		try {
			Constructor<?> c = singleton.getClass().getDeclaredConstructor();
			c.setAccessible(true);
			Object clean = c.newInstance();
			for (Field f : singleton.getClass().getDeclaredFields())
				if (!Modifier.isStatic(f.getModifiers())) {
					f.setAccessible(true);
					f.set(singleton, f.get(clean));
				}
		} catch (ReflectiveOperationException e) {
			// A missing no-argument constructor or any reflective failure stops the test.
			throw new AssertionError(e);
		}
	}

	public static void idle(float seconds) {
		// Runs the main looper's due tasks; seconds are truncated to whole milliseconds, so 0.0004
		// runs nothing.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis((long) (seconds * 1000)));
	}

	// a press held for some seconds, then a release, through the window at the render view's camera view coordinates (1200 x 704, y up)
	public void tap(float x, float y, float held) {
		drag(x, y, x, y, held);
	}

	// a press at (x0, y0) moved over the held seconds to (x1, y1), then a release there
	public void drag(float x0, float y0, float x1, float y1, float held) {
		long t = SystemClock.uptimeMillis();
		touch(t, MotionEvent.ACTION_DOWN, x0, y0);
		// The hold is split into four waits, e.g. 0.1 s becomes four of 0.025 s; moves are sent
		// only when the end differs from the start.
		for (int i = 1; i <= 4; i++) {
			idle(held / 4);
			if (x1 != x0 || y1 != y0) touch(t, MotionEvent.ACTION_MOVE, x0 + (x1 - x0) * i / 4, y0 + (y1 - y0) * i / 4);
		}
		touch(t, MotionEvent.ACTION_UP, x1, y1);
		// The short wait after the release lets the scene act on it before the caller checks.
		idle(0.1f);
	}

	private void touch(long down, int action, float x, float y) {
		View view = find(activity.getWindow().getDecorView());
		org.andengine.b.a.b cam = activity.g_2.getCamera();
		int[] at = new int[2];
		view.getLocationInWindow(at);
		// Scales by the view's size over the camera's 1200 x 704 and flips y: in a 600 x 352 view,
		// (976, 96) becomes (488, 304) from the view's corner.
		float vx = view.getWidth() == 0 ? x : x * view.getWidth() / cam.i();
		// A view with zero size gets the coordinates unscaled, with y still flipped.
		float vy = view.getHeight() == 0 ? cam.j() - y : (cam.j() - y) * view.getHeight() / cam.j();
		window(down, action, at[0] + vx, at[1] + vy);
	}

	// as a finger's, at window pixels: the window's decor view hands it to whatever lies on top there
	private void window(long down, int action, float x, float y) {
		// Every event of one gesture shares the down time of its press.
		activity.getWindow().getDecorView().dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, x, y, 0));
	}

	// a tap through the window at the middle of one of its views, such as a social bar button
	public void tap(View v) {
		int[] at = new int[2];
		v.getLocationInWindow(at);
		long t = SystemClock.uptimeMillis();
		float x = at[0] + v.getWidth() / 2f, y = at[1] + v.getHeight() / 2f;
		// Down and up are sent with no wait between them.
		window(t, MotionEvent.ACTION_DOWN, x, y);
		window(t, MotionEvent.ACTION_UP, x, y);
		idle(0.1f);
	}

	public void tap(float x, float y) {
		tap(x, y, 0.1f);
	}

	public void key(int code) {
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, code));
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, code));
		idle(0.1f);
	}

	/**
	 * Depth first, returning the first render view; the touch methods need one to be in the
	 * window.
	 */
	private static View find(View v) {
		if (v instanceof org.andengine.opengl.e.e) return v;
		if (v instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
				View f = find(((ViewGroup) v).getChildAt(i));
				if (f != null) return f;
			}
		return null;
	}

	public org.andengine.c.c.e scene() {
		return activity.g_2.getScene();
	}

	// the innermost child scene, or the scene itself
	public org.andengine.c.c.e top() {
		org.andengine.c.c.e s = scene();
		while (s != null && s.getChildScene() != null) s = s.getChildScene();
		return s;
	}

	// the scene and its child scenes, e.g. "GameScene > PauseScene"
	public String scenes() {
		StringBuilder s = new StringBuilder();
		for (org.andengine.c.c.e c = scene(); c != null; c = c.getChildScene())
			s.append(s.length() == 0 ? "" : " > ").append(c.getClass().getName().replaceFirst(".*\\.", ""));
		return s.toString();
	}

	// visible texts on screen (the scenes and the HUD, inside the camera view), with their scene positions
	public List<String> texts() {
		List<String> texts = new ArrayList<String>();
		for (org.andengine.c.a_2 e : shown())
			if (e instanceof org.andengine.c.f.b_2) {
				float[] p = e.toScene(e.B() / 2, e.D() / 2);
				// Positions are cast to int, so they are truncated, not rounded.
				texts.add(((org.andengine.c.f.b_2) e).getText().toString().replace('\n', ' ') + " @" + (int) p[0] + "," + (int) p[1]);
			}
		return texts;
	}

	// the tiles of the tiled sprites of one region on screen, in the order they were added
	public List<Integer> tiles(Object region) {
		List<Integer> tiles = new ArrayList<Integer>();
		for (org.andengine.c.a_2 e : shown())
			if (e instanceof org.andengine.c.e.f && ((org.andengine.c.e.f) e).getTextureRegion() == region)
				tiles.add(((org.andengine.c.e.f) e).aM);
		return tiles;
	}

	// the visible entities of the scenes and the HUD whose centres are inside the camera view
	private List<org.andengine.c.a_2> shown() {
		List<org.andengine.c.a_2> shown = new ArrayList<org.andengine.c.a_2>();
		org.andengine.b.a.b cam = activity.g_2.getCamera();
		shown(scene(), shown, cam.m(), cam.n());
		shown(cam.o, shown, cam.i() / 2, cam.j() / 2);
		return shown;
	}

	private static void shown(org.andengine.c.a_2 e, List<org.andengine.c.a_2> out, float cx, float cy) {
		// An entity failing u() is skipped together with all of its children.
		if (e == null || !e.u()) return;
		float[] p = e.toScene(e.B() / 2, e.D() / 2);
		// 600 and 352 are half of 1200 x 704, so these bounds assume that camera size.
		if (Math.abs(p[0] - cx) <= 600 && Math.abs(p[1] - cy) <= 352)
			out.add(e);
		for (int i = 0; i < e.M(); i++)
			shown((org.andengine.c.a_2) e.c(i), out, cx, cy);
		// A child scene is searched around the same centre as the scene above it.
		if (e instanceof org.andengine.c.c.e)
			shown(((org.andengine.c.c.e) e).getChildScene(), out, cx, cy);
	}
}
