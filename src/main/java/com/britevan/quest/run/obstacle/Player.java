/*
 * Abstract player entity that ties a sprite to a Box2D body. The constructor builds the body
 * polygon, a foot fixture and a separate line body. It then registers a per-step hook that handles
 * falling speed, damping, running speed and camera follow. Flags such as immune, teleporting,
 * inAction and footContacts are shared with the Player$N listeners, which set and clear them as
 * pipe, balloon and finish sequences run. setForm and tryRevertForm change form through
 * rebuildFixture and playTransition. Subclasses supply onFellOff.
 */
package com.britevan.quest.run.obstacle;

import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.Fixture;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.badlogic.gdx.physics.box2d.PolygonShape;
import com.britevan.quest.run.c.GameResources;

import org.andengine.c.a.o;
import org.andengine.c.a.p;
import org.andengine.c.b.b;

public abstract class Player extends org.andengine.c.e.a_2 {

	public boolean landed = false;
	public boolean moving = false;
	/**
	 * Direction read by the step hook while moving; startMoving sets it.
	 */
	private boolean movingRight = true;
	/**
	 * When true, adds 4 to every running speed through s in the step hook.
	 */
	private boolean fast = false;
	/**
	 * When true, jump overwrites jumpVelocity with jumpCapVelocity (40), and the new value stays
	 * for later jumps and bounces.
	 */
	private boolean clampJump = false;
	public boolean inAction = false;
	/**
	 * Used as a flag. onFootContact sets it to 1 and onFootLeave to 0, and the teleport exits
	 * force it to 1 so the player counts as on the ground.
	 */
	public int footContacts = 0;
	public long jumpCount = 0;
	/**
	 * Set to 2 at the end of the constructor. At 0 or below, the step hook's running code,
	 * stopMoving, jump and the ground branch of updateAnimation do nothing.
	 */
	public int health = 0;
	// no hurt while immune: form changes, the star, pipes, the finish and game over set it
	public boolean immune = false;
	public boolean invincible = false;
	public boolean frozen = false;
	/**
	 * Track that was playing when startInvincibility ran. It is put back by endInvincibility or by
	 * the end of the star pulse, whichever runs while invincible is still true.
	 */
	org.andengine.a.b.a_2 musicBeforeStar;

	public boolean grounded = false;
	public boolean gameOver = false;
	/**
	 * While boosted, horizontal speed is boostSpeed with a foot contact and sprintSpeed without
	 * one, plus s.
	 */
	private int boostSpeed = 5;
	private int sprintSpeed = 8;
	/**
	 * Doubles as the unboosted running speed in the step hook (11 gives 11, or 15 with fast) and
	 * as a mode value. getFacingIndex and updateAnimation compare it with 11. Transitions set it
	 * to 0 while they run, which also makes the running speed 0.
	 */
	public int animState = 11;
	/**
	 * 0 uses the shorter body polygon; setForm moves to 1 or 2, and tryRevertForm returns to 0.
	 */
	public int form = 0;
	/**
	 * Saved by the bonus entries in Player$8 and rideBalloon, and put back by Player$10.
	 */
	org.andengine.a.b.a_2 musicBeforeBonus;
	public boolean hidden = false;
	/**
	 * Passed to e and f for form 0 and to g for higher forms, and used as the end values of the o
	 * objects in playTransition.
	 */
	private float squashX = 0.93f;
	private float squashY = 0.83f;
	private float stretchScale = 0.99f;
	public boolean boosted = false;
	public boolean knocked = false;
	/**
	 * While true, the step hook skips the fall-off check; the pipe, balloon and bonus exits clear
	 * it.
	 */
	public boolean teleporting = false;
	// Set and read by the level: flying flaps instead of jumping, ducking blocks the jump.
	public boolean flying = false;
	public boolean ducking = false;
	public boolean swimming = false;
	public boolean jumping = false;
	public boolean jumpHeld = false;
	public float jumpStartY = 0f;
	public int jumpsAvailable = 1;
	public int fireCooldown = 0;
	public boolean leavingClouds = false;
	public boolean finished = false;
	
	/**
	 * Set when a form-1 transition happens while boosted and off the ground. The next boosted
	 * updateAnimation call then restarts frames 24–27 or 28–31 even when aF is true.
	 */
	private boolean pendingLanding = false;
	float timeScale = 1f;

