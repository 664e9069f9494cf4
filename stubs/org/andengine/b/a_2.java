// Stand-in for the engine: Engine (ticks on the main Looper every 1/60 s while started; draws nothing).
package org.andengine.b;

import java.util.ArrayList;

public class a_2 {
	public final org.andengine.opengl.d.e h = new org.andengine.opengl.d.e();
	public final org.andengine.opengl.c.d i = new org.andengine.opengl.c.d();
	public final org.andengine.opengl.a.c j = new org.andengine.opengl.a.c();
	private final org.andengine.a.a.b sounds = new org.andengine.a.a.b(), music = new org.andengine.a.a.b();
	private final org.andengine.b.a.b camera;
	private final ArrayList<org.andengine.b.b.c> handlers = new ArrayList<org.andengine.b.b.c>();
	private final ArrayList<Runnable> queue = new ArrayList<Runnable>();
	private final android.os.Handler looper = new android.os.Handler(android.os.Looper.getMainLooper());
	private org.andengine.c.c.e scene;
	private boolean running;
	private double next;

	private final Runnable tick = new Runnable() {
		public void run() {
			if (!running) return;
			next += 1000.0 / 60;
			looper.postAtTime(this, (long) next);
			onUpdate(1 / 60f);
		}
	};

	/**
	 * Only the camera is read from the options here, whereas AndEngine's engine also applies the
	 * touch, audio and render settings.
	 */
	public a_2(org.andengine.b.c.c options) { camera = options.getCamera(); }

	/**
	 * Both managers exist whatever the audio options say, while AndEngine's getters throw
	 * IllegalStateException when the options did not enable sound or music.
	 */
	public org.andengine.a.a.b c() { return sounds; }
	public org.andengine.a.a.b d() { return music; }
	public org.andengine.b.a.b getCamera() { return camera; }
	public org.andengine.c.c.e getScene() { return scene; }
	public void setScene(org.andengine.c.c.e scene) { this.scene = scene; }

	public void a(org.andengine.b.b.c handler) { handlers.add(handler); }
	public void b(org.andengine.b.b.c handler) { handlers.remove(handler); }

	public void a(Runnable r) {
		synchronized (queue) {
			queue.add(r);
		}
	}

	public void start() {
		if (running) return;
		running = true;
		next = android.os.SystemClock.uptimeMillis() + 1000.0 / 60;
		looper.postAtTime(tick, (long) next);
	}

	public void stop() {
		running = false;
		looper.removeCallbacks(tick);
	}

	public void onUpdate(float dt) {
		Runnable[] runs;
		synchronized (queue) {
			runs = queue.toArray(new Runnable[0]);
			queue.clear();
		}
		for (Runnable r : runs) r.run();
		for (org.andengine.b.b.c u : handlers.toArray(new org.andengine.b.b.c[0]))
			if (handlers.contains(u)) u.a_(dt);
		camera.a_(dt);
		if (scene != null) scene.onEngineUpdate(dt);
	}

	// a touch in camera view units (0..1200, 0..704, y up): the HUD first, then the scene
	public boolean onTouch(float x, float y, int action, int pointer) {
		if (camera.o != null && camera.o.onSceneTouch(new org.andengine.e.b.a_2(x, y, action, pointer))) return true;
		float sx = camera.m() - camera.i() / 2 + x, sy = camera.n() - camera.j() / 2 + y;
		return scene != null && scene.onSceneTouch(new org.andengine.e.b.a_2(sx, sy, action, pointer));
	}
}
