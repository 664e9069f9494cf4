package com.britevan.quest.run.obstacle.enemy;

import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.FixtureDef;

import com.britevan.quest.run.c.GameResources;
import com.britevan.quest.run.scene.KeyValuePair;

import java.io.Serializable;

import org.andengine.extension.physics.box2d.PhysicsWorld;

/**
 * Base of every enemy: an animated sprite with a body tagged "enemy". It sleeps until the camera
 * comes near, then gets its body type and starts through activate(); from then on it runs
 * updateMovement() and checkCollisions() every frame. Every hit goes through die(). A flipped
 * sprite faces right.
 */
public abstract class BaseEnemy extends org.andengine.c.e.a_2 implements Serializable {

	public Body body;
	/**
	 * Hits the enemy still takes.
	 */
	public int hitPoints;
	/**
	 * Player x minus enemy x when it was shot or killed; 0 for a stomp. The sign tells which
	 * way it is knocked off.
	 */
	public int hitOffset;
	/**
	 * dying: hits no longer count; dead: it no longer acts.
	 */
	public boolean dying, dead;
	/**
	 * Resting in its shell.
	 */
	public boolean stunned;
	/**
	 * A kicked shell on the move: it kills the enemies it meets.
	 */
	public boolean sliding;
	public boolean kickable, removeOnHit, harmless, shot, attackReady;
	public boolean stompable = true, solid = true, jumping, flashing, settled;
	public int direction, jumpState, resetTicks;
	/**
	 * Walking speed; a walker stopped by a wall walks back at this speed.
	 */
	public float moveSpeed;
	/**
	 * A kicked shell slides at direction times this. It is negative (moveSpeed is its negation),
	 * so direction -1, given with the player on the left, sends the shell away to the right.
	 */
	public float kickSpeed = -12;
	public float pushForce;

	protected org.andengine.b.a.a_2 camera;
	private BodyDef.BodyType bodyType;
	private boolean awake;
	/**
	 * flungX is 0 until a knock-off, which always sets it to 3 or -3.
	 */
	private float lastVx, flungX, flungY;

	public BaseEnemy(float x, float y, org.andengine.opengl.c.c.c region, org.andengine.opengl.d.e vbom, int hits,
			PhysicsWorld world, BodyDef.BodyType bodyType, FixtureDef fixtureDef, org.andengine.b.a.a_2 camera) {
		super(x, y, region, vbom);
		this.camera = camera;
		this.bodyType = bodyType;
		hitPoints = hits;
		// The enemy classes pass the world as a PhysicsWorld; it is always the scene's world, which
		// the body factories take.
		createBody((org.andengine.d.a.a.e) world, fixtureDef);
		// Enemy builds and tags its body itself, after this constructor.
		if (body != null)
			body.setUserData(new KeyValuePair("enemy", this));
	}

	/**
	 * Makes the (static) body; the given body type is set when the enemy wakes.
	 */
	public abstract void createBody(org.andengine.d.a.a.e world, FixtureDef fixtureDef);

	/**
	 * Starts the enemy moving once the camera has come near.
	 */
	public abstract void activate();

	/**
	 * Per-frame check against the player and the bullets.
	 */
	public abstract void checkCollisions();

	/**
	 * Per frame: a walker stopped by a wall turns round and faces the new way.
	 */
	public void updateMovement() {
		float vx = body.getLinearVelocity().a;
		// Turns only a dynamic walker that was moving last frame and now goes at less than half
		// its walking speed. Example: moveSpeed 4 means a speed under 2 counts as blocked. A
		// stunned enemy never turns here.
		if (lastVx != 0 && Math.abs(vx) < Math.abs(moveSpeed) / 2 && !stunned && body.getType() == BodyDef.BodyType.DynamicBody) {
			// The full walking speed in the other direction, whatever the sign of moveSpeed.
			vx = lastVx > 0 ? -Math.abs(moveSpeed) : Math.abs(moveSpeed);
			body.setLinearVelocity(vx, body.getLinearVelocity().b);
			setFlipX(vx > 0);
		}
		// Stores the speed after any turn, so the next frame compares against the new direction.
		lastVx = vx;
	}

	/**
	 * One hit: a stomp, a shot or a kill. A kickable enemy keeps its last hit point, its shell.
	 */
	public void die() {
		// Example: kickable with 2 hits goes 2 to 1, then stays at 1 and is never marked dying
		// here. Not kickable with 1 hit goes 1 to 0 and is marked dying.
		if (hitPoints > 1 || !kickable)
			hitPoints--;
		if (hitPoints <= 0)
			dying = true;
	}

