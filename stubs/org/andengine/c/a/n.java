// Stand-in for the engine: RotationByModifier (adds to the rotation as time passes).
package org.andengine.c.a;

public class n extends d {
	private final float delta;
	private float done;

	public n(float duration, float delta) {
		super(duration, null, null);
		this.delta = delta;
	}

	protected void apply(org.andengine.c.a_2 e, float p) {
		e.d(e.G() + delta * (p - done));
		done = p;
	}

	public void reset() {
		super.reset();
		done = 0;
	}
}