	// Animation
	long idleDuration = 60;
	/**
	 * Nine entries with the first 0; used on the ground in forms 0 and 1. The twenty-entry lists,
	 * whose first twelve entries are 0, take their place in form 2.
	 */
	long[] idleFrames = { 0, idleDuration, idleDuration, idleDuration, idleDuration, idleDuration, idleDuration,
			idleDuration, idleDuration };
	long[] jumpFrames = { 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, idleDuration, idleDuration, idleDuration, idleDuration,
			idleDuration, idleDuration, idleDuration, idleDuration };

	long walkDuration = 30;
	long[] walkFrames = { 0, walkDuration, walkDuration, walkDuration, walkDuration, walkDuration, walkDuration,
			walkDuration, walkDuration };
	long[] walkJumpFrames = { 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, walkDuration, walkDuration, walkDuration, walkDuration,
			walkDuration, walkDuration, walkDuration, walkDuration };

	long sprintDuration = 100;
	long[] sprintFrames = { 0, sprintDuration, sprintDuration, sprintDuration, sprintDuration, sprintDuration,
			sprintDuration, sprintDuration, sprintDuration };
	long[] sprintJumpFrames = { 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, sprintDuration, sprintDuration, sprintDuration,
			sprintDuration, sprintDuration, sprintDuration, sprintDuration, sprintDuration };
	public boolean noWalkAnim = false;

	/**
	 * Upward speed used by jump and bounce.
	 */
	public int jumpVelocity = 20;
	// Upward speed of a flap while flying; a flap lifts like a jump.
	public int flyVelocity = jumpVelocity;
	public int fallSpeed = 17;
	int jumpCapVelocity = 40;
	public float bounce = 0f;
	public boolean hadJump = false;
	public boolean dirty = false;

	/**
	 * Holds the body velocity while a transition freezes the body as kinematic; only the vertical
	 * part is put back.
	 */
	private com.badlogic.gdx.a.a_2 savedVelocity = new com.badlogic.gdx.a.a_2();
	public boolean kinematic = false;

	public b hitbox;
	// Patch under the feet; shadowOffset is its x inside the sprite.
	public b shadow;
	public float shadowOffset;
	public org.andengine.d.a.a.b physicsConnector;
	public org.andengine.b.a.a_2 camera;
	public Body body;
	Fixture bodyFixture;
	/**
	 * Second body whose x the step hook and syncLinePosition keep at camera.b()/32, leaving its y
	 * unchanged.
	 */
	private Body lineBody;
	public org.andengine.d.a.a.e physicsWorld;

	/**
	 * Filter for fixtures made by rebuildFixture: category 2, mask 1995
	 * (1+2+8+64+128+256+512+1024). The constructor's first polygon takes its filter from
	 * bodyFixtureDef instead.
	 */
	private short maskBits;
	private short categoryBits;

