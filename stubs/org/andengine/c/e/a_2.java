// Stand-in for the engine: AnimatedSprite (aF running, aG animation data; listener started/frame/loop/finished).
package org.andengine.c.e;

public class a_2 extends f {
	public boolean aF;
	public b aG = new b();
	private a_3 listener;
	private double progress;
	private int frame, remaining;
	private boolean startedFired;

	public a_2(float x, float y, org.andengine.opengl.c.c.c region, org.andengine.opengl.d.e vbom) {
		super(x, y, region, vbom);
	}

	public void a(long each) {
		long[] d = new long[ac()];
		java.util.Arrays.fill(d, each);
		a(d, null);
	}

	public void a(long[] durations, a_3 listener) {
		aG.set(durations, 0, -1);
		a(listener);
	}

	public void b(long[] durations, a_3 listener) {
		aG.set(durations, 0, 0);
		a(listener);
	}

	/**
	 * The last index is ignored in this stub: frames run from first for as many tiles as durations
	 * has entries, unlike AndEngine, which animates the first-to-last range.
	 */
	public void a(long[] durations, int first, int last, boolean loop) {
		aG.set(durations, first, loop ? -1 : 0);
		a((a_3) null);
	}

	public void a(a_3 listener) {
		this.listener = listener;
		progress = 0;
		frame = -1;
		remaining = aG.loops;
		startedFired = false;
		aF = true;
	}

	public void d(int tile) {
		aF = false;
		aM = tile;
	}

	protected void a(float dt) {
		super.a(dt);
		if (!aF) return;
		if (!startedFired) {
			startedFired = true;
			if (listener != null) listener.a();
		}
		progress += dt * 1000.0;
		long duration = aG.duration();
		while (duration > 0 && progress > duration) {
			progress -= duration;
			if (aG.loops >= 0 && --remaining < 0) break;
			if (listener != null) listener.b();
		}
		if (duration > 0 && (aG.loops < 0 || remaining >= 0)) {
			int f = aG.frameAt(progress);
			if (f != frame) {
				frame = f;
				aM = aG.first + f;
				if (listener != null) listener.a(f);
			}
		} else {
			aF = false;
			if (listener != null) listener.c();
		}
	}

	public interface a_3 {
		void a();

		void b();

		void a(int frame);

		void c();
	}
}