	public void kill(int hitOffset) {
		this.hitOffset = hitOffset;
		die();
	}

	/**
	 * Knocked off by a shot, a star or a shell: it jumps up away from the hit and falls out of
	 * the level.
	 */
	public void a(int hitOffset) {
		dying = true;
		dead = true;
		R();
		// Thrown 3 px per frame away from the player. A positive offset (player to the right)
		// sends it left, and an offset of 0 sends it right.
		flungX = hitOffset > 0 ? -3 : 3;
		// Starts at 8 px per frame upward, losing 0.5 each frame, so it peaks after 16 frames.
		flungY = 8;
	}

	/**
	 * The plain static box body of the obstacle.enemy classes; connected, the sprite follows it.
	 */
	protected final void boxBody(org.andengine.d.a.a.e world, FixtureDef fixtureDef, boolean connected) {
		body = org.andengine.d.a.a.d.a(world, this, BodyDef.BodyType.StaticBody, fixtureDef);
		if (connected)
			world.a(new org.andengine.d.a.a.b(this, body, true, false));
	}

	/**
	 * After a hit the enemy stops, then is knocked off (shot or killed) or taken away (stomped).
	 */
	protected final void knockOffOrRemove(boolean knockOff) {
		h();
		if (knockOff)
			a(hitOffset);
		else
			destroy(true);
	}

	/**
	 * Stops where it is: its modifiers end and it no longer moves sideways.
	 */
	public void h() {
		R();
		body.setLinearVelocity(0, body.getLinearVelocity().b);
	}

	/**
	 * Takes the enemy out of play; with detach the sprite leaves the scene too.
	 */
	public void destroy(boolean detach) {
		dying = true;
		dead = true;
		body.setActive(false);
		b(false);
		// Without detach, the hidden sprite stays in the scene.
		if (detach)
			N();
	}

	/**
	 * Kick hook of the shell enemies.
	 */
	public void kick() {
	}

	public void addTimer(org.andengine.b.b.b.b timer) {
		a(timer);
	}

	public void registerUpdate(org.andengine.b.b.c handler) {
		a(handler);
	}

	public void addModifier(org.andengine.c.a.h modifier) {
		a(modifier);
	}

	/**
	 * Loops the frames; a dead enemy keeps playing its death animation.
	 */
	public void animate(long[] frames, org.andengine.c.e.a_2.a_3 listener) {
		if (!dead)
			a(frames, listener);
	}

	/**
	 * Plays the frames once; the listener hears when they are done.
	 */
	public void animateWithCallback(long[] frames, org.andengine.c.e.a_2.a_3 listener) {
		b(frames, listener);
	}

	public void setFlipX(boolean flipped) {
		d(flipped);
	}

	/**
	 * Shows the first frame, standing still.
	 */
	public void initSprite() {
		d(0);
	}

	/**
	 * Faces the way the body moves.
	 */
	public void updateAnimation() {
		// A velocity of 0 counts as facing left; only a positive speed flips the sprite.
		setFlipX(body.getLinearVelocity().a > 0);
	}

	/**
	 * The sound of an enemy going down.
	 */
	public void playDeathEffect() {
		// Skipped when that sound was not loaded.
		if (GameResources.getInstance().blockDestroyedSound != null)
			GameResources.getInstance().blockDestroyedSound.e();
	}

	public void fadeOut(int seconds) {
		a(new org.andengine.c.a.a_2(seconds, 1, 0));
	}

	@Override
	protected void a(float pSecondsElapsed) {
		super.a(pSecondsElapsed);
		if (dead) {
			// A dead enemy that was not flung does nothing more. A flung one is moved by hand with
			// its body switched off, until A() drops below -D().
			if (flungX != 0) {
				flungY -= 0.5f;
				b(z() + flungX, A() + flungY);
				body.setActive(false);
				body.setTransform(z() / 32f, A() / 32f, 0);
				if (A() < -D())
					destroy(true);
			}
			// Dead enemies skip waking, movement, collisions and the settle count.
			return;
		}
		// Same wake window as the platforms: z() - camera.m() strictly between -600 and 704.
		if (!awake && z() - camera.m() < 704 && z() - camera.m() > -600) {
			awake = true;
			// The body stays static until this point, and only now gets the type given to the
			// constructor.
			body.setType(bodyType);
			body.setActive(true);
			activate();
		}
		if (awake) {
			updateMovement();
			checkCollisions();
		}
		// After a landing, settled is set again once the body has rested for resetTicks frames.
		if (!settled && body.getLinearVelocity().b == 0 && resetTicks-- <= 0)
			settled = true;
	}
}