	public Player(float x, float y, org.andengine.opengl.d.e vbom, org.andengine.b.a.a_2 camera,
			org.andengine.d.a.a.e physicsWorld, FixtureDef bodyFixtureDef, FixtureDef lineFixtureDef,
			FixtureDef footFixtureDef, int form) {
		super(x, y, GameResources.getInstance().playerRegion, vbom);
		this.physicsWorld = physicsWorld;
		maskBits = 1 + 2 + 8 + 64 + 128 + 256 + 512 + 1024;
		categoryBits = 2;
		this.form = form;

		J();
		if (form > 0) {
			this.g(stretchScale);
		} else {
			this.e(squashX);
			this.f(squashY);
		}

		hitbox = new b(this.B() / 2, this.D() / 2 - 10, this.B() * 0.5f, this.D() * 0.7f,
				vbom);
		hitbox.h(0.0f);
		this.c(hitbox);

		shadowOffset = this.B() / 2;
		shadow = new b(shadowOffset, 4, this.B() * 0.5f, 8, vbom);
		shadow.a(0f, 0f, 0f);
		shadow.h(0.3f);
		this.c(shadow);

		this.camera = camera;

		// create the player physics body

		float random = form > 0 ? 0 : 1;

		// random becomes the top of the body polygon as a share of playerHeight: 0 for form 0 and
		// 0.56 for any higher form.
		if (random != 0)
			random = 0f;
		else
			random = 0.56f;

		// Both sizes are in physics units. The polygon is 0.34 playerWidth wide on each side and
		// runs from -0.98 playerHeight up to the random top, e.g. D() 64 gives playerHeight 0.9
		// and a bottom at -0.882.
		float playerHeight = this.D() * 0.45f / 32f;
		float playerWidth = this.B() * 0.6f / 32f;

		com.badlogic.gdx.a.a_2[] vertices = new com.badlogic.gdx.a.a_2[] {
				new com.badlogic.gdx.a.a_2(playerWidth * 1.7f / 5f, -playerHeight * 4.9f / 5f + 0),
				new com.badlogic.gdx.a.a_2(playerWidth * 1.7f / 5f, playerHeight * random + 0),
				new com.badlogic.gdx.a.a_2(-playerWidth * 1.7f / 5f, playerHeight * random + 0),
				new com.badlogic.gdx.a.a_2(-playerWidth * 1.7f / 5f, -playerHeight * 4.9f / 5f + 0),

		};

		Body playerBody = org.andengine.d.a.a.d.a(physicsWorld, this, vertices, BodyDef.BodyType.DynamicBody,
				bodyFixtureDef);

		// Only one fixture exists at this point. bodyFixture keeps it so rebuildFixture can
		// destroy and replace the polygon while leaving the foot fixture in place.
		this.bodyFixture = (Fixture) playerBody.getFixtureList().get(0);

		body = playerBody;

		// The user data strings "player", "playerBody", "foot" and "line" label the bodies and
		// fixtures.
		body.setUserData("player");
		body.setFixedRotation(true);

		((Fixture) body.getFixtureList().get(0)).setUserData("playerBody");
		// Bullet mode makes Box2D use continuous collision detection for this body.
		body.setBullet(true);

		PolygonShape footShape = new PolygonShape();

		// setAsBox takes half sizes, so the foot box is 1.212 by 0.625 physics units, centred 1.36
		// below the body origin.
		footShape.setAsBox(0.606f, 0.3125f, new com.badlogic.gdx.a.a_2(0, -1.36f), 0);
		footFixtureDef.shape = footShape;

		body.createFixture(footFixtureDef).setUserData("foot");
		// Box2D copies the shape into the fixture, so the shape can be disposed right after
		// createFixture.
		footShape.dispose();

		lineBody = org.andengine.d.a.a.d.a(physicsWorld, 0f, 0f, 0f, 2000f, lineFixtureDef);
		lineBody.setUserData("line");

		// Per-step hook. After the base update and camera.a_(0.1f), it checks for falling off,
		// adjusts vertical speed and damping, then drives horizontal speed while moving.
		physicsConnector = new org.andengine.d.a.a.b(this, body, true, false) {
			@Override
			public void a_(float secondsElapsed) {
				super.a_(secondsElapsed);
				camera.a_(0.1f);

				if (!teleporting && !gameOver)
					if (Player.this.A() <= 0 - Player.this.D() / 2) {
						onFellOff();
					}

				// While the body is active, dynamic and moving down, damping is 0 and, unless
				// boosted, 1.5 more downward speed is added each step, e.g. -3 becomes -4.5. In
				// every other case damping is 3 unless inAction is set.
				if (body.getLinearVelocity().b < 0 && body.isActive()
						&& body.getType() == BodyDef.BodyType.DynamicBody) {
					body.setLinearDamping(0);
					if (boosted == false)
						body.setLinearVelocity(body.getLinearVelocity().a, body.getLinearVelocity().b - 1.5f);
				} else if (inAction == false) {
					body.setLinearDamping(3);
				}

				if (moving && health > 0) {
					int s = !fast ? 0 : 4;

					// Returning here skips only the horizontal drive, because the fall-off and
					// damping steps above have already run.
					if (!body.isActive() || body.getType() != BodyDef.BodyType.DynamicBody)
						return;
					if (movingRight == false) {
						if (boosted) {
							if (footContacts > 0)
								body.setLinearVelocity(new com.badlogic.gdx.a.a_2(-(s + boostSpeed),
										body.getLinearVelocity().b));
							else
								body.setLinearVelocity(new com.badlogic.gdx.a.a_2(-(s + sprintSpeed),
										body.getLinearVelocity().b));
						} else
							body.setLinearVelocity(new com.badlogic.gdx.a.a_2(-(s + animState),
									body.getLinearVelocity().b));

						Player.this.d(true);
					} else {
						if (boosted) {
							if (footContacts > 0)
								body.setLinearVelocity(new com.badlogic.gdx.a.a_2(s + boostSpeed,
										body.getLinearVelocity().b));
							else
								body.setLinearVelocity(new com.badlogic.gdx.a.a_2(s + sprintSpeed,
										body.getLinearVelocity().b));
						} else
							body.setLinearVelocity(new com.badlogic.gdx.a.a_2(s + animState,
									body.getLinearVelocity().b));
						// Camera follow runs only when moving right. When z() is past 600,
						// camera.b() is below z() - 600 and z() is under camera.c() - 600,
						// camera.a gets z() - 600 and the line body follows, e.g. z() 1000 passes
						// 400.
						if (Player.this.z() > 600 && camera.b() < Player.this.z() - 600
								&& Player.this.z() < camera.c() - 600) {
							camera.a(Player.this.z() - 600, camera.c(), camera.d());
							lineBody.setTransform(new com.badlogic.gdx.a.a_2(camera.b() / 32f,
									lineBody.getWorldCenter().b), 0.0f);
						}
						Player.this.d(false);
					}

				}
			}
		};

		physicsWorld.a(this.physicsConnector);

		camera.p = this;

		health = 2;
	}

