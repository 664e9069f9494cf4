package com.britevan.quest.run.obstacle;

import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.FixtureDef;

import com.britevan.quest.run.c.GameResources;

/**
 * Platform driven by a motor: once the camera comes near, a looping modifier moves it 200 px to
 * the right and back every 4 s, and its body is kept on the sprite. Clearing the modifiers stops
 * it where it is.
 */
public abstract class MotorPlatform extends org.andengine.c.e.a_2 {

	public Body body;
	private org.andengine.b.a.a_2 target;
	private boolean activated;

	public MotorPlatform(float x, float y, org.andengine.opengl.c.c.c region,
			org.andengine.opengl.d.e vbom, org.andengine.d.a.a.e physicsWorld, BodyDef.BodyType bodyType,
			FixtureDef fd, org.andengine.b.a.a_2 target, Player rider, int startIndex) {
		super(x, y, region, vbom);
		this.target = target;
		aF = false;
		MovingPlatform.chooseTile(this, startIndex);
		body = org.andengine.d.a.a.d.a(physicsWorld, this, bodyType, fd);
		body.setUserData("ground");
		v();
	}

	@Override
	protected final void a(final float pSecondsElapsed) {
		super.a(pSecondsElapsed);
		// Wakes only once: after the level has started, and when z()-target.m() lies strictly
		// between -600 and 704, the same window the moving platforms and enemies use.
		if (!activated && GameResources.getInstance().gameScene.started &&
				z()-target.m() < 704 && z()-target.m() > -600) {
			activated = true;
			// Both ends are fixed from the x at wake-up, and the loop never ends by itself.
			a(new org.andengine.c.a.i(new org.andengine.c.a.p(
					new org.andengine.c.a.k(2, z(), z() + 200, null),
					new org.andengine.c.a.k(2, z() + 200, z(), null))));
		}
		// The motor holds the body on the sprite, so gravity never gets to move it.
		body.setTransform(z()/32.0f, A()/32.0f, 0);
		// Cleared every frame so the body never keeps a speed of its own.
		body.setLinearVelocity(0, 0);
		carryPlayer();
	}

	/**
	 * Called every frame; the subclass reacts to the player touching the platform.
	 */
	public abstract void carryPlayer();
}
