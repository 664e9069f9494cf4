// Stand-in for the engine: base of the timed entity modifiers (started on first update, finished at the duration).
package org.andengine.c.a;

public abstract class d implements h {
	private final float duration;
	private final h.a_2 listener;
	private final org.andengine.g.g.a.b ease;
	private float elapsed;
	private boolean started, finished;

	protected d(float duration, h.a_2 listener, org.andengine.g.g.a.b ease) {
		this.duration = duration;
		this.listener = listener;
		this.ease = ease;
	}

	public float onUpdate(float dt, org.andengine.c.a_2 e) {
		if (finished) return 0;
		if (!started) {
			started = true;
			apply(e, 0);
			if (listener != null) listener.a(e);
		}
		float used = Math.min(dt, duration - elapsed);
		elapsed += used;
		float p = elapsed >= duration ? 1 : elapsed / duration;
		apply(e, ease == null ? p : ease.a(p));
		if (elapsed >= duration) {
			finished = true;
			if (listener != null) listener.a(this, e);
		}
		return used;
	}

	protected abstract void apply(org.andengine.c.a_2 e, float p);

	public boolean isFinished() { return finished; }

	public void reset() {
		elapsed = 0;
		started = finished = false;
	}
}