	/**
	 * Moves lineBody to x camera.b()/32 and keeps its y; the pipe exits call it after changing the
	 * camera.
	 */
	public final void syncLinePosition() {
		lineBody.setTransform(new com.badlogic.gdx.a.a_2(camera.b() / 32f, lineBody.getWorldCenter().b), 0.0f);
	}

	/**
	 * Returns 1 for animState 11 and 2 for any other value, including the 0 set during
	 * transitions.
	 */
	public final int getFacingIndex() {
		return animState == 11 ? 1 : 2;
	}

	/**
	 * Resets footContacts and jumpCount, then sets animState to 11 unless it is 0, so a
	 * transition's 0 lasts through a landing.
	 */
	public final void onLand() {
		onFootContact();
		if (animState != 0)
			animState = 11;
		if (aF)
			updateAnimation();
	}

	/**
	 * Only newForm 1 and 2 change anything beyond the sound. For 1, rebuildFixture(false) rebuilds
	 * the taller polygon and runs playTransition(0). For 2, the polygon stays and
	 * playTransition(2) runs. form is set after the transition starts, so playTransition(2) still
	 * sees the old form.
	 */
	public final void setForm(int newForm) {
		if (GameResources.getInstance().formSound != null) {
			GameResources.getInstance().formSound.e();
		}

		if (newForm == 1) {
			rebuildFixture(false);
			form = 1;
		} else if (newForm == 2) {
			playTransition(2);
			form = 2;
		}
	}

	/**
	 * Body goes kinematic and the player is immune until the last timer ends; teleporting stays
	 * true for the whole time so the fall-off check cannot fire again.
	 */
	public final void rideBalloon(org.andengine.c.e.e balloon, final float x, final float cameraX,
			final float cameraY) {
		endInvincibility();
		immune = true;

		if (GameResources.getInstance().transitionSound != null) {
			GameResources.getInstance().transitionSound.e();
		}

		knocked = true;
		teleporting = true;
		body.setType(BodyDef.BodyType.KinematicBody);
		stopMoving();
		final float newX;

		final float newY;

		// Form 0 places the body at z() - 29 and A() - D()/2 + 37 of the balloon; other forms use
		// -31 and +16.
		if (form <= 0) {
			newX = balloon.z() - 29;
			newY = balloon.A() - D() / 2 + 37;
		} else {
			newX = balloon.z() - 31;
			newY = balloon.A() - D() / 2 + 16;
		}

		// Body and sprite are both moved, so the l object starts from the spot where the body
		// sits.
		body.setTransform(newX / 32f, newY / 32f, 0.0f);
		c(newY);
		b(newX);
		d(false);
		// Arrival height after the ride is always 500, whatever the balloon's position.
		final float startY = 500;
		// Keeps the player's offset from the balloon: 900 - (balloon.A() - A()), e.g. balloon 400
		// and player 350 gives 850.
		float targetY = 900 - (balloon.A() - A());

		a(new org.andengine.c.a.l(2, A(), targetY, new org.andengine.c.a.h.a_2() {

			@Override
			public final void a(Object data) {
				updateMoveAnim();
			}

			@Override
			public final void a(org.andengine.g.g.g event, Object data) {

				// The body was kinematic during the l object, so it is snapped to the sprite
				// before the 0.3 s pause.
				body.setTransform(z() / 32f, A() / 32f, 0.0f);
				GameResources.getInstance().gameScene.flashScreen();
				Player.this.a(new org.andengine.b.b.b.b(0.3f, new org.andengine.b.b.b.a_2() {
					@Override
					public final void a(org.andengine.b.b.b.b timer) {
						musicBeforeBonus = GameResources.getInstance().gameScene.music;
						if (GameResources.getInstance().gameScene.music != null)
							GameResources.getInstance().gameScene.music.f();
						GameResources.getInstance().gameScene.music = GameResources.getInstance().cloudsBonusMusic;
						if (GameResources.getInstance().gameScene.music != null)
							GameResources.getInstance().gameScene.music.l();
						if (!gameOver && GameResources.getInstance().gameScene.music != null)
							GameResources.getInstance().gameScene.music.e();

						GameResources.getInstance().gameScene.worldLayer.b(true);

						// The body arrives at (x, 500), dynamic again, and the camera gets cameraX
						// + 64. knocked, teleporting and immune are cleared only here, so they
						// stay set for the full 2 s plus 0.3 s.
						body.setTransform(x / 32f, startY / 32f, 0.0f);
						body.setType(BodyDef.BodyType.DynamicBody);
						new StringBuilder().append(cameraX).append("  ").append(cameraY);
						camera.a(cameraX + 64, cameraY, camera.d());
						knocked = false;
						teleporting = false;
						immune = false;
					}
				}));
			}

		}));

	}

