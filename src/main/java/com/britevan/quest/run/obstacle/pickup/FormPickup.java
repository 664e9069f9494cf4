package com.britevan.quest.run.obstacle.pickup;

/**
 * Form power-up that rises 64 px out of the block it came from; the subclass checks every frame
 * whether it is picked up.
 */
public abstract class FormPickup extends org.andengine.c.e.e {

	public FormPickup(float x, float y, org.andengine.opengl.c.c.c region, org.andengine.opengl.d.e vbom) {
		super(x, y, region, vbom);
		a(new org.andengine.c.a.l(1, y, y + 64));
	}

	@Override
	protected final void a(final float pSecondsElapsed) {
		super.a(pSecondsElapsed);
		checkPickup();
	}

	public abstract void checkPickup();

	public final void hide() {
		R();
		b(false);
		c(true);
	}
}
