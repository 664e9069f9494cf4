package com.britevan.quest.run.obstacle.enemy;

/**
 * A fireball that jumps 300 px up from where it is placed, falls back and waits; no body, the
 * subclass checks every frame whether it touches the player.
 */
public abstract class Fireball extends org.andengine.c.e.a_2 {

	public Fireball(float pX, float pY, org.andengine.opengl.c.c.c region, org.andengine.opengl.d.e vbom,
			org.andengine.b.a.a_2 camera) {
		super(pX, pY, region, vbom);
		a(100L);
		// One cycle is 0.8 s up, 0.8 s down and 1.5 s of waiting: 3.1 s, repeated forever from the
		// placed pY.
		a(new org.andengine.c.a.i(new org.andengine.c.a.p(new org.andengine.c.a.l(0.8f, pY, pY + 300),
				new org.andengine.c.a.l(0.8f, pY + 300, pY), new org.andengine.c.a.c(1.5f))));
	}

	public abstract void checkHit();

	@Override
	protected final void a(float pSecondsElapsed) {
		super.a(pSecondsElapsed);
		checkHit();
	}
}
