/*
 * Enemy whose vertical velocity is set to 3 downward on activation. In updateMovement the velocity
 * is reversed whenever A() leaves a band of 160 around its start height.
 */
package com.britevan.quest.run.obstacle.enemy;

import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.FixtureDef;

/**
 * Flies up and down, 160 px above and below where it is placed.
 */
public abstract class VerticalBird extends BaseEnemy {

	/**
	 * The pY given at construction, which is the centre of the band.
	 */
	private float startY;

	public VerticalBird(float pX, float pY, org.andengine.opengl.c.c.c region, org.andengine.opengl.d.e vbom,
			org.andengine.d.a.a.e world, BodyDef.BodyType type, FixtureDef fixture, org.andengine.b.a.a_2 camera) {
		super(pX, pY, region, vbom, 1, world, type, fixture, camera);
		startY = pY;
		moveSpeed = 3;
	}

	@Override
	public final void createBody(org.andengine.d.a.a.e world, FixtureDef fixture) {
		boxBody(world, fixture, true);
	}

	@Override
	public final void activate() {
		body.setLinearVelocity(0, -moveSpeed);
		a(100L);
	}

	@Override
	public final void updateMovement() {
		super.updateMovement();
		// Example: starting at 400, it turns up below 240 and down above 560. Inside the band the
		// velocity is left alone, so it can pass a bound by one update's travel before turning.
		if (A() < startY - 160)
			body.setLinearVelocity(0, moveSpeed);
		else if (A() > startY + 160)
			body.setLinearVelocity(0, -moveSpeed);
	}

	@Override
	public final void die() {
		super.die();
		knockOffOrRemove(hitOffset != 0);
	}
}
