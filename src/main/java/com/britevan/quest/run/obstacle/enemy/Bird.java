package com.britevan.quest.run.obstacle.enemy;

import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.FixtureDef;

/**
 * Flies back and forth, 320 px to each side of where it is placed, on its first four frames (the
 * next four are its drop animation). Once awake it is attackReady: GameScene then makes it drop a
 * bomb every 4 s.
 */
public abstract class Bird extends BaseEnemy {

	private float startX;

	public Bird(float pX, float pY, org.andengine.opengl.c.c.c region, org.andengine.opengl.d.e vbom,
			org.andengine.d.a.a.e world, BodyDef.BodyType type, FixtureDef fixture, org.andengine.b.a.a_2 camera) {
		super(pX, pY, region, vbom, 1, world, type, fixture, camera);
		// The 320 px turn points are fixed from the placed x, not from where it is later.
		startX = pX;
		moveSpeed = 3;
	}

	@Override
	public final void createBody(org.andengine.d.a.a.e world, FixtureDef fixture) {
		boxBody(world, fixture, true);
	}

	@Override
	public final void activate() {
		// GameScene starts the bomb drops only once this is set.
		attackReady = true;
		body.setLinearVelocity(-moveSpeed, 0);
		a(new long[]{100, 100, 100, 100}, null);
	}

	@Override
	public final void updateMovement() {
		super.updateMovement();
		// Past either edge the velocity is set again every update until it is back inside, so a
		// bird placed beyond an edge turns toward the middle.
		if (z() < startX - 320) {
			body.setLinearVelocity(moveSpeed, 0);
			d(true);
		} else if (z() > startX + 320) {
			body.setLinearVelocity(-moveSpeed, 0);
			d(false);
		}
	}

	@Override
	public final void die() {
		super.die();
		knockOffOrRemove(hitOffset != 0);
	}
}
