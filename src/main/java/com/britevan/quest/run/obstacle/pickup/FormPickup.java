package com.britevan.quest.run.obstacle.pickup;

/**
 * Form power-up that rises 64 px out of the block it came from.
 */
public abstract class FormPickup extends DiamondPickup {

	public FormPickup(float x, float y, org.andengine.opengl.c.c.c region, org.andengine.opengl.d.e vbom) {
		super(x, y, region, vbom);
		// Rises 64 px in 1 s from the block's y.
		a(new org.andengine.c.a.l(1, y, y + 64));
	}
}
