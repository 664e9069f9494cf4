package com.britevan.quest.run.obstacle.pickup;

import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.FixtureDef;

import org.andengine.d.a.a.b;

/**
 * Mushroom with a body: it is pushed up out of the block it came from and slides away to the
 * right.
 */
public abstract class MushroomPickup extends DiamondPickup {

	private final Body body;

	public MushroomPickup(float x, float y, org.andengine.opengl.c.c.b region, org.andengine.opengl.d.e vbom,
			org.andengine.d.a.a.e physicsWorld, FixtureDef fd) {
		super(x, y, region, vbom);
		body = org.andengine.d.a.a.d.a(physicsWorld, this, BodyDef.BodyType.DynamicBody, fd);
		// "star" lets the contact listener make it pass through ground bodies from below.
		body.setUserData("star");
		// Fixed rotation keeps it sliding upright instead of rolling.
		body.setFixedRotation(true);
		physicsWorld.a(new b(this, body, true, false));
		// 3 units per second to the right; nothing here changes it later.
		body.setLinearVelocity(3, 0);
	}

	@Override
	public final void hide() {
		super.hide();
		// An inactive body takes no part in the physics world, so a hidden mushroom no longer
		// collides.
		body.setActive(false);
	}
}
