package com.britevan.quest.run.obstacle;

import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.FixtureDef;

import org.andengine.d.a.a.b;

import com.britevan.quest.run.c.GameResources;

/**
 * Platform that moves back and forth once the camera comes near it: kind 0 sideways, kind 1 up
 * and down, kind 2 stays put until it is released to fall.
 */
public class MovingPlatform extends org.andengine.c.e.a_2 {

	public Body body;
	/**
	 * Speed along the path in physics units per second.
	 */
	public float speed;
	/**
	 * Length of the path in px, from the start point right (kind 0) or up (kind 1).
	 */
	float length = 200;
	private int kind;
	private org.andengine.b.a.a_2 target;
	private BodyDef.BodyType bodyType;
	private boolean activated;
	private boolean active;
	private float originX, originY;

	public MovingPlatform(float x, float y, org.andengine.opengl.c.c.c region,
			org.andengine.opengl.d.e vbom, org.andengine.d.a.a.e physicsWorld, BodyDef.BodyType bodyType,
			FixtureDef fd, org.andengine.b.a.a_2 target, int kind, Player rider, float speed, int startIndex) {
		super(x, y, region, vbom);
		this.target = target;
		this.bodyType = bodyType;
		this.kind = kind;
		this.speed = speed;
		aF = false;
		chooseTile(this, startIndex);
		originX = x;
		originY = y;
		// Static until activation gives it bodyType.
		body = org.andengine.d.a.a.d.a(physicsWorld, this, BodyDef.BodyType.StaticBody, fd);
		physicsWorld.a(new b(this, body, true, false));
		body.setUserData("ground");
		v();
	}

	@Override
	protected void a(final float pSecondsElapsed) {
		super.a(pSecondsElapsed);
		// Wakes only once, after the level has started, when z()-target.m() lies strictly between
		// -600 and 704.
		if (!activated && GameResources.getInstance().gameScene.started &&
				z()-target.m() < 704 && z()-target.m() > -600) {
			activated = true;
			active = true;
			body.setType(bodyType);
			// In special mode the tile is set to 3 again at wake-up.
			if (GameResources.getInstance().gameScene.specialMode)
				aM = 3;
			// Kind 2 gets zero velocity on both axes, so it stays where it is.
			body.setLinearVelocity(kind == 0 ? speed : 0, kind == 1 ? speed : 0);
		}
		if (active)
			update();
		carryPlayer();
	}

	/**
	 * Called every frame while the platform is active: turns it at either end of its path.
	 */
	public void update() {
		float pos = kind == 0 ? z() - originX : A() - originY;
		float v = kind == 0 ? body.getLinearVelocity().a : body.getLinearVelocity().b;
		// && binds tighter than ||: either past the end and moving out, or before the start and
		// moving back. Checking the direction stops a platform from flipping again while it is
		// still outside the path. Example: kind 0, originX 100, length 200 reverses at x 305
		// moving right and at x 95 moving left. The size of the speed is kept.
		if (pos > length && v > 0 || pos < 0 && v < 0) {
			body.setLinearVelocity(kind == 0 ? -v : 0, kind == 1 ? -v : 0);
		}
	}

	/**
	 * Called every frame, whether or not the platform is active; subclasses move the player who
	 * rides it.
	 */
	public void carryPlayer() {
	}

	/**
	 * Stops the per-frame update, leaving the body to whatever happens to it next.
	 */
	public final void release() {
		active = false;
	}

	/**
	 * The platform's tile (aM), chosen as the sliding and rotating platforms choose theirs.
	 */
	static void chooseTile(org.andengine.c.e.a_2 platform, int startIndex) {
		// A startIndex of 0 or less keeps the region's default tile. Examples: 40 gives 4, 20
		// gives 4, 35 gives 1 (35/20).
		if (startIndex>0) {
			if (GameResources.getInstance().gameScene.specialMode)
				platform.aM = 3;
			else if (startIndex%10 == 0)
				platform.aM = 4;
			else
				platform.aM = startIndex/20;
		}
	}
}
