package com.britevan.quest.run.obstacle;

import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.FixtureDef;

/**
 * Static ground piece that breaks in stages and is finally removed.
 */
public abstract class Trap extends Obstacle {
	
	/**
	 * Set while the listener's modifier is running.
	 */
	public boolean pressed;
	public boolean hit = false;
	public boolean dead = false;
	public float lastHitX = -999;
	int hits = 0;
	/**
	 * Physics body of the trap.
	 */
	public Body body;
	/**
	 * Initial y position of the body
	 */
	public float baseY;
	
	/**
	 * @param x
	 * @param y
	 * @param region texture to use
	 * @param vbom
	 * @param physicsWorld the body is created in
	 * @param fd FixtureDef of the body
	 */
	public Trap(float x, float y, org.andengine.opengl.c.c.c region,
			org.andengine.opengl.d.e vbom, org.andengine.d.a.a.e physicsWorld, FixtureDef fd) {
		super(x,y,region,vbom);
		v();
		// Traps are always static; they break only by the listener, not by physics.
		body = org.andengine.d.a.a.d.a(physicsWorld, this, BodyDef.BodyType.StaticBody, fd);
		body.setUserData("ground");
		// Stored in Box2D metres, not pixels.
		this.baseY = body.getPosition().b;
	}
	
	@Override
	protected final void a(final float pSecondsElapsed) {
		super.a(pSecondsElapsed);
		// Subclass hook, run every frame after the base update.
		onUpdate();
	}

	public abstract void onUpdate();
}
