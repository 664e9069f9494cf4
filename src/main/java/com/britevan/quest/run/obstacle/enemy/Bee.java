/*
 * Enemy that oscillates vertically between A() and A() + 40 on a repeating modifier and steps
 * toward the player by 1.5 each update, turning with d(). Its body is moved to match the sprite
 * each update instead of being driven by velocity.
 */
package com.britevan.quest.run.obstacle.enemy;

import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.britevan.quest.run.scene2.GameScene;

/**
 * Hovers up and down by a modifier and drifts toward the player; its body follows the sprite
 * until a shot makes it fall.
 */
public abstract class Bee extends BaseEnemy {

	/**
	 * The player's z() is read from this on every update, so it must be set before updateMovement
	 * runs.
	 */
	private GameScene scene;

	public Bee(float pX, float pY, org.andengine.opengl.c.c.c region, org.andengine.opengl.d.e vbom,
			org.andengine.d.a.a.e world, BodyDef.BodyType type, FixtureDef fixture, org.andengine.b.a.a_2 camera,
			GameScene scene) {
		super(pX, pY, region, vbom, 1, world, type, fixture, camera);
		this.scene = scene;
	}

	@Override
	public final void createBody(org.andengine.d.a.a.e world, FixtureDef fixture) {
		boxBody(world, fixture, false);
	}

	@Override
	public final void activate() {
		a(new org.andengine.c.a.i(new org.andengine.c.a.p(new org.andengine.c.a.l(1, A(), A() + 40),
				new org.andengine.c.a.l(1, A() + 40, A()))));
		a(60L);
	}

	@Override
	public final void updateMovement() {
		super.updateMovement();
		// Example: player at 100 and bee at 90 give dx 10, so d(true) and the bee steps to 91.5.
		// Within 4 it holds still, which keeps the 1.5 step from overshooting back and forth.
		float dx = scene.player.z() - z();
		d(dx > 0);
		if (Math.abs(dx) > 4)
			b(z() + Math.signum(dx) * 1.5f);
		// Scaling z() and A() by 1/32 puts the body where the sprite is after the hover and drift.
		body.setTransform(z() / 32f, A() / 32f, 0);
	}

	@Override
	public final void die() {
		super.die();
		knockOffOrRemove(hitOffset != 0);
	}
}
