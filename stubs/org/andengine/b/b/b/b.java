// Stand-in for the engine: TimerHandler (one-shot stays registered but fires once; repeating uses interval a).
package org.andengine.b.b.b;

public class b implements org.andengine.b.b.c {
	public float a;
	private final boolean repeat;
	private final a_2 callback;
	private float elapsed;
	private boolean fired;

	public b(float seconds, a_2 callback) { this(seconds, false, callback); }

	public b(float seconds, boolean repeat, a_2 callback) {
		a = seconds;
		this.repeat = repeat;
		this.callback = callback;
	}

	public void a_(float dt) {
		if (repeat) {
			elapsed += dt;
			while (elapsed >= a) {
				elapsed -= a;
				callback.a(this);
			}
		} else if (!fired) {
			elapsed += dt;
			if (elapsed >= a) {
				fired = true;
				callback.a(this);
			}
		}
	}

	public void a_() {
		elapsed = 0;
		fired = false;
	}
}
