package com.britevan.quest.run.obstacle.pickup;

import com.britevan.quest.run.c.GameResources;
import com.britevan.quest.run.scene2.GameScene;

/**
 * Spinning coin placed from the map; the subclass checks every frame whether it is picked up.
 */
public abstract class Coin extends org.andengine.c.e.a_2 {

	/**
	 * The running level, whose coin count the pickup raises.
	 */
	protected final GameScene scene = GameResources.getInstance().gameScene;

	public Coin(float x, float y, org.andengine.opengl.c.c.c region, org.andengine.opengl.d.e vbom) {
		// Read when the field is initialised, so coins must be built after GameResources holds
		// this level's gameScene.
		super(x, y, region, vbom);
		a(100L);
	}

	@Override
	protected final void a(final float pSecondsElapsed) {
		super.a(pSecondsElapsed);
		// The pickup test runs after the inherited update, every frame.
		checkPickup();
	}

	public abstract void checkPickup();
}
