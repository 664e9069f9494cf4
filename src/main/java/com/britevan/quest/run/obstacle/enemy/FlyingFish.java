package com.britevan.quest.run.obstacle.enemy;

import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.FixtureDef;

/**
 * Leaps out of the water in an arc: up and to the left from where it is placed, down past it, then
 * again from the start. Only bullets and kills end it.
 */
public abstract class FlyingFish extends BaseEnemy {

	private float startX, startY;

	public FlyingFish(float pX, float pY, org.andengine.opengl.c.c.c region, org.andengine.opengl.d.e vbom,
			org.andengine.d.a.a.e world, BodyDef.BodyType type, FixtureDef fixture, org.andengine.b.a.a_2 camera) {
		super(pX, pY, region, vbom, 1, world, type, fixture, camera);
		startX = pX;
		startY = pY;
	}

	@Override
	public final void createBody(org.andengine.d.a.a.e world, FixtureDef fixture) {
		boxBody(world, fixture, true);
	}

	@Override
	public final void activate() {
		leap();
		a(100L);
	}

	private void leap() {
		// Every leap restarts from the placed point, so drift from the previous arc never builds
		// up.
		body.setTransform(startX / 32f, startY / 32f, 0);
		body.setLinearVelocity(-5, 20);
	}

	/**
	 * The kinematic body gets its own gravity; below the start point the next leap begins.
	 */
	@Override
	public void updateMovement() {
		super.updateMovement();
		// 0.6 less per update: from 20 upward it takes 34 updates to start falling.
		body.setLinearVelocity(body.getLinearVelocity().a, body.getLinearVelocity().b - 0.6f);
		// The falling check keeps a new leap from starting on the way up; 64 px is 2 physics units
		// below the start.
		if (A() < startY - 64 && body.getLinearVelocity().b < 0)
			leap();
	}

	@Override
	public final void die() {
		super.die();
		// Unlike the other enemies, shot decides here, not hitOffset.
		knockOffOrRemove(shot);
	}
}
