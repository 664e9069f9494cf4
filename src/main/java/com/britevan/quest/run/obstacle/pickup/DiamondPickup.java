package com.britevan.quest.run.obstacle.pickup;

/**
 * Diamond shown above the block it came from, and the base of the star, form and mushroom
 * pickups; the subclass checks every frame whether it is picked up.
 */
public abstract class DiamondPickup extends org.andengine.c.e.e {

	public DiamondPickup(float x, float y, org.andengine.opengl.c.c.c region, org.andengine.opengl.d.e vbom) {
		super(x, y, region, vbom);
	}

	@Override
	protected final void a(final float pSecondsElapsed) {
		super.a(pSecondsElapsed);
		// The pickup test runs after the inherited update, every frame.
		checkPickup();
	}

	public abstract void checkPickup();

	/**
	 * Not final: MushroomPickup also has to switch its body off.
	 */
	public void hide() {
		R();
		b(false);
		c(true);
	}
}
