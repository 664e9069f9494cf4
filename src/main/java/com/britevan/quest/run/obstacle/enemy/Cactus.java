/*
 * Enemy that stands still and runs its frames at 200 ms once activated. After each base update it
 * passes d() whether the player's z() lies beyond its own.
 */
package com.britevan.quest.run.obstacle.enemy;

import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.britevan.quest.run.scene2.GameScene;

/**
 * A spiny plant standing where it is placed, turned toward the player; touching it hurts, a shot
 * ends it.
 */
public abstract class Cactus extends BaseEnemy {

	/**
	 * The player's z() is read from this on every update, so it must be set before updateMovement
	 * runs.
	 */
	private GameScene scene;

	public Cactus(float pX, float pY, org.andengine.opengl.c.c.c region, org.andengine.opengl.d.e vbom,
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
		a(200L);
	}

	@Override
	public final void updateMovement() {
		super.updateMovement();
		// Equal z() passes false, the same as the player lying on the lower side.
		d(scene.player.z() > z());
	}

	@Override
	public final void die() {
		super.die();
		knockOffOrRemove(hitOffset != 0);
	}
}