	/**
	 * Down a pipe: the body goes kinematic, the player sinks behind the map by its own height over
	 * 1 s, and the listener (Player$8 in, Player$9 out) takes it on from there.
	 */
	public final void enterPipe(org.andengine.c.a.h.a_2 listener) {
		immune = true;
		teleporting = true;
		if (GameResources.getInstance().transitionSound != null)
			GameResources.getInstance().transitionSound.e();
		body.setType(BodyDef.BodyType.KinematicBody);
		stopMoving();
		// stopMoving zeroes only the horizontal part and only with health above 0. The full zero
		// here also stops any vertical motion the kinematic body would keep.
		body.setLinearVelocity(0, 0);
		GameResources.getInstance().gameScene.sendPlayerBehindMap();
		a(new org.andengine.c.a.l(1, A(), A() - D(), listener));
	}

	/**
	 * Sets only direction and the moving flag; the step hook applies the speed on the next physics
	 * step.
	 */
	public final void startMoving(boolean right) {
		movingRight = right;
		moving = true;
	}

	/**
	 * Replaces the body polygon. shrink gives a top of 0 and runs playTransition(1); otherwise the
	 * top is 0.56 and playTransition(0) runs. The new fixture takes categoryBits and maskBits,
	 * friction 1 and restitution 0, and the same "playerBody" tag.
	 */
	private void rebuildFixture(boolean shrink) {
		// bodyFixture must be the polygon currently on the body; after this line the foot fixture
		// is the only one left until createFixture runs.
		body.destroyFixture(bodyFixture);

		float random;
		if (shrink) {
			random = 0f;
			playTransition(1);
		} else {
			random = 0.56f;
			playTransition(0);
		}

		float playerHeight = this.D() * 0.45f / 32f;
		float playerWidth = this.B() * 0.6f / 32f;

		com.badlogic.gdx.a.a_2[] vertices = new com.badlogic.gdx.a.a_2[] {
				new com.badlogic.gdx.a.a_2(playerWidth * 1.7f / 5f, -playerHeight * 4.9f / 5f + 0),
				new com.badlogic.gdx.a.a_2(playerWidth * 1.7f / 5f, playerHeight * random + 0),
				new com.badlogic.gdx.a.a_2(-playerWidth * 1.7f / 5f, playerHeight * random + 0),
				new com.badlogic.gdx.a.a_2(-playerWidth * 1.7f / 5f, -playerHeight * 4.9f / 5f + 0),

		};

		PolygonShape shape = new PolygonShape();

		shape.set(vertices);

		FixtureDef def = new FixtureDef();
		def.shape = shape;
		def.filter.categoryBits = categoryBits;
		def.filter.maskBits = maskBits;
		def.isSensor = false;
		def.friction = 1f;
		def.restitution = 0f;

		bodyFixture = body.createFixture(def);
		bodyFixture.setUserData("playerBody");
				
		shape.dispose();
	}

