// Stand-in for the engine: EngineOptions (f touch, g audio (a sound, b music), h render, i_2 wake lock).
package org.andengine.b.c;

public class c {
	public final Flag f = new Flag(), h = new Flag();
	public final Audio g = new Audio();
	public i i_2;
	private final org.andengine.b.a.b camera;

	/**
	 * Orientation and policy are ignored here; the engine's EngineOptions keeps both.
	 */
	public c(f orientation, org.andengine.b.c.a.b policy, org.andengine.b.a.b camera) {
		this.camera = camera;
	}

	public org.andengine.b.a.b getCamera() { return camera; }

	public static class Flag {
		public boolean a;
	}

	public static class Audio {
		public final Flag a = new Flag(), b = new Flag();
	}
}
