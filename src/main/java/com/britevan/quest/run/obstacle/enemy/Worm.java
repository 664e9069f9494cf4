package com.britevan.quest.run.obstacle.enemy;

import com.badlogic.gdx.a.a_2;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.FixtureDef;

/**
 * Walker: crawls left at moveSpeed and turns back at walls and at the posts on ledge ends. One hit
 * ends it: stomped it is gone, shot or kicked it is knocked off.
 */
public abstract class Worm extends BaseEnemy {

	public Worm(float pX, float pY, org.andengine.opengl.c.c.c region, org.andengine.opengl.d.e vbom,
			org.andengine.d.a.a.e world, BodyDef.BodyType type, FixtureDef fixture, org.andengine.b.a.a_2 camera) {
		super(pX, pY, region, vbom, 1, world, type, fixture, camera);
		moveSpeed = 2;
	}

	@Override
	public final void createBody(org.andengine.d.a.a.e world, FixtureDef fixture) {
		// For B() = 64 and D() = 64: halfWidth 0.8 units (25.6 px), bottom at -0.9 units, top at
		// 0.54 units.
		float halfWidth = B() * 0.4f / 32f;
		float halfHeight = D() * 0.45f / 32f;
		// The vertices go counter-clockwise, as Box2D polygons require; the top sits at 60% of
		// halfHeight, lower than the bottom is deep.
		body = org.andengine.d.a.a.d.a(world, this, new a_2[]{new a_2(halfWidth, -halfHeight), new a_2(halfWidth, halfHeight * 0.6f),
				new a_2(-halfWidth, halfHeight * 0.6f), new a_2(-halfWidth, -halfHeight)}, BodyDef.BodyType.StaticBody, fixture);
		world.a(new org.andengine.d.a.a.b(this, body, true, false));
	}

	@Override
	public final void activate() {
		// Crab changes moveSpeed in its constructor, so this line serves both.
		body.setLinearVelocity(-moveSpeed, 0);
		a(150L);
	}

	@Override
	public final void die() {
		super.die();
		// knockOffOrRemove gets true only for a nonzero hitOffset.
		knockOffOrRemove(hitOffset != 0);
	}
}