	/**
	 * Sets inAction and immune, then runs one of three branches. Targets 0 and 1 repeat a p pair
	 * of o objects 3 times. Target 2 repeats a 0.1 s c object 4 or 5 times, and its one-argument
	 * callback steps aM by 11 modulo 22, e.g. 3 to 14 and back to 3.
	 */
	private void playTransition(final int targetForm) {
		inAction = true;
		immune = true;
		p modifier = null;

		if (targetForm == 0) {

			modifier = new p(new o(stretchScale, squashX,
					stretchScale, squashY), new o(squashX,
					stretchScale, squashY, stretchScale));
		} else if (targetForm == 1) {

			// When boosted and off the ground with target 1, no p object is built. e and f get the
			// squash values at once, pendingLanding hands the frames to the next updateAnimation,
			// and inAction is cleared straight away.
			if (boosted && footContacts <= 0) {
				this.e(squashX);
				this.f(squashY);
				pendingLanding = true;
				updateAnimation();
				inAction = false;
			} else {
				modifier = new p(
						new o(squashX, stretchScale, squashY,
								stretchScale), new o(stretchScale,
								squashX, stretchScale, squashY));
			}
		} else if (targetForm == 2) {

			int tiles;
			// Already in form 2 gives 4 repeats, otherwise 5; setForm updates form only after this
			// call.
			if (form == 2) {
				tiles = 4;
			} else {
				tiles = 5;
			}

			a(new org.andengine.c.a.i(new org.andengine.c.a.c(0.1f, new org.andengine.c.a.h.a_2() {
				@Override
				public final void a(Object data) {
					aM = (aM + 11) % 22;
				}

				@Override
				public final void a(org.andengine.g.g.g event, Object data) {

				}
			}), tiles, new org.andengine.c.a.h.a_2() {
				// Captured when this listener is built, as playTransition runs, and put back by
				// the two-argument callback.
				int savedAnimState = animState;

				@Override
				public final void a(Object data) {
					animState = 0;
					new StringBuilder().append(body.getLinearVelocity().b);
					// 9 and 20 are the values jump passes to d. While aM holds one of them the
					// body goes kinematic with zero velocity. The end callback then restores only
					// the saved vertical speed, so horizontal speed starts again from 0.
					if (aM != 9 && aM != 20) {
						d(aM);
					} else {
						kinematic = true;
						savedVelocity = new com.badlogic.gdx.a.a_2(body.getLinearVelocity());
						body.setType(BodyDef.BodyType.KinematicBody);
						body.setLinearVelocity(0.0f, 0.0f);
					}
				}

				@Override
				public final void a(org.andengine.g.g.g event, Object data) {
					if (kinematic) {
						body.setLinearVelocity(0.0f, savedVelocity.b);
						body.setType(BodyDef.BodyType.DynamicBody);
						kinematic = false;
					}
					animState = savedAnimState;

					inAction = false;
					if (aM != 9 && aM != 20) {
						if (moving) {
							updateAnimation();
						}
					}
				}

			}));
		}
		if (modifier != null) {

			org.andengine.c.a.i squashStretch = null;
			squashStretch = new org.andengine.c.a.i(modifier, 3, new org.andengine.c.a.h.a_2() {
				int savedAnimState = animState;

				@Override
				public final void a(Object data) {
					animState = 0;
					// Going to form 1 folds aM into 0..10, e.g. 14 becomes 3.
					if (targetForm == 1) {
						aM = aM % 11;
					}
					new StringBuilder().append(body.getLinearVelocity().b);

					if (aM != 9 && aM != 20) {
						d(aM);
					} else {
						kinematic = true;
						savedVelocity = new com.badlogic.gdx.a.a_2(body.getLinearVelocity());
						body.setType(BodyDef.BodyType.KinematicBody);
						body.setLinearVelocity(0.0f, 0.0f);
					}
				}

				@Override
				public final void a(org.andengine.g.g.g event, Object data) {
					if (kinematic) {
						body.setLinearVelocity(0.0f, savedVelocity.b);
						body.setType(BodyDef.BodyType.DynamicBody);
						kinematic = false;
					}
					animState = savedAnimState;

					inAction = false;
					if (aM != 9 && aM != 20) {
						if (moving) {
							updateAnimation();
						}
					}
				}

			});

			a(squashStretch);
		}

		// The player stays immune for 1 second, whichever branch ran.
		a(new org.andengine.b.b.b.b(1, new org.andengine.b.b.b.a_2() {
			@Override
			public final void a(org.andengine.b.b.b.b timer) {
				immune = false;
			}
		}));
	}

	/**
	 * Sets immune and repeats a p pair of a_2 objects 8 times; immune is cleared only by the
	 * two-argument callback of that i object.
	 */
	public final void flashHit() {
		immune = true;
		a(new org.andengine.c.a.i(
				new p(new org.andengine.c.a.a_2(
						0.1f, 1f, 0f), new org.andengine.c.a.a_2(0.1f, 0.0f,
						1f)), 8, new org.andengine.c.a.h.a_2() {

					@Override
					public final void a(Object data) {
						
					}

					@Override
					public final void a(org.andengine.g.g.g event, Object data) {
						immune = false;
					}
				}));
	}
	
