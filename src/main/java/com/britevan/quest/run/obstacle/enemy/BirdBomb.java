/*
 * Enemy that falls at 6 downward from activation, with no sideways velocity. After each base
 * update it destroys itself once A() is below minus D().
 */
package com.britevan.quest.run.obstacle.enemy;

import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.FixtureDef;

/**
 * The stone a bird drops: it falls straight down and is gone once below the level.
 */
public abstract class BirdBomb extends BaseEnemy {

	public BirdBomb(float pX, float pY, org.andengine.opengl.c.c.c region, org.andengine.opengl.d.e vbom,
			org.andengine.d.a.a.e world, BodyDef.BodyType type, FixtureDef fixture, org.andengine.b.a.a_2 camera) {
		super(pX, pY, region, vbom, 1, world, type, fixture, camera);
	}

	@Override
	public final void createBody(org.andengine.d.a.a.e world, FixtureDef fixture) {
		boxBody(world, fixture, true);
	}

	@Override
	public final void activate() {
		body.setLinearVelocity(0, -6);
	}

	@Override
	public final void updateMovement() {
		super.updateMovement();
		// Example: with D() of 32, the bomb is kept at A() -32 and destroyed at -33.
		if (A() < -D())
			destroy(true);
	}

	@Override
	public final void die() {
		super.die();
		knockOffOrRemove(hitOffset != 0);
	}
}
