// Stand-in for the engine's physics extension: the fixed-step physics world (60 steps per second).
package org.andengine.d.a.a;

public class a_2 extends e {
	private static final float STEP = 1 / 60f;
	private float elapsed;

	public a_2(com.badlogic.gdx.a.a_2 gravity) {
		super(gravity);
	}

	@Override
	protected void step(float secondsElapsed) {
		elapsed += secondsElapsed;
		while (elapsed >= STEP) {
			world.step(STEP, 8, 8);
			elapsed -= STEP;
		}
	}
}