	public abstract void onFellOff();

	/**
	 * True while the player overlaps the entity with its feet no more than 5 px below the
	 * entity's top.
	 */
	public final boolean isStandingOn(org.andengine.c.b_2 entity) {
		// Example: A() 100 and D() 64 with entity D() 20 gives 100 - 32 + 10 + 5 = 83, so the
		// result is true only if entity.A() is below 83.
		return a(entity) && A() - D() / 2 + entity.D() / 2 + 5 > entity.A();
	}

	// A stomp throws the player up at jump speed.
	public final void bounce() {
		body.setLinearVelocity(body.getLinearVelocity().a, jumpVelocity);
	}

	// Shows the death tile (22, or 23 in form 2) with no animation running.
	public final void playDeathAnimation(int tile) {
		d(tile);
	}

	// Drops every running modifier and timer, such as a transition or the star pulse.
	public final void stopAllActions() {
		R();
		Q();
	}

	/**
	 * At 0 health or below nothing changes, not even moving. Otherwise d gets 11 in form 2 or 0 in
	 * other forms, but only when grounded, and vertical speed is kept.
	 */
	public final void stopMoving() {
		if (health > 0) {
			moving = false;
			if (grounded) {
				if (form == 2) {
					d(11);
				} else {
					d(0);
				}
			}
			body.setLinearVelocity(new com.badlogic.gdx.a.a_2(0.0f, body.getLinearVelocity().b));
		}
	}

	/**
	 * With a foot contact, health above 0 and no transition running, picks a frame list: sprint
	 * when boosted, walk when animState is not 11 and noWalkAnim is off, and idle otherwise. Form
	 * 2 uses the twenty-entry lists. In every other case only a boosted player changes frames,
	 * using 28–31 in form 2 and 24–27 otherwise, when aF is false or pendingLanding is set.
	 */
	public final void updateAnimation() {
		if (footContacts > 0 && health > 0 && !inAction) {

			if (form == 2) {
				if (boosted)
					a(sprintJumpFrames, null);
				else if (animState != 11 && !noWalkAnim)
					a(walkJumpFrames, null);
				else
					a(jumpFrames, null);
			} else {

				if (boosted)
					a(sprintFrames, null);
				else if (animState != 11 && !noWalkAnim)
					a(walkFrames, null);
				else
					a(idleFrames, null);
			}

		} else {
			if (boosted) {
				if (form == 2) {
					long[] CHARGE_FRAMES = { 120, 120, 120, 120 };
					if (!aF || pendingLanding) {
						a(CHARGE_FRAMES, 28, 31, false);
						pendingLanding = false;
					}
						

				} else {
					long[] CHARGE_FRAMES = { 120, 120, 120, 120 };
					if (!aF || pendingLanding) {
						a(CHARGE_FRAMES, 24, 27, false);
						pendingLanding = false;
					}

				}
			}
		}

	}

	/**
	 * When boosted, uses frames 28–31 in form 2 or 24–27 otherwise, only while aF is false. Unlike
	 * updateAnimation, it passes true as the last argument and ignores pendingLanding. When not
	 * boosted, aM becomes 20 or 9 only while the body is dynamic.
	 */
	public final void playRunAnimation() {

		if (boosted) {
			if (form == 2) {
				long[] CHARGE_FRAMES = { 120, 120, 120, 120 };
				if (!aF)
					a(CHARGE_FRAMES, 28, 31, true);

			} else {
				long[] CHARGE_FRAMES = { 120, 120, 120, 120 };
				if (!aF)
					a(CHARGE_FRAMES, 24, 27, true);

			}
		} else if (body.getType() == BodyDef.BodyType.DynamicBody) {
			if (form == 2) {
				aM = 20;
			} else {
				aM = 9;
			}

		}
	}

	/**
	 * Does nothing while invincible or at 0 health. Otherwise it keeps horizontal speed, sets
	 * vertical speed to jumpVelocity and raises jumpCount until onFootContact resets it.
	 */
	public final void jump() {

		if (health > 0 && invincible == false) {
			jumpCount++;
			hadJump = false;

			if (clampJump)
				jumpVelocity = jumpCapVelocity;

			body.setLinearVelocity(new com.badlogic.gdx.a.a_2(body.getLinearVelocity().a, jumpVelocity));
			if (form == 2)
				d(20);
			else
				d(9);

		}

	}

