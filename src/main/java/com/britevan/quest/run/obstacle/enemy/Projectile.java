package com.britevan.quest.run.obstacle.enemy;

import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.FixtureDef;

/**
 * Something an enemy throws (the boss's axe, the snowman's ball): it flies left in a straight line
 * and is gone once out of view.
 */
public abstract class Projectile extends BaseEnemy {

	public Projectile(float pX, float pY, org.andengine.opengl.c.c.c region, org.andengine.opengl.d.e vbom,
			org.andengine.d.a.a.e world, BodyDef.BodyType type, FixtureDef fixture, org.andengine.b.a.a_2 camera) {
		super(pX, pY, region, vbom, 1, world, type, fixture, camera);
	}

	@Override
	public final void createBody(org.andengine.d.a.a.e world, FixtureDef fixture) {
		boxBody(world, fixture, true);
	}

	@Override
	public final void activate() {
		// Set once: 8 units per second to the left, with nothing in updateMovement to change it.
		body.setLinearVelocity(-8, 0);
		a(100L);
	}

	@Override
	public final void updateMovement() {
		super.updateMovement();
		// Destroyed on the first update where a(camera) is true, so it never returns.
		if (a(camera))
			destroy(true);
	}

	@Override
	public final void die() {
		super.die();
		knockOffOrRemove(hitOffset != 0);
	}
}
