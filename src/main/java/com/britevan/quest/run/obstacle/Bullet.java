package com.britevan.quest.run.obstacle;

import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.FixtureDef;

import org.andengine.d.a.a.b;

/**
 * One of the player's pooled shots. It waits hidden with its body switched off until GameScene
 * fires it; the body is tagged "bullet" so the contact listener bounces it off the ground.
 */
public abstract class Bullet extends org.andengine.c.e.a_2 {

	public Body body;
	public boolean flying = false;
	/**
	 * Horizontal speed it was fired with; the subclass compares it with the body's speed.
	 */
	public float velocityX;

	public Bullet(org.andengine.opengl.c.c.c region, org.andengine.opengl.d.e vbom,
			org.andengine.d.a.a.e physicsWorld, FixtureDef fd) {
		// Parked off screen at (-100, -100) until it is fired.
		super(-100, -100, region, vbom);
		body = org.andengine.d.a.a.d.a(physicsWorld, this, BodyDef.BodyType.DynamicBody, fd);
		body.setUserData("bullet");
		// An inactive Box2D body has no contacts, so a waiting bullet cannot hit anything.
		body.setActive(false);
		physicsWorld.a(new b(this, body));
		b(false);
	}

	@Override
	protected final void a(final float pSecondsElapsed) {
		super.a(pSecondsElapsed);
		checkBounds();
	}

	/**
	 * Called every frame to deactivate a bullet that hit something or left the screen.
	 */
	public abstract void checkBounds();

	/**
	 * Takes the bullet out of play until it is fired again.
	 */
	public final void deactivate() {
		// The body keeps its last position and velocity; only its active flag changes.
		flying = false;
		body.setActive(false);
		b(false);
	}

	// hook called when a bullet is shot; intentionally empty
	public static void onShot() {
	}
}