	/**
	 * aM becomes 33 in form 2 or 32 otherwise, only with a foot contact; calls made off the ground
	 * leave it unchanged.
	 */
	public final void playLandAnimation() {
		new StringBuilder("foot ").append(footContacts);
		if (footContacts > 0) {
			if (form == 2)
				aM = 33;
			else
				aM = 32;
		}
	}

	public final void onFootContact() {
		footContacts = 1;
		jumpCount = 0;
	}

	public final void onFootLeave() {
		footContacts = 0;
		if (footContacts < 0)
			footContacts = 0;
	}

	/**
	 * The same 11 and 0 pair that stopMoving passes to d.
	 */
	public final void resetAnimState() {
		if (form == 2)
			aM = 11;
		else
			aM = 0;
	}

	/**
	 * Does nothing while the body is not dynamic, such as during the kinematic pipe and transition
	 * phases; boosted players go through playRunAnimation.
	 */
	public final void updateMoveAnim() {
		if (!boosted) {
			if (body.getType() == BodyDef.BodyType.DynamicBody) {
				if (form == 2) {
					aM = 20;
				} else
					aM = 9;
			}
		} else {
			if (body.getType() == BodyDef.BodyType.DynamicBody) {
				playRunAnimation();
			}
		}

	}

	/**
	 * Returns 1 after dropping a form above 0 to 0 and 0 with no change otherwise. form is set to
	 * 0 before rebuildFixture(true), so the transition it starts sees form 0.
	 */
	public final int tryRevertForm() {
		if (form > 0) {
			if (GameResources.getInstance().revertSound != null)
				GameResources.getInstance().revertSound.e();
			form = 0;
			rebuildFixture(true);

			return 1;
		}
		return 0;
	}

	/**
	 * Saves the playing track in musicBeforeStar, makes starMusic current, and sets immune and
	 * invincible. The i object repeats a p pair of b objects between L() and a_2.h 50 times and
	 * calls starMusic.e() from its one-argument callback.
	 */
	public final void startInvincibility() {
		musicBeforeStar = GameResources.getInstance().gameScene.music;
		if (GameResources.getInstance().gameScene.music != null)
			GameResources.getInstance().gameScene.music.f();
		GameResources.getInstance().gameScene.music = GameResources.getInstance().starMusic;
		if (GameResources.getInstance().gameScene.music != null)
			GameResources.getInstance().starMusic.l();
		immune = true;
		invincible = true;
		// The colour pulse repeats 50 times; the music and lock are only put back if
		// endInvincibility has not run first.
		a(new org.andengine.c.a.i(new p(new org.andengine.c.a.b(L(),
				org.andengine.g.a.c.a_2.h), new org.andengine.c.a.b(
				org.andengine.g.a.c.a_2.h, L())), 50, new org.andengine.c.a.h.a_2() {

			@Override
			public final void a(Object data) {
				if (GameResources.getInstance().starMusic != null)
					GameResources.getInstance().starMusic.e();
			}

			@Override
			public final void a(org.andengine.g.g.g event, Object data) {
				if (invincible) {
					invincible = false;

					immune = false;
					// gameScene.music is set at once, but l() and g() run on it only after 0.6 s,
					// and g() is skipped if the level has finished or the game is over.
					GameResources.getInstance().gameScene.music = musicBeforeStar;
					Player.this.a(new org.andengine.b.b.b.b(0.6f, new org.andengine.b.b.b.a_2() {
						@Override
						public final void a(org.andengine.b.b.b.b timer) {
							if (GameResources.getInstance().gameScene.music != null)
								GameResources.getInstance().gameScene.music.l();
							if (!GameResources.getInstance().gameScene.levelFinished && !gameOver && GameResources.getInstance().gameScene.music != null)
								GameResources.getInstance().gameScene.music.g();
						}
					}));
					
				}
			}
		}));

	}

	/**
	 * Does nothing unless invincible, so repeat calls change nothing; otherwise it stops starMusic
	 * and clears both flags.
	 */
	public final void endInvincibility() {
		if (invincible) {
			if (GameResources.getInstance().starMusic != null)
				GameResources.getInstance().starMusic.f();
			invincible = false;
			immune = false;
			// Puts back the track saved by startInvincibility and resets it, but does not start it.
			GameResources.getInstance().gameScene.music = musicBeforeStar;
			if (GameResources.getInstance().gameScene.music != null)
				GameResources.getInstance().gameScene.music.l();
		}
	}

}
