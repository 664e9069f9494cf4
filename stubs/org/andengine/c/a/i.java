// Stand-in for the engine: LoopEntityModifier (count runs in all; forever without a count).
package org.andengine.c.a;

public class i implements h {
	private final h inner;
	private final int count;
	private final h.a_2 listener;
	private int done;
	private boolean started, finished;

	public i(h inner) { this(inner, -1, null); }

	public i(h inner, int count) { this(inner, count, null); }

	public i(h inner, int count, h.a_2 listener) {
		this.inner = inner;
		this.count = count;
		this.listener = listener;
	}

	public float onUpdate(float dt, org.andengine.c.a_2 e) {
		if (finished) return 0;
		if (!started) {
			started = true;
			if (listener != null) listener.a(e);
		}
		float left = dt;
		while (left > 0 && !finished) {
			float used = inner.onUpdate(left, e);
			left -= used;
			if (inner.isFinished()) {
				if (count >= 0 && ++done >= count) {
					finished = true;
					if (listener != null) listener.a(this, e);
				} else inner.reset();
			}
			if (used == 0) break;
		}
		return dt - left;
	}

	public boolean isFinished() { return finished; }

	public void reset() {
		inner.reset();
		done = 0;
		started = finished = false;
	}
}
