/*
 * Base for blocks with a physics body. Each update runs the parent step and then the subclass's
 * onUpdate. restY stays -99 and triggered stays false until something sets them.
 */
package com.britevan.quest.run.obstacle;

import com.badlogic.gdx.physics.box2d.Body;

public abstract class TriggerBlock extends org.andengine.c.e.a_2 {

	public Body body;
	
	public float restY = -99;
	public boolean triggered = false;
	
	public TriggerBlock(float x, float y, org.andengine.opengl.c.c.c region,
			org.andengine.opengl.d.e vbom) {
		super(x, y, region, vbom);
		c(A() + D()/2);
	}
	
	@Override
	protected final void a(final float pSecondsElapsed) {
		super.a(pSecondsElapsed);
		onUpdate();
	}
	
	public abstract void onUpdate();
}
