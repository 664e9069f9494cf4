package com.britevan.quest.run.obstacle;

import com.badlogic.gdx.physics.box2d.FixtureDef;

/**
 * Question block whose subclass checks every frame whether the player hit it.
 */
public abstract class BonusBlock extends QuestionBlock {

	public BonusBlock(float x, float y, org.andengine.opengl.c.c.c region,
			org.andengine.opengl.d.e vbom, org.andengine.d.a.a.e physicsWorld, FixtureDef fd) {
		super(x, y, region, vbom, physicsWorld, fd);
	}

	@Override
	protected final void a(final float pSecondsElapsed) {
		super.a(pSecondsElapsed);
		// Runs after the superclass update of each frame; as a final method, this order cannot be
		// changed.
		checkPickup();
	}

	public abstract void checkPickup();
}
