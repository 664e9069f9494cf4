/*
 * Runs one level of a side-scrolling platform game: the constructor builds the touch HUD, creates
 * a physics world with a contact listener, and reads the level's TMX map into blocks, ground
 * bodies, coins, platforms, enemies and markers. It then shows a loading scene and, 0.2 s later,
 * the countdown. During play the contact callbacks keep shared flags (groundContacts,
 * enemyTouching, trapContact), and every enemy's checkCollisions reads them through
 * resolveCollision. blockGrid holds the 2×2 block cells whose merged row bodies
 * updateBlockCollision rebuilds. Score, coins, checkpoint and power-up state pass through
 * SharedPreferences and GameResources, and gameOver or the finish pole ends the level.
 */
package com.britevan.quest.run.scene2;

import android.content.SharedPreferences;
import android.content.res.AssetManager;
import android.view.KeyEvent;

import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.Contact;
import com.badlogic.gdx.physics.box2d.ContactImpulse;
import com.badlogic.gdx.physics.box2d.ContactListener;
import com.badlogic.gdx.physics.box2d.Fixture;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.badlogic.gdx.physics.box2d.Manifold;
import com.britevan.quest.run.base.BaseScene;
import com.britevan.quest.run.c.GameResources;
import com.britevan.quest.run.c.GameResources$1;
import com.britevan.quest.run.c.LevelManager;
import com.britevan.quest.run.obstacle.TriggerBlock;
import com.britevan.quest.run.obstacle.Bullet;
import com.britevan.quest.run.obstacle.GridBlock;
import com.britevan.quest.run.obstacle.GroundBodyFactory;
import com.britevan.quest.run.obstacle.GroupPlatform;
import com.britevan.quest.run.obstacle.MotorPlatform;
import com.britevan.quest.run.obstacle.MovingPlatform;
import com.britevan.quest.run.obstacle.PlatformGroupFactory;
import com.britevan.quest.run.obstacle.Player;
import com.britevan.quest.run.obstacle.Player$10;
import com.britevan.quest.run.obstacle.Player$11;
import com.britevan.quest.run.obstacle.Player$4;
import com.britevan.quest.run.obstacle.Player$5;
import com.britevan.quest.run.obstacle.Player$8;
import com.britevan.quest.run.obstacle.Player$9;
import com.britevan.quest.run.obstacle.QuestionBlock;
import com.britevan.quest.run.obstacle.RotatingPlatform;
import com.britevan.quest.run.obstacle.SlidingPlatform;
import com.britevan.quest.run.obstacle.Trap;
import com.britevan.quest.run.obstacle.TrapListener;
import com.britevan.quest.run.obstacle.enemy.BaseEnemy;
import com.britevan.quest.run.obstacle.enemy.Bee;
import com.britevan.quest.run.obstacle.enemy.Bird;
import com.britevan.quest.run.obstacle.enemy.BirdBomb;
import com.britevan.quest.run.obstacle.enemy.Cactus;
import com.britevan.quest.run.obstacle.enemy.ChainObstacle;
import com.britevan.quest.run.enemy.ChasingEnemy;
import com.britevan.quest.run.enemy.CircleEnemy;
import com.britevan.quest.run.obstacle.enemy.Crab;
import com.britevan.quest.run.enemy.Enemy;
import com.britevan.quest.run.enemy.FallingObstacle;
import com.britevan.quest.run.obstacle.enemy.FireBlock;
import com.britevan.quest.run.obstacle.enemy.Fireball;
import com.britevan.quest.run.obstacle.enemy.FlyingFish;
import com.britevan.quest.run.enemy.JumpingEnemy;
import com.britevan.quest.run.enemy.ScrollingEnemy;
import com.britevan.quest.run.enemy.SlidingEnemy;
import com.britevan.quest.run.enemy.SlidingObstacle;
import com.britevan.quest.run.enemy.GroundEnemy;
import com.britevan.quest.run.enemy.StaticEnemy;
import com.britevan.quest.run.enemy.SwingingObstacle;
import com.britevan.quest.run.obstacle.enemy.VerticalBird;
import com.britevan.quest.run.obstacle.enemy.Worm;
import com.britevan.quest.run.obstacle.pickup.Coin;
import com.britevan.quest.run.scene.KeyValuePair;
import com.britevan.quest.run.scene.ResultScene;
import com.britevan.quest.run.scene.ParallaxBackground;

import java.util.ArrayList;
import java.util.Random;

import org.andengine.c.a.o;
import org.andengine.c.a.p;
import org.andengine.d.b.n;

public final class GameScene extends BaseScene {

	/**
	 * Shared FixtureDef presets, built once when the class loads and passed to the body factory
	 * calls below. Each pairs a sensor flag with two short values; only playerSensorFixture has
	 * the sensor flag set to true.
	 */
	public static final FixtureDef blockFixture = org.andengine.d.a.a.d
			.a(0.0F, 0.0F, 0.0F, false, (short) 1, (short) 1006);
	public static final FixtureDef platformFixture = org.andengine.d.a.a.d
			.a(0.0F, 0.0F, 0.0F, false, (short) 1, (short) 418);
	public static final FixtureDef motorFixture = org.andengine.d.a.a.d
			.a(0.1F, 0.0F, 0.0F, false, (short) 1, (short) 418);
	public static final FixtureDef groundFixture = org.andengine.d.a.a.d
			.a(0.0F, 0.0F, 0.0F, false, (short) 1, (short) 1006);
	public static final FixtureDef playerFixture = org.andengine.d.a.a.d
			.a(0.0F, 0.0F, 1.0F, false, (short) 2, (short) 1995);
	public static final FixtureDef footFixture = org.andengine.d.a.a.d
			.a(0.0F, 0.0F, 0.0F, false, (short) 2, (short) 130);
	public static final FixtureDef enemyFixture = org.andengine.d.a.a.d
			.a(0.0F, 0.0F, 0.0F, false, (short) 4, (short) 129);
	public static final FixtureDef wormFixture = org.andengine.d.a.a.d
			.a(0.0F, 0.0F, 0.0F, false, (short) 8, (short) 411);
	public static final FixtureDef frogFixture = org.andengine.d.a.a.d
			.a(0.0F, 0.0F, 0.0F, false, (short) 8, (short) 459);
	public static final FixtureDef flyingFixture = org.andengine.d.a.a.d
			.a(0.0F, 0.0F, 0.0F, false, (short) 8, (short) 459);
	public static final FixtureDef octopusFixture = org.andengine.d.a.a.d
			.a(0.0F, 0.0F, 0.0F, false, (short) 1024, (short) 131);
	public static final FixtureDef obstacleFixture = org.andengine.d.a.a.d
			.a(0.0F, 1.0F, 0.0F, false, (short) 16, (short) 172);
	public static final FixtureDef shotFixture = org.andengine.d.a.a.d
			.a(0.0F, 1.0F, 0.0F, false, (short) 32, (short) 393);
	public static final FixtureDef fishFixture = org.andengine.d.a.a.d
			.a(0.0F, 0.0F, 0.0F, false, (short) 64, (short) 395);
	public static final FixtureDef projectileFixture = org.andengine.d.a.a.d
			.a(0.0F, 0.0F, 0.0F, false, (short) 512, (short) 139);
	public static final FixtureDef playerSensorFixture = org.andengine.d.a.a.d
			.a(0.0F, 0.0F, 0.0F, true, (short) 128, (short) 1);

	/**
	 * Set by loadLevel when any object in the hidden_bonus_level group carries more than two
	 * properties.
	 */
	public boolean hasHiddenBonus;
	/**
	 * Created in createBackground, which runs before any map object is read, because the
	 * isHiddenBonus marker in loadLevel attaches the bonus-area backdrops to this layer.
	 */
	public org.andengine.c.a_2 worldLayer;
	public Player player;
	public n tiledMap;
	/**
	 * Indexed [row][column] and sized from the map in loadLevel. Every block fills four cells,
	 * [r][c], [r][c+1], [r+1][c] and [r+1][c+1], which is why the scans below step by 2 across
	 * columns. A block's body field points at whichever merged row body currently covers it.
	 */
	GridBlock[][] blockGrid;
	/**
	 * Set to the x of the "enter" marker in the hidden_bonus_level group.
	 */
	private float spawnX;
	/**
	 * Raw map coordinates of the "spawn" marker; takePipe hands them to Player$9 when the player
	 * leaves through the exit pipe.
	 */
	float startX;
	float startY;
	float fallX;
	org.andengine.c.a_2 backgroundLayer;
	ArrayList<Bullet> bullets;
	/**
	 * Starts as textureManager.c() right after the map bounds are set, then moves to the
	 * isHiddenBonus marker's x so that the bonus area lies beyond it. Every change is mirrored
	 * into game.levelEndX.
	 */
	float levelEndX;
	/**
	 * Set to textureManager.c() - 32 while the isHiddenBonus marker is read, before levelEndX is
	 * moved to the marker.
	 */
	float bonusEndX;
	float cloudsEnterX;
	private float cloudsFinishX;
	/**
	 * Set to true by the enter marker and to false by the exit marker; takePipe uses it to pick
	 * the destination.
	 */
	boolean atEnterPipe;
	boolean needsRefresh = false;
	public int coinsCollected = 0;
	public int levelWidthCache = 0;
	public int blocksBroken = 0;
	public int hiddenBlocksHit = 0;
	boolean grounded = true;
	boolean inBonusZone = false;
	boolean hasWater = false;
	/**
	 * Gives the starting aM value of every debris sprite, debrisStyle * 3 - 1, which is 2 for the
	 * default of 1.
	 */
	private int debrisStyle = 1;
	public boolean paused = false;
	public boolean levelFinished = false;
	private boolean trapTouching = false;
	private boolean trapContact = false;
	/**
	 * Raised by beginContact when the player body meets a body whose user data is a KeyValuePair,
	 * and cleared by endContact. resolveCollision acts only while it is true, and clears it after
	 * a stomp.
	 */
	boolean enemyTouching = false;
	/**
	 * Stock of Z-key shots. It is loaded from the "bullets" preference at the end of loadLevel,
	 * and gameOver writes 0 back to that preference.
	 */
	public int bulletCount = 0;
	private boolean unusedFlagBe = false;
	public int score = 0;
	private boolean initialized = true;
	/**
	 * Base value of 1000, raised while the map is read: 50 per coin, a reward value per block, 100
	 * per enemy and 2500 for a finish. It therefore grows with what the level can pay out.
	 */
	public int maxScore = 1000;
	public boolean levelCompleted = false;
	/**
	 * Shown in timeText when the HUD is built and copied into game.checkpointTime when a
	 * checkpoint is reached.
	 */
	int levelTime = 400;
	private boolean unusedFlagBl = false;
	/**
	 * Filled by createDebrisPool with four sets of four bodies and handed out in turn by
	 * spawnBlockDebris.
	 */
	ArrayList<Body[]> debrisBodies = new ArrayList<>();
	/**
	 * These three lists are parallel: index i of each holds the same hidden block, its row and its
	 * column. loadLevel appends to all three together, and applyPersistentPowerups reads them by
	 * the same index.
	 */
	private ArrayList<QuestionBlock> hiddenBlocks = new ArrayList<>();
	private ArrayList<Integer> hiddenBlockRows = new ArrayList<>();
	private ArrayList<Integer> hiddenBlockCols = new ArrayList<>();
	/**
	 * Stays -1 when the level has no bonus area. Otherwise it becomes 0 for "under", 1 for "cloud"
	 * or 2 for "water", taken from the second property of the isHiddenBonus marker.
	 */
	public int bonusType = -1;
	// Set when the countdown has slid away; platforms start moving only then.
	public boolean started = false;
	public boolean specialMode = false;
	public final LevelState levelState = new LevelState();
	private boolean enterTouched = false;
	private boolean exitTouched = false;
	long startTime = 0L;
	boolean active = true;
	/**
	 * Number of open contacts between the foot fixture and "ground" bodies. Landing work runs on
	 * the step from 0 to 1, leaving work runs on the step from 1 to 0, and endContact clamps the
	 * count at 0.
	 */
	public int groundContacts = 0;
	private boolean unusedFlagBA = false;
	int nextDebrisIndex = 0;
	/**
	 * Holds the one-shot power-up flags mushroom, flower, star and hidden_block, which
	 * applyPersistentPowerups reads and then clears.
	 */
	SharedPreferences prefs = game.activity.getSharedPreferences("in_app_billing_prefs", 0);
	public int levelNumber;
	/**
	 * The "play_games" preferences; the only key read and written here is coinsCollectedGP, the
	 * coin total carried between levels.
	 */
	SharedPreferences gameProgressPrefs;
	/**
	 * The "levels" preferences, holding storeClicked, playerState, playerStateInLevel and bullets.
	 */
	public SharedPreferences levelPrefs;
	public org.andengine.a.b.a_2 music;
	public org.andengine.b.a.a.a_2 hud;
	private org.andengine.c.e.f rightArrow;
	private org.andengine.c.e.f leftArrow;
	private org.andengine.c.e.c centerArrow;
	private org.andengine.c.e.f rightPedal;
	private org.andengine.c.e.f leftPedal;
	private org.andengine.c.f.b_2 scoreText;
	org.andengine.c.f.b_2 timeText;
	private org.andengine.c.f.b_2 coinsText;
	public ResultScene resultScene;
	org.andengine.d.a.a.e physicsWorld;
	private org.andengine.c.b.b cloudSprite;

	/**
	 * Decides what touching an enemy does, and returns one of the CollisionResult codes. Callers
	 * pass their own touched flag, so an enemy handled on an earlier frame is skipped
	 * until that flag is cleared.
	 */
	static int resolveCollision(GameScene gs, Player player, BaseEnemy enemy, boolean touched, boolean stompable) {
		int result;
		// Any non-overlap, or a dead enemy, falls to the else branch and returns NO_CONTACT, which
		// every caller treats by clearing its touched flag, so the next contact counts again.
		if (enemy != null && player != null && player.a(enemy) && !enemy.dead) {
			if (!enemy.dead) {
				// All four must hold before anything is decided. enemyTouching comes from the
				// contact listener, touched is the caller's own flag, a dying enemy is skipped,
				// and a player already marked gameOver takes no further hits.
				if (gs.enemyTouching && !touched && !enemy.dying && !player.gameOver) {
					// A stomp needs two things. The player's bottom edge must be no more than 5 px
					// below the enemy's top half: player.A() - half the player's height + half the
					// enemy's height + 5 > enemy.A(). The player must also be falling faster than
					// 8 units/s. Callers pass stompable = false for enemies that can never be
					// stomped.
					boolean stomped = stompable
							&& player.A() - player.D() / 2.0F + enemy.D() / 2.0F + 5.0F > enemy.A()
							&& player.body.getLinearVelocity().b < -8.0F;

					// An invincible player defeats the enemy even without a stomp. A stomp also
					// bounces the player and clears enemyTouching, so the same contact cannot hurt
					// in the frames that follow.
					if (player.invincible || stomped) {
						if (stomped) {
							player.bounce();
							gs.enemyTouching = false;
						}
						// Kickable enemies are sent away from the player: when the player's z() is
						// below the enemy's, direction becomes -1, otherwise it becomes 1.
						if (enemy.kickable) {
							if (player.z() < enemy.z()) {
								enemy.direction = -1;
							} else {
								enemy.direction = 1;
							}
						}
						// Invincibility uses kill(-1) and a stomp uses die(). Either way 100
						// points are added, and removeOnHit picks DEFEATED or HURT; both results
						// set the caller's touched flag.
						if (player.invincible) {
							enemy.kill(-1);
						} else {
							enemy.die();
						}
						gs.addScore(100);
						return enemy.removeOnHit ? CollisionResult.DEFEATED : CollisionResult.HURT;
					}

					// a resting shell on its last frame gets kicked away
					if (enemy.kickable && enemy.aM == enemy.ac() - 1 && !enemy.sliding) {
						if (player.z() < enemy.z()) {
							enemy.direction = -1;
						} else {
							enemy.direction = 1;
						}
						enemy.die();
						return CollisionResult.DEFEATED;
					}

					// When nothing above applied, the contact hurts unless the enemy is harmless
					// or the player is immune. At form 0 the music gets f() and gameOver(true,
					// false) runs; at a higher form tryRevertForm is called instead.
					if (!enemy.harmless && !player.immune) {
						if (player.form == 0) {
							if (gs.music != null) {
								gs.music.f();
							}
							gs.gameOver(true, false);
						} else {
							player.tryRevertForm();
						}
						// HURT sets the caller's touched flag, so one contact hurts only once.
						return CollisionResult.HURT;
					}
				}
			} else {
				player.bounce();
			}
			// A contact that decided nothing, for example because enemyTouching was false or
			// touched was already set, returns NONE. Every caller's switch leaves its touched flag
			// unchanged on NONE.
			result = CollisionResult.NONE;
		} else {
			result = CollisionResult.NO_CONTACT;
		}
		return result;
	}

	private void startLevelTimer() {
		// Repeating 0.5 s timer driving GameScene$52. It starts only once the countdown scene
		// has been shown.
		a(new org.andengine.b.b.b.b(0.5F, true, new GameScene$52(this)));
	}

	/**
	 * Throws the next pooled set of four debris bodies out of a block centred at (x, y). Each
	 * body's user data is its sprite, whose aM becomes (type + 1) * 3 - 1, so type 1 gives 5. The
	 * pieces go to the four corners ±16 px away, divided by 32 into physics units. The upper two
	 * rise at 17 and the lower two at 14, each with horizontal speed 2 outward and spin ±7.
	 */
	void spawnBlockDebris(float x, float y, int type) {
		Body[] bodies = debrisBodies.get(nextDebrisIndex);
		// Round-robin over the pool: with four sets the index runs 0, 1, 2, 3, 0. A fifth break
		// before the first debris has landed takes that first set again and moves it.
		nextDebrisIndex = (nextDebrisIndex + 1) % debrisBodies.size();
		for (int i = 0; i < bodies.length; i++) {
			Body body = bodies[i];
			((org.andengine.c.e.f) body.getUserData()).aM = (type + 1) * 3 - 1;
			if (i == 0) {
				body.setTransform((x - 16.0F) / 32.0F, (y + 16.0F) / 32.0F, 0.0F);
				body.setLinearVelocity(-2.0F, 17.0F);
				body.setAngularVelocity(7.0F);
			} else if (i == 1) {
				body.setTransform((x + 16.0F) / 32.0F, (y + 16.0F) / 32.0F, 0.0F);
				body.setLinearVelocity(2.0F, 17.0F);
				body.setAngularVelocity(-7.0F);
			} else if (i == 2) {
				body.setTransform((x - 16.0F) / 32.0F, (y - 16.0F) / 32.0F, 0.0F);
				body.setLinearVelocity(-2.0F, 14.0F);
				body.setAngularVelocity(7.0F);
			} else {
				body.setTransform((x + 16.0F) / 32.0F, (y - 16.0F) / 32.0F, 0.0F);
				body.setLinearVelocity(2.0F, 14.0F);
				body.setAngularVelocity(-7.0F);
			}
		}
	}

	/**
	 * Builds the whole level synchronously and registers itself through GameResources.setGameScene
	 * early. The order of the setup calls near the end matters: loadLevel fills blockGrid and
	 * creates the player, createGroundBodies needs the filled grid, and applyPersistentPowerups
	 * needs both the player and the ground bodies.
	 */
	public GameScene(int level) {
		levelNumber = level;

		gameProgressPrefs = GameResources.getInstance().activity
				.getSharedPreferences("play_games", 0);
		levelPrefs = GameResources.getInstance().activity
				.getSharedPreferences("levels", 0);

		GameResources.setGameScene(this);

		// The coin total carries over between levels through the play_games preferences and is
		// written back at checkpoints and when the store is opened.
		coinsCollected = gameProgressPrefs.getInt("coinsCollectedGP", 0);
		game.levelStarted = false;

		// Every tenth level plays game.bossMusic and the others play world1Music: level 20 gives
		// boss music, level 21 gives world1Music.
		if (level % 10 == 0)
			music = game.bossMusic;
		else
			music = GameResources.getInstance().world1Music;

		if (music != null)
			music.l();

		hud = new org.andengine.b.a.a.a_2();

		// Left control pad: touches on the left half of the area move left and touches on the
		// right half move right. state records the current side (0 none, 1 left, 2 right), so
		// startMoving runs only when the finger crosses to the other side, not on every event code
		// 2 while it slides.
		org.andengine.c.b.b touchLeft = new org.andengine.c.b.b(
				180.0F, 150.0F, 400.0F, 160.0F, vbom) {
			int state = 0;

			@Override
			public final boolean a(org.andengine.e.b.a_2 touchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {
				super.a(touchEvent, pTouchAreaLocalX,
						pTouchAreaLocalY);

				switch (touchEvent.d()) {

					case 0:
					case 2:

						if (pTouchAreaLocalX < B() / 2.0F) {

							if (state == 2 || state == 0) {
								rightArrow.aM = 0;
								leftArrow.aM = 1;
								state = 1;

								player.startMoving(false);
							}
						} else {

							if (state == 1 || state == 0) {
								rightArrow.aM = 1;
								leftArrow.aM = 0;
								state = 2;

								player.startMoving(true);
							}
						}
						break;

					// Event code 1 clears the state, stops the player and sets aM to 0 on both
					// arrows.
					case 1:

						state = 0;
						player.stopMoving();
						rightArrow.aM = 0;
						leftArrow.aM = 0;
						break;

					default:
						break;
				}
				return true;
			}
		};
		touchLeft.a(org.andengine.g.a.c.a_2.i);

		org.andengine.c.e.e touchBackgroundLeft = new org.andengine.c.e.e(
				touchLeft.B() / 2.0F, touchLeft.D() / 2.0F,
				game.controlPadRegion, vbom);

		rightArrow = new org.andengine.c.e.f(
				touchBackgroundLeft.B() - 35.0F,
				touchBackgroundLeft.D() / 2.0F, game.arrowRegion, vbom);
		rightArrow.h(0.4F);

		leftArrow = new org.andengine.c.e.f(
				35.0F,
				touchBackgroundLeft.D() / 2.0F, game.arrowRegion, vbom);
		// mirror the left arrow
		leftArrow.d(true);
		leftArrow.h(0.4F);

		centerArrow = new CenterArrowButton(this, touchBackgroundLeft
				.B() / 2.0F, game.centerArrowRegion, vbom);
		centerArrow.h(0.4F);

		// Right pad: its left half fires and its right half jumps, with state 0 none, 1 fire side,
		// 2 jump side. A fire press sets moving, while a jump press or a release clears it; the
		// delayed 3.5 s timers call resetAnimState only when moving is still false. firstPress
		// allows one bullet per press.
		org.andengine.c.b.b touchRight = new org.andengine.c.b.b(1020.0F,
				110.0F, 360.0F, 160.0F, vbom) {
			int state = 0;
			boolean moving = false;
			boolean firstPress = true;

			@Override
			public final boolean a(org.andengine.e.b.a_2 touchEvent, float localX, float localY) {

				super.a(touchEvent, localX, localY);
				switch (touchEvent.d()) {

					case 0:
					case 2:

						if (localX < B() / 2.0F) {

							// left half: fire
							if (state != 2 && state != 0) {
								break;
							}

							rightPedal.aM = 0;
							leftPedal.aM = 1;
							Q();
							state = 1;
							moving = true;

							a(new org.andengine.b.b.b.b(
									0.7F,
									new org.andengine.b.b.b.a_2() {
										@Override
										public final void a(
												org.andengine.b.b.b.b pTimerHandler) {
											if (moving && !player.flying) {
												Player shooter = player;
												if (shooter.fireCooldown != 0) {
													shooter.fireCooldown = 18;
												}
												if (shooter.aF) {
													shooter.startMoving(!shooter.X());
												}
											}
										}
									}));

							// Only form 2 shoots from the pad. The loop takes the first bullet
							// whose body is inactive, so with all ten in flight nothing fires. The
							// shot starts vx away from the player's z() on the side X() selects
							// and moves at ±25 horizontally with no vertical speed.
							if (player.form == 2 && firstPress) {
								firstPress = false;

								for (int i = 0; i < bullets.size(); i++) {
									Body b = bullets.get(i).body;
									if (!b.isActive()) {
										Player shooter = player;
										// When the player is not flying, or is flying with exactly
										// one jump available, the player's aM is set to 21 for the
										// shot, and Player$4 receives the previous value through a
										// 0.16 s timer.
										if (!shooter.flying || shooter.jumpsAvailable == 1) {
											int frame = shooter.aM;
											shooter.aF = false;
											if (shooter.form == 2) {
												shooter.aM = 21;
											} else {
												shooter.aM = 10;
											}
											shooter.a(new org.andengine.b.b.b.b(0.16F, new Player$4(shooter, frame)));
										}

										if (GameScene.this.game.shootSound != null)
											GameScene.this.game.shootSound.e();

										bullets.get(i).b(true);
										b.setActive(true);
										bullets.get(i).g(0.8F);
										float vx = 25.0F;
										bullets.get(i).d(false);
										if (player.X()) {
											vx = -25.0F;
											bullets.get(i).d(true);
										}
										b.setTransform((player.z() + vx) / 32.0F,
												player.A() / 32.0F, 0.0F);
										bullets.get(i).flying = true;
										bullets.get(i).velocityX = vx;
										bullets.get(i).aF = false;
										bullets.get(i).aM = 0;

										b.setLinearVelocity(vx, 0.0F);
										Bullet.onShot();
										GameScene.onBulletFired();
										break;
									}
								}
							}
							break;
						}

						// right half: jump
						if (state != 1 && state != 0 || player.ducking) {
							break;
						}

						rightPedal.aM = 1;
						leftPedal.aM = 0;
						state = 2;
						moving = false;

						a(new org.andengine.b.b.b.b(
								3.5F,
								new org.andengine.b.b.b.a_2() {
									@Override
									public final void a(
											org.andengine.b.b.b.b pTimerHandler) {
										if (!moving) {
											player.resetAnimState();
											moving = true;
										}
									}
								}));
						// keep the jump velocity while the jump is held, up to 163 px
						a(new org.andengine.b.b.b.b(
								0.01F,
								true,
								new org.andengine.b.b.b.a_2() {
									@Override
									public final void a(org.andengine.b.b.b.b pTimerHandler) {
										// The check needs jumpHeld, no flying, ducking or
										// swimming, upward speed above 3, and A() less than 163
										// above jumpStartY. Starting at 200, the boost still
										// applies at 350 and stops from 363 on.
										Player jumper = player;
										if (!jumper.flying
												&& !jumper.ducking
												&& !jumper.swimming
												&& jumper.jumpHeld
												&& jumper.A() - jumper.jumpStartY < 163.0F
												&& jumper.body.getLinearVelocity().b > 3.0F) {
											jumper.body.setLinearVelocity(new com.badlogic.gdx.a.a_2(
													jumper.body.getLinearVelocity().a,
													jumper.jumpVelocity));
										}
									}
								}));

						Player jumper = player;
						// While flying, a jump press flaps instead of jumping: a puff sprite is
						// added beside the player, on the side X() picks, with Player$5 as the
						// listener of its modifier, and vertical speed is set to flyVelocity.
						if (jumper.flying) {
							float puffX = jumper.z() + jumper.B() / 3.0F;
							float puffPosX = jumper.X() ? jumper.z() - jumper.B() / 3.0F : puffX;
							org.andengine.c.e.e puff = new org.andengine.c.e.e(puffPosX, jumper.A() + jumper.D(),
									GameResources.getInstance().puffRegion,
									GameResources.getInstance().vertexBuffer);
							puff.v();
							puff.a(new org.andengine.c.a.l(2.0F, jumper.A(), jumper.A() + 600.0F,
									new Player$5(jumper, puff)));
							puff.g(0.9F);
							GameResources.getInstance().gameScene.c(puff);
							jumper.body.setLinearVelocity(new com.badlogic.gdx.a.a_2(jumper.body
									.getLinearVelocity().a, jumper.flyVelocity));
							jumper.updateMoveAnim();
							if (GameResources.getInstance().flySound != null) {
								GameResources.getInstance().flySound.e();
							}
							break;
						}
						// With no jumps left after a jump has been made, the press only clears
						// jumpHeld. A new jump needs jumpCount 0, a jump available and health
						// above 0; it records jumpStartY for the hold limit above and sets
						// jumpHeld, which the repeating timer requires.
						if (jumper.jumpsAvailable <= 0 && jumper.jumpCount > 0L) {
							jumper.jumpHeld = false;
							break;
						}
						if (jumper.jumpCount == 0L && jumper.jumpsAvailable > 0 && jumper.health > 0) {
							jumper.jumpStartY = jumper.A();
							jumper.jumping = true;
							jumper.body.setLinearVelocity(new com.badlogic.gdx.a.a_2(jumper.body
									.getLinearVelocity().a, jumper.jumpVelocity));
							jumper.jumpCount += 1L;
							jumper.jumpHeld = true;
							if (GameResources.getInstance().jumpSound != null) {
								GameResources.getInstance().jumpSound.e();
							}
						}
						break;

					// Release resets firstPress so the next fire press can shoot again, sets aM to
					// 0 on both pedals and schedules the same 3.5 s check as a jump press.
					case 1:

						firstPress = true;

						state = 0;

						rightPedal.aM = 0;
						leftPedal.aM = 0;
						Q();
						moving = false;
						a(new org.andengine.b.b.b.b(
								3.5F,
								new org.andengine.b.b.b.a_2() {
									@Override
									public final void a(
											org.andengine.b.b.b.b pTimerHandler) {
										if (!moving) {
											player.resetAnimState();
											moving = true;
										}
									}
								}));

						break;

					default:
						break;
				}

				return true;
			}
		};
		touchRight.c(touchRight.A() + 50.0F);
		touchRight.b(touchRight.z() + 20.0F);
		touchRight.a(org.andengine.g.a.c.a_2.i);

		rightPedal = new org.andengine.c.e.f(
				touchRight.B() / 4.0F * 3.0F,
				touchRight.D() / 2.0F, game.jumpPedalRegion, vbom);
		rightPedal.h(0.4F);

		leftPedal = new org.andengine.c.e.f(
				touchRight.B() / 4.0F, touchRight.D() / 2.0F,
				game.firePedalRegion, vbom);
		leftPedal.h(0.4F);

		touchRight.d(-45.0F);
		rightPedal.d(-touchRight.G());
		leftPedal.d(-touchRight.G());

		org.andengine.c.e.c pauseButton = new org.andengine.c.e.c(80.0F, 650.0F, game.pauseButtonRegion, vbom) {
			@Override
			public final boolean a(org.andengine.e.b.a_2 pSceneTouchEvent, float pTouchAreaLocalX,
					float pTouchAreaLocalY) {
				// Only the f() event opens PauseScene, built with this scene, the level number and
				// the current music. The e() event plays the click sound, and every event is still
				// passed to super.
				if (pSceneTouchEvent.f()) {
					GameScene.this.hud.c(-1000.0F);

					if (GameScene.this.game.secondaryMusicPlaying) {
						try {
							GameScene.this.game.secondaryMusic.f();
						} catch (Exception e) {
						}
					}

					GameScene.this.a(
							new PauseScene(
									GameScene.this.textureManager, GameScene.this.game, GameScene.this.vbom,
									GameScene.this, GameScene.this.engine, GameScene.this.levelNumber,
									GameScene.this.music),
							false, true, true);

					if (GameScene.this.music != null)
						GameScene.this.music.f();

				} else if (pSceneTouchEvent.e() && GameScene.this.game.clickSound != null) {
					GameScene.this.game.clickSound.e();
				}
				return super.a(pSceneTouchEvent, pTouchAreaLocalX,
						pTouchAreaLocalY);
			}
		};
		pauseButton.g(0.9F);

		org.andengine.c.e.c storeButton = new org.andengine.c.e.c(80.0F, 550.0F, game.storeButtonRegion, vbom) {
			@Override
			public final boolean a(org.andengine.e.b.a_2 pSceneTouchEvent, float pTouchAreaLocalX,
					float pTouchAreaLocalY) {
				// Before switching to LevelSelectScene2, storeClicked is set and the coin total is
				// written to coinsCollectedGP. The world index is (levelNumber - 1) / 20, so
				// levels 1–20 give 0 and levels 21–40 give 1.
				if (pSceneTouchEvent.f()) {

					GameScene.this.textureManager.o.c(-5000.0F);
					if (GameScene.this.game.secondaryMusicPlaying) {
						try {
							GameScene.this.game.secondaryMusic.f();
						} catch (Exception e) {
						}
					}

					R();
					g(0.9F);
					GameScene.this.levelPrefs.edit().putBoolean("storeClicked", true).commit();
					GameScene.this.gameProgressPrefs.edit()
							.putInt("coinsCollectedGP", GameScene.this.coinsCollected).commit();
					if (GameScene.this.music != null)
						GameScene.this.music.f();

					GameScene.this.a(new LevelSelectScene2(GameScene.this.textureManager, GameScene.this.game,
							GameScene.this.vbom, GameScene.this, GameScene.this.engine, true,
							(GameScene.this.levelNumber - 1) / 20, GameScene.this.music, false),
							false, true, true);

				} else if (pSceneTouchEvent.e() && GameScene.this.game.clickSound != null) {
					GameScene.this.game.clickSound.e();
				}
				return super.a(pSceneTouchEvent, pTouchAreaLocalX,
						pTouchAreaLocalY);
			}

		};
		storeButton.g(0.9F);
		// The looping attention effect is attached only until the store button has been pressed
		// once, since that press sets storeClicked.
		if (!levelPrefs.getBoolean("storeClicked", false))
			storeButton.a(new org.andengine.c.a.i(
					new p(new o(1.0F, 0.9F, 1.0F),
							new o(1.0F, 1.0F, 0.9F))));

		scoreText = new org.andengine.c.f.b_2(220.0F,
				605.0F, game.bigFont, "Score:\n0123456789",
				new org.andengine.c.f.c(org.andengine.g.a.a.a_2.LEFT), vbom);
		scoreText.K();
		scoreText.a(game.activity
				.getString(com.britevan.quest.run.R.string.score) + "\n0");

		timeText = new org.andengine.c.f.b_2(
				scoreText.z() + 200.0F, 605.0F, game.bigFont,
				game.activity.getString(com.britevan.quest.run.R.string.time)
						+ "\n" + levelTime,
				new org.andengine.c.f.c(org.andengine.g.a.a.a_2.LEFT), vbom);
		timeText.K();
		hud.c(timeText);

		// coins count
		coinsText = new org.andengine.c.f.b_2(
				timeText.z() + 200.0F, 605.0F, game.bigFont,
				"Coins:\nXXXXXXXXXXXXXXXXXXXX" + coinsCollected,
				new org.andengine.c.f.c(org.andengine.g.a.a.a_2.LEFT), vbom);
		coinsText.a(game.activity
				.getString(com.britevan.quest.run.R.string.coins)
				+ "\n" + coinsCollected);
		coinsText.K();
		hud.c(coinsText);

		// Follows the store button's route with true as the last argument, but saves neither the
		// coins nor storeClicked.
		org.andengine.c.e.c shopButton = new org.andengine.c.e.c(coinsText.z() + 185.0F,
				668.0F, game.shopButtonRegion, vbom) {
			@Override
			public final boolean a(org.andengine.e.b.a_2 pSceneTouchEvent, float pTouchAreaLocalX,
					float pTouchAreaLocalY) {
				if (pSceneTouchEvent.f()) {

					GameScene.this.textureManager.o.c(-5000.0F);

					if (GameScene.this.game.secondaryMusicPlaying) {
						try {
							GameScene.this.game.secondaryMusic.f();
						} catch (Exception e) {
						}
					}

					if (GameScene.this.music != null)
						GameScene.this.music.f();

					GameScene.this.a(new LevelSelectScene2(GameScene.this.textureManager, GameScene.this.game,
							GameScene.this.vbom, GameScene.this, GameScene.this.engine, true,
							(GameScene.this.levelNumber - 1) / 20, GameScene.this.music, true),
							false, true, true);

				} else if (pSceneTouchEvent.e() && GameScene.this.game.clickSound != null) {
					GameScene.this.game.clickSound.e();
				}
				return super.a(pSceneTouchEvent, pTouchAreaLocalX,
						pTouchAreaLocalY);
			}

		};
		shopButton.g(0.85F);
		hud.c(shopButton);

		hud.a((org.andengine.c.c.d) shopButton);

		hud.aL = true;
		hud.a((org.andengine.c.c.d) pauseButton);
		hud.a((org.andengine.c.c.d) touchRight);
		hud.a((org.andengine.c.c.d) touchLeft);
		hud.a((org.andengine.c.c.d) centerArrow);
		hud.a((org.andengine.c.c.d) storeButton);

		touchBackgroundLeft.c(leftArrow);
		touchBackgroundLeft.c(rightArrow);
		touchBackgroundLeft.c(centerArrow);
		touchBackgroundLeft.h(0.4F);
		touchLeft.c(touchBackgroundLeft);

		touchRight.c(rightPedal);
		touchRight.c(leftPedal);

		hud.c(storeButton);
		hud.c(pauseButton);
		hud.c(scoreText);
		hud.c(touchRight);
		hud.c(touchLeft);

		textureManager.a(hud);
		resultScene = new ResultScene(vbom);

		// Gravity is -35 on the y axis, so y grows upward in the world, and map y values are
		// flipped below as 704 - y.
		physicsWorld = new org.andengine.d.a.a.a_2(new com.badlogic.gdx.a.a_2(
				0.0F, -35.0F));
		// The callbacks recognise bodies by their user data: the strings player, ground, trap,
		// star, bullet and physics, and KeyValuePair for enemies. The player's fixtures are told
		// apart by their own user data, with "foot" for the feet. Any contact in which either body
		// has null user data is ignored.
		physicsWorld.a(new ContactListener() {

			@Override
			public final void beginContact(Contact contact) {
				Fixture x1 = contact.getFixtureA();
				Fixture x2 = contact.getFixtureB();

				if (x1.getBody().getUserData() != null
						&& x2.getBody().getUserData() != null) {
					if (x2.getBody().getUserData().equals("player")
							&& x1.getBody().getUserData().equals("ground")) {
						if (x2.getUserData().toString().equals("foot")) {
							grounded = true;

							// Landing work runs only on the first foot contact, so standing across
							// two ground bodies lands once. If the player is still moving,
							// startMoving(!player.X()) restarts the movement after landing.
							if (groundContacts == 0) {
								player.onLand();

								player.grounded = true;
								player.jumping = false;
								player.aF = false;
								if (x2.getBody().getLinearVelocity().a == 0.0F && player.health > 0) {
									player.updateAnimation();
								}
								if (player.moving && !player.aF) {
									player.startMoving(!player.X());
								}
							}
							groundContacts++;
						}
					} else if (x1.getBody().getUserData().equals("player")
							&& x2.getBody().getUserData().equals("ground")) {
						if (x1.getUserData().toString().equals("foot")) {
							grounded = true;

							if (groundContacts == 0) {
								player.onLand();

								player.grounded = true;
								player.jumping = false;
								player.aF = false;
								if (x1.getBody().getLinearVelocity().a == 0.0F && player.health > 0) {
									player.updateAnimation();
								}
								if (player.moving && !player.aF) {
									player.startMoving(!player.X());
								}
							}
							groundContacts++;
						}
					} else if (x2.getBody().getUserData().equals("player")
							&& x1.getBody().getUserData().equals("trap")) {
						trapContact = true;
					} else if (x2.getBody().getUserData().equals("trap")
							&& x1.getBody().getUserData().equals("player")) {
						trapContact = true;
					} else if (x2.getBody().getUserData().equals("star")
							&& x1.getBody().getUserData().equals("ground")) {

						// A star body whose y is lower than the ground's y minus both
						// first-fixture radii becomes a sensor, so the two do not collide;
						// otherwise it stays solid.
						if (x2.getBody().getPosition().b < x1.getBody().getPosition().b
								- x1.getBody().getFixtureList().get(0).getShape().getRadius()
								- x2.getBody().getFixtureList().get(0).getShape().getRadius()) {
							x2.getBody().getFixtureList().get(0).setSensor(true);
						} else {
							x2.getBody().getFixtureList().get(0).setSensor(false);
						}

					} else if (x2.getBody().getUserData().equals("ground")
							&& x1.getBody().getUserData().equals("star")) {

						if (x1.getBody().getPosition().b < x2.getBody().getPosition().b
								- x2.getBody().getFixtureList().get(0).getShape().getRadius()
								- x1.getBody().getFixtureList().get(0).getShape().getRadius()) {
							x1.getBody().getFixtureList().get(0).setSensor(true);
						} else {
							x1.getBody().getFixtureList().get(0).setSensor(false);
						}

					} else if (x2.getBody().getUserData().equals("bullet")
							&& (x1.getBody().getUserData().equals("ground")
							|| x1.getBody().getUserData().equals("physics"))) {
						// A bullet touching ground or a physics body keeps its horizontal speed
						// and gets a vertical speed of 8.
						x2.getBody().setLinearVelocity(
								new com.badlogic.gdx.a.a_2(x2.getBody()
										.getLinearVelocity().a, 8.0F));
					} else if (!x2.getBody().getUserData().equals("ground")
							&& !x2.getBody().getUserData().equals("physics")
							|| !x1.getBody().getUserData().equals("bullet")) {
						if (x2.getBody().getUserData().equals("player")
								&& x1.getBody().getUserData() instanceof KeyValuePair) {
							// Player and enemy touching only raises the flag here;
							// resolveCollision decides the outcome on the enemy's next
							// checkCollisions.
							enemyTouching = true;
						} else if (x2.getBody().getUserData() instanceof KeyValuePair
								&& x1.getBody().getUserData().equals("player")) {
							enemyTouching = true;
						} else if (x2.getBody().getUserData() instanceof KeyValuePair
								&& x1.getBody().getUserData().equals("trap")) {
							// A sliding enemy that enters a trap body is killed with kill(-1) and
							// stops sliding.
							BaseEnemy ge = ((KeyValuePair) x2.getBody().getUserData()).value;
							if (ge.sliding) {
								ge.kill(-1);
								ge.sliding = false;
							}
						} else if (x1.getBody().getUserData() instanceof KeyValuePair
								&& x2.getBody().getUserData().equals("trap")) {
							BaseEnemy ge = ((KeyValuePair) x1.getBody().getUserData()).value;
							if (ge.sliding) {
								ge.kill(-1);
								ge.sliding = false;
							}
						} else if (x2.getBody().getUserData() instanceof KeyValuePair
								&& x1.getBody().getUserData() instanceof KeyValuePair) {
							// Between two enemies, a sliding one kills the other, and both die
							// when both slide; enemies already dying are skipped. Two live enemies
							// that are not sliding both reverse their horizontal speed.
							BaseEnemy ge1 = ((KeyValuePair) x1.getBody().getUserData()).value;
							BaseEnemy ge2 = ((KeyValuePair) x2.getBody().getUserData()).value;
							if (ge1.sliding && ge2.sliding) {
								if (!ge1.dying) {
									ge1.kill(-1);
								}
								if (!ge2.dying) {
									ge2.kill(-1);
								}
							} else if (ge1.sliding) {
								if (!ge2.dying) {
									ge2.kill(-1);
								}
							} else if (ge2.sliding) {
								if (!ge1.dying) {
									ge1.kill(-1);
								}
							} else if (!ge1.dying && !ge2.dying) {
								x1.getBody().setLinearVelocity(
										-x1.getBody().getLinearVelocity().a,
										x1.getBody().getLinearVelocity().b);
								x2.getBody().setLinearVelocity(
										-x2.getBody().getLinearVelocity().a,
										x2.getBody().getLinearVelocity().b);
							}
						}
					} else {
						x1.getBody().setLinearVelocity(
								new com.badlogic.gdx.a.a_2(x1.getBody()
										.getLinearVelocity().a, 8.0F));
					}
				}
			}

			@Override
			public final void endContact(Contact contact) {
				Fixture x1 = contact.getFixtureA();
				Fixture x2 = contact.getFixtureB();

				if (x1.getBody().getUserData() != null
						&& x2.getBody().getUserData() != null) {
					if (x1.getBody().getUserData().equals("ground")
							&& x2.getBody().getUserData().equals("player")) {

						// Leaving-ground work runs only while the player is alive and its body is
						// active, and only when the last foot contact (count 1) ends. Walking off
						// an edge without a jump at getFacingIndex() 2 sets vertical speed to 3.8.
						if (x2.getUserData().toString().equals("foot") && player.health > 0
								&& player.body.isActive()) {
							if (groundContacts == 1) {
								player.grounded = false;
								player.onFootLeave();
								player.aF = false;
								if (player.health > 0) {
									if (player.jumping) {
										player.updateMoveAnim();
										player.jumping = false;
									} else {
										player.updateMoveAnim();
										if (player.getFacingIndex() == 2) {
											player.body.setLinearVelocity(
													player.body.getLinearVelocity().a, 3.8F);
										}
									}
								}
							}
							// Decrements for every foot contact that ends and never drops below 0.
							groundContacts--;
							if (groundContacts < 0)
								groundContacts = 0;
						}
					} else if (x2.getBody().getUserData().equals("ground")
							&& x1.getBody().getUserData().equals("player")) {

						if (x1.getUserData().toString().equals("foot") && player.health > 0
								&& player.body.isActive()) {
							if (groundContacts == 1) {
								player.grounded = false;
								player.onFootLeave();
								player.aF = false;
								if (player.health > 0) {
									if (player.jumping) {
										player.updateMoveAnim();
										player.jumping = false;
									} else {
										player.updateMoveAnim();
										if (player.getFacingIndex() == 2) {
											player.body.setLinearVelocity(
													player.body.getLinearVelocity().a, 3.8F);
										}
									}
								}
							}
							groundContacts--;
							if (groundContacts < 0)
								groundContacts = 0;
						}

					} else if (x2.getBody().getUserData().equals("player")
							&& x1.getBody().getUserData().equals("trap")) {
						trapContact = false;
					} else if (x2.getBody().getUserData().equals("trap")
							&& x1.getBody().getUserData().equals("player")) {
						trapContact = false;
					} else if (x2.getBody().getUserData().equals("player")
							&& x1.getBody().getUserData() instanceof KeyValuePair) {
						// Clearing the flag lets resolveCollision's NO_CONTACT path reset each
						// enemy's touched flag.
						enemyTouching = false;
					} else if (x2.getBody().getUserData() instanceof KeyValuePair
							&& x1.getBody().getUserData().equals("player")) {
						enemyTouching = false;
					}
				}
			}

			// Player–enemy contacts are disabled on every step, so the physics never pushes either
			// body; enemy damage is decided by resolveCollision instead.
			@Override
			public final void preSolve(Contact contact, Manifold oldManifold) {
				Fixture x1 = contact.getFixtureA();
				Fixture x2 = contact.getFixtureB();

				if (x1 != null && x2 != null && x1.getBody().getUserData() != null
						&& x2.getBody().getUserData() != null) {
					if (x2.getBody().getUserData().equals("player")
							&& x1.getBody().getUserData() instanceof KeyValuePair) {
						contact.setEnabled(false);
					} else if (x2.getBody().getUserData() instanceof KeyValuePair
							&& x1.getBody().getUserData().equals("player")) {
						contact.setEnabled(false);
					}
				}
			}

			@Override
			public final void postSolve(Contact contact, ContactImpulse impulse) {
			}
		});
		a(physicsWorld);

		// loadLevel must run first: it creates the player and the blocks that the following calls
		// use.
		loadLevel(level);

		createGroundBodies();

		createBullets();

		createDebrisPool();

		applyPersistentPowerups();

		GameResources.getInstance().camera.o.c(-2000.0F);
		// A 30000-wide rectangle parked at (-1000, -1000) that flashScreen moves and fades.
		cloudSprite = new org.andengine.c.b.b(-1000.0F, -1000.0F, 30000.0F, 704.0F, vbom);
		cloudSprite.v();
		cloudSprite.b(10);
		cloudSprite.a(org.andengine.g.a.c.a_2.b_3);
		c(cloudSprite);

		P();

		LevelManager.getInstance().loadingScene.b(textureManager.b());
		a(LevelManager.getInstance().loadingScene);

		// After 0.2 s the loading scene gets b(0.0F) and the countdown scene becomes the child
		// scene, titled with the localized text plus the level number, for example "… 12".
		a(new org.andengine.b.b.b.b(
				0.2F,
				new org.andengine.b.b.b.a_2() {
					@Override
					public final void a(org.andengine.b.b.b.b pTimerHandler) {
						GameScene.this.n();

						LevelManager.getInstance().loadingScene.b(0.0F);

						// show the countdown before the level starts
						GameScene.this.a(GameResources.getInstance().countdownScene, false,
								true, true);

						CountdownScene ps = GameResources.getInstance().countdownScene;
						ps.parentScene = GameScene.this;
						ps.music = GameScene.this.music;

						ps.countdownText.a(GameResources.getInstance().activity
								.getString(com.britevan.quest.run.R.string.count_down_scene_text)
								+ " " + level);
						// The countdown panel and hint are placed, and after 1.5 s
						// CountdownScene1 runs. The level timer starts at the same moment.
						ps.ceiling.c(604.0F);
						ps.floor.c(100.0F);
						ps.a(new org.andengine.b.b.b.b(1.5F,
								new CountdownScene1(ps)));

						GameScene.this.startLevelTimer();
					}

				}));

	}

	/**
	 * Used by the clouds_exit marker. cloudSprite is moved to the camera position and runs a
	 * sequence of 0.3, 0.1 and 0.3 steps; when the last step finishes it returns to (-1000, -1000)
	 * with e(0.0F), ready for the next call.
	 */
	public final void flashScreen() {
		cloudSprite.h(0.0F);
		cloudSprite.e(1.0F);
		cloudSprite.b(cloudSprite.B() / 2.0F, textureManager.n());
		cloudSprite.a(new p(
				new org.andengine.c.a.a_2(0.3F, 0.0F, 1.0F), new org.andengine.c.a.c(0.1F),
				new org.andengine.c.a.a_2(0.3F,
						new org.andengine.c.a.h.a_2() {

							@Override
							public final void a(Object pItem) {
							}

							@Override
							public final void a(org.andengine.g.g.g pAbsoluteTime,
									Object pItem) {
								cloudSprite.b(-1000.0F, -1000.0F);
								cloudSprite.e(0.0F);
							}

						})));
	}

	@Override
	public final void initScene() {
	}

	@Override
	public final void onBackKeyPressed() {
	}

	@Override
	public final int getSceneId() {
		return LevelManager.SceneType.GAME;
	}

	@Override
	public final void disposeScene() {
		textureManager.a((org.andengine.b.a.a.a_2) null);
		textureManager.a(0.0F, 1200.0F, 704.0F);
		textureManager.p = null;
		textureManager.a(600.0F, 240.0F);
	}

	/**
	 * A fixed pool of ten bullets sharing shotFixture; both firing paths take the first bullet
	 * whose body is inactive, so at most ten are in flight. checkBounds deactivates a flying
	 * bullet when its body's horizontal speed becomes zero or opposite to velocityX, or when its
	 * z() is more than 650 from textureManager.m(). With velocityX 25 and a body speed of -3, the
	 * bullet is deactivated.
	 */
	private void createBullets() {
		bullets = new ArrayList<>();
		for (int i = 0; i < 10; i++) {
			Bullet bullet = new Bullet(
					game.bulletRegion, vbom, physicsWorld, shotFixture) {

				@Override
				public final void checkBounds() {
					if (flying && body.isActive()) {
						if (velocityX < 0.0F && body.getLinearVelocity().a >= 0.0F
								|| velocityX > 0.0F && body.getLinearVelocity().a <= 0.0F) {
							deactivate();
						}

						// out of the visible area
						if (z() > GameScene.this.textureManager.m() + 650.0F
								|| z() < GameScene.this.textureManager.m() - 650.0F) {
							deactivate();
						}
					}
				}
			};
			bullet.g(0.8F);
			bullet.b(3);
			c(bullet);
			bullets.add(bullet);
		}
	}

	/**
	 * Builds one static body per horizontal run of blocks so a run collides as a single piece.
	 * Rows 0 and 1 are skipped because the check looks at row j - 1.
	 */
	private void createGroundBodies() {
		int gcolend = blockGrid[0].length;

		// rows 0 and 1 are skipped; a body is only made for the top row of a block run
		for (int j = 2; j < blockGrid.length; j++) {
			int tileBodyEnd = 0;

			for (int i = 0; i < blockGrid[0].length; i = tileBodyEnd) {

				// A cell starts a run only when the cell above it is empty. The inner loop walks
				// right in steps of 2 while cells hold blocks, leaving tileBodyEnd as the column
				// just past the run.
				if (blockGrid[j][i] != null && blockGrid[j - 1][i] == null) {
					for (tileBodyEnd = i; tileBodyEnd < gcolend
							&& blockGrid[j][tileBodyEnd] != null; tileBodyEnd += 2) {
					}
					// Only runs of two or more blocks get a merged body: blocks at columns 4 and 6
					// give tileBodyEnd 8 and 8 - 4 = 4 > 2, while a lone block gives 2 and keeps
					// its own body. Static bodies tagged enemy_obstacle are placed just outside
					// both ends, at x = i * 32 - 2 and tileBodyEnd * 32 + 2.
					if (tileBodyEnd - i > 2) {
						Body body = GroundBodyFactory.createRowBody(j, i,
								tileBodyEnd, physicsWorld, blockFixture);
						org.andengine.d.a.a.d.a(physicsWorld,
								i * 32 - 2, 704 - j * 32 + 16, 4.0F, 32.0F,
								BodyDef.BodyType.StaticBody, obstacleFixture).setUserData("enemy_obstacle");
						org.andengine.d.a.a.d.a(physicsWorld,
								tileBodyEnd * 32 + 2, 704 - j * 32 + 16, 4.0F, 32.0F,
								BodyDef.BodyType.StaticBody, obstacleFixture).setUserData("enemy_obstacle");

						for (; i < tileBodyEnd; i += 2) {
							blockGrid[j][i].body = body;
						}
					}
				} else {
					// An empty or covered cell advances the scan by one column.
					tileBodyEnd++;
				}
			}
		}
	}

	/**
	 * Walks along row iy in steps of 2 while cells hold blocks. Going left it returns the first
	 * column of the run; going right it returns the column just past the run. With blocks at 4, 6
	 * and 8 and ix = 6, left gives 4 and right gives 10; with blocks at 0 and 2, left stops at -2
	 * and returns 0.
	 */
	private int findGapEdge(boolean left, int ix, int iy) {
		int edge = ix;
		if (left) {
			while (edge >= 0 && blockGrid[iy][edge] != null) edge -= 2;
			edge += 2;
		} else {
			while (edge < blockGrid[0].length && blockGrid[iy][edge] != null) edge += 2;
		}
		return edge;
	}

	/**
	 * Keeps the merged row bodies in step with blockGrid when block a appears (add) or is removed.
	 * Adding joins a's cells to the bodies of neighbouring blocks; removing builds new bodies for
	 * the pieces left on each side and deactivates the old one. For add, a's four grid cells must
	 * already be set, as applyPersistentPowerups does.
	 */
	public final void updateBlockCollision(GridBlock a, boolean add) {

		int tx = a.column;
		int ty = a.row;
		if (add) {

			// merge the new block with the neighbouring ground bodies
			if (tx + 2 < blockGrid[0].length && blockGrid[ty][tx + 2] != null || tx >= 2 && blockGrid[ty][tx - 2] != null) {

				// Only a right neighbour: one body is built from tx to the right edge, and the
				// first old body found among those blocks is deactivated. With a single right
				// neighbour no body is built and that neighbour's body is deactivated.
				if (tx >= 2 && blockGrid[ty][tx - 2] == null) {
					if (blockGrid[ty][tx + 2] != null) {

						int edge = findGapEdge(false, tx, ty);
						if (Math.abs(edge - tx) > 2) {
							Body b = GroundBodyFactory.createRowBody(ty, tx,
									edge, physicsWorld, blockFixture);
							int count = tx;
							boolean remove = false;
							for (; count < edge; count += 2) {
								if (!remove && blockGrid[ty][count].body != null) {
									blockGrid[ty][count].body.setActive(false);
									remove = true;
								}
								blockGrid[ty][count].body = b;
							}
						} else if (blockGrid[ty][tx + 2].body != null) {
							blockGrid[ty][tx + 2].body.setActive(false);
						}
					}
				} else if (tx < blockGrid[0].length - 2
						&& blockGrid[ty][tx + 2] == null) {
					if (blockGrid[ty][tx - 2] != null) {
						int edge = findGapEdge(true, tx, ty);

						if (Math.abs(edge - (tx + 2)) > 2) {
							Body b = GroundBodyFactory.createRowBody(ty, edge,
									tx + 2, physicsWorld, blockFixture);
							if (blockGrid[ty][tx - 2].body != null)
								blockGrid[ty][tx - 2].body.setActive(false);
							for (; edge <= tx; edge += 2) {
								blockGrid[ty][edge].body = b;
							}
						} else if (blockGrid[ty][tx - 2].body != null) {
							blockGrid[ty][tx - 2].body.setActive(false);
						}
					}
				} else {
					int edge = findGapEdge(true, tx, ty);
					int edge2 = findGapEdge(false, tx, ty);
					Body b = GroundBodyFactory.createRowBody(ty, edge,
							edge2, physicsWorld, blockFixture);
					for (; edge < edge2; edge += 2) {
						if (edge != tx && blockGrid[ty][edge].body != null)
							blockGrid[ty][edge].body.setActive(false);

						blockGrid[ty][edge].body = b;
					}
				}
			}
		} else {

			// Removal is handled only when the block's body is active; an inactive body goes
			// straight to clearing the cells.
			if (a.body != null && a.body.isActive()) {
				if (tx + 2 < blockGrid[0].length && blockGrid[ty][tx + 2] != null
						|| tx >= 2 && blockGrid[ty][tx - 2] != null) {

					// split the ground body around the removed block
					if (tx >= 2 && blockGrid[ty][tx - 2] == null) {
						int edge = findGapEdge(false, tx + 2, ty);

						if (Math.abs(edge - (tx + 2)) > 2) {
							Body b = GroundBodyFactory.createRowBody(ty, tx + 2,
									edge, physicsWorld, blockFixture);
							for (int count = tx + 2; count < edge; count += 2) {
								blockGrid[ty][count].body = b;
							}
						}

						a.body.setActive(false);

					} else if (tx < blockGrid[0].length - 2
							&& blockGrid[ty][tx + 2] == null) {

						int edge = findGapEdge(true, tx - 2, ty);
						if (Math.abs(tx - edge) > 2) {
							Body b = GroundBodyFactory.createRowBody(ty, edge,
									tx, physicsWorld, blockFixture);
							for (; edge < tx; edge += 2) {
								blockGrid[ty][edge].body = b;
							}
						}

						a.body.setActive(false);

					} else {

						int edge = findGapEdge(false, tx + 2, ty);
						if (Math.abs(edge - (tx + 2)) > 2) {
							Body b = GroundBodyFactory.createRowBody(ty, tx + 2,
									edge, physicsWorld, blockFixture);
							for (int count = tx + 2; count < edge; count += 2) {
								blockGrid[ty][count].body = b;
							}
						}

						// The left piece runs from edge2 up to tx. With blocks at 2, 4 and 6 and 6
						// removed, the left edge is 2 and 6 - 2 = 4 > 2, so blocks 2 and 4 get a
						// new body of their own.
						int edge2 = findGapEdge(true, tx - 2, ty);
						if (Math.abs(tx - edge2) > 2) {
							Body b = GroundBodyFactory.createRowBody(ty, edge2,
									tx, physicsWorld, blockFixture);
							for (; edge2 < tx; edge2 += 2) {
								blockGrid[ty][edge2].body = b;
							}
						}

						a.body.setActive(false);
					}
				} else {
					a.body.setActive(false);
				}
			}

			// Only removal clears the block's four cells; the edge searches above start at tx ± 2,
			// so they never counted the removed block.
			blockGrid[ty][tx] = null;
			blockGrid[ty][tx + 1] = null;
			blockGrid[ty + 1][tx] = null;
			blockGrid[ty + 1][tx + 1] = null;
		}
	}

	/**
	 * Reads tmx/level<l>.tmx and turns each object group into scene content, chosen by the group's
	 * name. Map y grows downward, so every y becomes 704 - y, and grid row and column come from
	 * (int)(v / 32 - 1). The player is created in the "player" group, and objects built earlier
	 * receive the player field as it was at that moment.
	 */
	private void loadLevel(int l) {

		backgroundLayer = new org.andengine.c.a_2();
		try {
			AssetManager assets = GameResources.getInstance().activity.getAssets();
			tiledMap = new org.andengine.d.b.c(
					assets,
					GameResources.getInstance().activity.g_2.i,
					org.andengine.opengl.c.f.b,
					vbom,
					new org.andengine.d.b.c.a_2() {
					}).a("tmx/level" + l + ".tmx");
			tiledMap.F();
		} catch (org.andengine.d.b.a.a.b e) {
			org.andengine.g.d.a_2.b();
		}

		createBackground();

		c(backgroundLayer);
		c(tiledMap);

		// Rows come from tiledMap.b and columns from tiledMap.a; the same values, multiplied by
		// tiledMap.d and tiledMap.c, set the bounds in the next call.
		blockGrid = new GridBlock[tiledMap.b][tiledMap.a];

		textureManager.a(0.0F,
				tiledMap.a * tiledMap.c, tiledMap.b * tiledMap.d);
		levelEndX = textureManager.c();
		game.levelEndX = levelEndX;
		textureManager.a(true);

		// ----------- IMPORT OBJECTS -----------
		ArrayList<org.andengine.d.b.e> groups = tiledMap.g;
		// The FixtureDef later given to the trap bodies, which are then turned into sensors.
		FixtureDef sensor = org.andengine.d.a.a.d.a(0.5F);
		for (org.andengine.d.b.e objectLayer : groups) {
			ArrayList<org.andengine.d.b.d> objects = objectLayer.b;

			if (objectLayer.a.equals("physics")) {

				for (org.andengine.d.b.d obj : objects) {
					org.andengine.d.b.i<org.andengine.d.b.g> props = obj.e;
					if (props.size() != 0) {
						// A first property of "-1" runs from (x, 704 - y - 1) down to (x + w, 704
						// - y - h), a slope falling to the right; "1" runs from the bottom-left
						// corner up to the top-right one. Objects without properties become solid
						// boxes.
						if (props.get(0).a.equals("-1")) {
							org.andengine.d.a.a.d.a(physicsWorld,
									obj.a, 704 - obj.b - 1,
									obj.a + obj.c, 704 - obj.b - obj.d,
									groundFixture).setUserData("ground");
						} else if (props.get(0).a.equals("1")) {
							org.andengine.d.a.a.d.a(physicsWorld,
									obj.a, 704 - obj.b - obj.d,
									obj.a + obj.c, 704 - obj.b - 1,
									groundFixture).setUserData("ground");
						}
					} else {
						org.andengine.d.a.a.d.a(physicsWorld,
								obj.a + obj.c / 2, 704 - obj.b - obj.d / 2,
								obj.c, obj.d,
								BodyDef.BodyType.StaticBody, blockFixture).setUserData("ground");
					}

					// Every physics object also gets two static enemy_obstacle bodies, 2 px
					// outside its left and right edges.
					org.andengine.d.a.a.d.a(physicsWorld,
							obj.a + obj.c + 2, 704 - obj.b + 16,
							4.0F, 32.0F,
							BodyDef.BodyType.StaticBody,
							obstacleFixture).setUserData("enemy_obstacle");
					org.andengine.d.a.a.d.a(physicsWorld,
							obj.a - 2, 704 - obj.b + 16,
							4.0F, 32.0F,
							BodyDef.BodyType.StaticBody,
							obstacleFixture).setUserData("enemy_obstacle");
				}
			} else if (objectLayer.a.equals("coins")) {
				for (org.andengine.d.b.d obj : objects) {
					// Every object adds to maxScore, so it grows with the amount of content in the
					// level.
					maxScore += 50;
					// Each coin adds 50 to maxScore here and, once picked up, adds one coin and 50
					// points; the collected flag stops a second pickup.
					c(new Coin(
							obj.a + 0.0F,
							704.0F - obj.b,
							game.coinRegion,
							vbom) {

						boolean collected = false;

						@Override
						public final void checkPickup() {
							if (!a(GameScene.this.textureManager) && !collected
									&& GameScene.this.player.a(this) && !GameScene.this.player.gameOver) {
								scene.coinsCollected++;
								scene.updateCoinText();
								R();
								b(false);
								c(true);
								collected = true;

								if (GameScene.this.game.coinSound != null)
									GameScene.this.game.coinSound.e();

								GameScene.this.addScore(50);
							}
						}
					});
				}
			} else if (objectLayer.a.equals("hidden_bonus_level")) {
				for (org.andengine.d.b.d obj : objects) {
					org.andengine.d.b.i<org.andengine.d.b.g> props = obj.e;
					// The same object is also checked by name in its first property below; objects
					// without properties are skipped.
					if (props.size() > 2) {
						hasHiddenBonus = true;
					}
					if (props.size() != 0) {
						if (props.get(0).a.equals("isHiddenBonus")) {
							// With a checkpoint already reached, the existing b() lower bound is
							// kept, otherwise the bounds restart at 0; in both cases the upper
							// bound becomes the marker's x, which keeps the camera out of the
							// bonus area.
							bonusEndX = textureManager.c() - 32.0F;
							if (game.checkpointReached) {
								textureManager.a(textureManager.b(), obj.a, textureManager.d());
							} else {
								textureManager.a(0.0F, obj.a, textureManager.d());
							}
							if (props.get(1).a.equals("under")) {
								// parallax river image
								bonusType = 0;
								ParallaxBackground pbg = new ParallaxBackground(
										textureManager, tiledMap.a * 32 - obj.a);
								org.andengine.c.e.e background = new org.andengine.c.e.e(
										600.0F, 352.0F, 1200.0F, 704.0F,
										GameResources.getInstance().underwaterRegion,
										vbom);
								background.b((float) (obj.a + 600));
								pbg.addEntry(new ParallaxBackground.ParallaxEntry(-2.0F,
										background));
								worldLayer.c(pbg);
							} else if (props.get(1).a.equals("cloud")) {
								// sky with a few clouds
								bonusType = 1;
								org.andengine.c.b.b rr = new org.andengine.c.b.b(
										obj.a + (levelEndX - obj.a) / 2.0F, 350.0F, levelEndX - obj.a, 800.0F, vbom);
								worldLayer.c(rr);
								rr.v();
								rr.a(0.20392157F, 0.7372549F, 0.93333334F);
								// At this point levelEndX still holds the full map end, so the
								// bonus area spans from obj.a to it. A 2600-wide area gives 5
								// clouds at obj.a + 500 through obj.a + 2500, each at a y from 400
								// to 599.
								int clouds = (int) ((levelEndX - obj.a) / 500.0F);
								Random rnd = new Random();

								for (int i = 0; i < clouds; i++) {
									float cx = obj.a + (i + 1) * 500.0F;
									float cy = rnd.nextInt(200) + 400;
									org.andengine.c.e.f cloud = new org.andengine.c.e.f(
											cx, cy,
											game.cloudRegion,
											vbom);
									worldLayer.c(cloud);
									cloud.aM = rnd.nextInt(2);
									cloud.v();
								}
							}
							if (props.get(1).a.equals("water")) {
								bonusType = 2;
								hasWater = true;
								// The water region is sized to the width of the bonus area before
								// the water layer is built from it.
								game.waterRegion.b(levelEndX - obj.a, 512.0F);
								org.andengine.c.e.e waterLayer = new org.andengine.c.e.e(
										obj.a + (levelEndX - obj.a) / 2.0F, 350.0F, levelEndX - obj.a, 720.0F,
										game.waterRegion, vbom);
								worldLayer.c(waterLayer);
								new Random();
							}
							levelEndX = obj.a;
							game.levelEndX = levelEndX;
						} else if (props.get(0).a.equals("enter")) {

							// Recorded here, though the pipe routes in takePipe use startX, startY
							// and fallX instead.
							spawnX = obj.a;

							org.andengine.c.b.b enterRect = new org.andengine.c.b.b(
									obj.a, 704.0F - obj.b, 2.0F, 10.0F, vbom) {
								@Override
								protected final void a(float pSecondsElapsed) {
									super.a(pSecondsElapsed);
									// The enter and exit markers are 2×10 triggers that need the
									// player within 20 px horizontally. Only the first marker
									// touched sets atEnterPipe. inBonusZone clears once neither
									// marker is touched.
									if (player.a(this) && !player.gameOver
											&& Math.abs(player.z() - z()) < 20.0F) {
										if (!inBonusZone) {
											atEnterPipe = true;
											inBonusZone = true;
											enterTouched = true;
										}
									} else {
										enterTouched = false;

										if (inBonusZone && !exitTouched) {
											inBonusZone = false;
										}
									}
								}
							};
							enterRect.b(false);
							c(enterRect);
						} else if (props.get(0).a.equals("spawn")) {
							// The spawn marker's raw map coordinates, used by takePipe when the
							// player comes back up.
							startX = obj.a;
							startY = obj.b;
						} else if (props.get(0).a.equals("fall")) {
							fallX = obj.a;
						} else if (props.get(0).a.equals("clouds_finish")) {
							cloudsFinishX = obj.a;
						} else if (props.get(0).a.equals("exit")) {
							org.andengine.c.b.b exitRect = new org.andengine.c.b.b(
									obj.a, 704.0F - obj.b, 2.0F, 10.0F, vbom) {
								@Override
								protected final void a(float pSecondsElapsed) {
									super.a(pSecondsElapsed);
									if (player.a(this) && !player.gameOver
											&& Math.abs(player.z() - z()) < 20.0F) {
										if (!inBonusZone) {
											atEnterPipe = false;
											inBonusZone = true;
											exitTouched = true;
										}
									} else {
										exitTouched = false;

										if (inBonusZone && !enterTouched) {
											inBonusZone = false;
										}
									}
								}
							};
							exitRect.b(false);
							c(exitRect);
						} else if (props.get(0).a.equals("clouds_exit")) {
							org.andengine.c.b.b cloudsExitRect = new org.andengine.c.b.b(
									obj.a + obj.c / 2, 704.0F - obj.b, obj.c, 10.0F, vbom) {
								@Override
								protected final void a(float pSecondsElapsed) {
									super.a(pSecondsElapsed);
									// This runs on every update while the player overlaps the
									// marker, passing cloudsFinishX and the current levelEndX to
									// Player$10 after 0.3 s.
									if (player.a(this)) {
										Player climber = player;
										float finishX = cloudsFinishX;
										float endX = levelEndX;
										climber.leavingClouds = true;
										climber.body.setTransform(climber.z() / 32.0F, climber.A() / 32.0F, 0.0F);
										GameResources.getInstance().gameScene.flashScreen();
										climber.a(new org.andengine.b.b.b.b(0.3F,
												new Player$10(climber, finishX, endX)));
									}
								}
							};
							cloudsExitRect.b(false);
							c(cloudsExitRect);
						} else if (props.get(0).a.equals("clouds_enter")) {
							cloudsEnterX = obj.a;
						}
					}
				}

			} else if (objectLayer.a.equals("checkpoint")) {

				for (org.andengine.d.b.d checkpoint : objects) {

					org.andengine.c.b.b checkpointRect = new org.andengine.c.b.b(
							checkpoint.a,
							textureManager.j() / 2.0F, 10.0F, 800.0F, vbom);
					// Only the first overlap counts, and only when no checkpoint is stored yet.
					// checkpointX is z() / 32, so a z() of 3200 gives 100; checkpointY is (704 -
					// checkpoint.b + half the player's D()) / 32. Time, score and coins are saved
					// with it.
					checkpointRect.a(new org.andengine.b.b.c() {

						boolean reached = false;

						@Override
						public final void a_() {
						}

						@Override
						public final void a_(float pSecondsElapsed) {
							if (!game.checkpointReached && !reached && checkpointRect.a(player)
									&& !player.gameOver) {
								game.checkpointX = checkpointRect.z() / 32.0F;
								game.checkpointY = (704.0F - checkpoint.b + player.D() / 2.0F) / 32.0F;
								game.checkpointReached = true;
								game.checkpointTime = levelTime;
								game.checkpointScore = score;
								gameProgressPrefs.edit()
										.putInt("coinsCollectedGP", coinsCollected)
										.commit();
								reached = true;
							}
						}

					});
					checkpointRect.b(false);
					c(checkpointRect);
				}

			} else if (objectLayer.a.equals("stand_destroy_blocks")) {
				for (org.andengine.d.b.d delObj : objects) {

					// Object y gives the grid row and x the column: y 192 gives row 5 and x 320
					// gives column 9. The block then fills rows 5–6 and columns 9–10.
					int bcol = (int) (delObj.b / 32.0F - 1.0F);
					int bcol2 = (int) (delObj.a / 32.0F - 1.0F);

					Trap delRect = new Trap(
							delObj.a + 0.0F,
							704.0F - delObj.b,
							game.crumbleBlockRegion,
							vbom, this.physicsWorld, blockFixture) {
						private boolean wasTouched = false;
						private boolean solid = true;
						private boolean falling = false;
						private float initialY = A();
						private boolean stoodOn = false;

						@Override
						public final void onUpdate() {
							// The crumble starts when the player overlaps the block, has A() above
							// A() + D(), and is within half the player's B() plus 2 of its z(); a
							// 0.3 s modifier with TrapListener is then added, but only while
							// pressed is false and u() returns true.
							if (GameScene.this.player.a(this) && !GameScene.this.player.gameOver
									&& GameScene.this.player.A() > A() + D()
									&& Math.abs(GameScene.this.player.z() - z()) < GameScene.this.player.B() / 2.0F + 2.0F) {
								GameScene scene = GameScene.this;
								if (!pressed && u()) {
									a(new org.andengine.c.a.c(0.3F, new TrapListener(this, scene)));
								}
								stoodOn = true;
							}
						}

					};

					blockGrid[bcol][bcol2] = delRect;
					blockGrid[bcol][bcol2 + 1] = delRect;
					blockGrid[bcol + 1][bcol2] = delRect;
					blockGrid[bcol + 1][bcol2 + 1] = delRect;
					delRect.row = bcol;
					delRect.column = bcol2;

					c(delRect);
				}
			} else if (objectLayer.a.equals("destroyable_blocks")) {

				for (org.andengine.d.b.d delObj : objects) {
					int bcol = (int) (delObj.b / 32.0F - 1.0F);
					int bcol2 = (int) (delObj.a / 32.0F - 1.0F);
					org.andengine.d.b.i<org.andengine.d.b.g> props = delObj.e;

					// Destroyable blocks are RewardBlock objects that receive the map object and
					// their grid position. A second property also raises maxScore: 500 for coin,
					// 250 for star, 350 for diamond and 100 for mush.
					RewardBlock delRect = new RewardBlock(this, 0.0F + delObj.a,
							704.0F - delObj.b,
							game.blockRegion,
							vbom, physicsWorld, blockFixture, delObj, bcol,
							bcol2);
					if (props.size() > 0) {
						// The first property is the block's style, 0 by default. A second property
						// sets z-order 2 and adds to maxScore according to the reward type.
						delRect.style = Integer.parseInt(props.get(0).a);
					} else {
						delRect.style = 0;
					}
					if (props.size() > 1) {
						delRect.b(2);
						if (props.get(1).a.equals("coin")) {
							maxScore += 500;
						} else if (props.get(1).a.equals("star")) {
							maxScore += 250;
						} else if (props.get(1).a.equals("diamond")) {
							maxScore += 350;
						} else if (props.get(1).a.equals("mush")) {
							maxScore += 100;
						}
					} else {
						delRect.b(1);
					}

					// Start frame is (style + 1) * 3 - 3: style 0 gives frame 0 and style 2 gives
					// frame 6.
					delRect.aM = (delRect.style + 1) * 3 - 3;

					blockGrid[bcol][bcol2] = delRect;
					blockGrid[bcol][bcol2 + 1] = delRect;
					blockGrid[bcol + 1][bcol2] = delRect;
					blockGrid[bcol + 1][bcol2 + 1] = delRect;
					delRect.row = bcol;
					delRect.column = bcol2;

					c(delRect);
				}

			} else if (objectLayer.a.equals("bonus_blocks")) {

				for (org.andengine.d.b.d bonobj : objects) {
					int brow = (int) (bonobj.b / 32.0F - 1.0F);
					int bcol = (int) (bonobj.a / 32.0F - 1.0F);

					// Bonus blocks are built by GameScene$4 with the map object; the first
					// property names the reward and adds to maxScore, with 50 for a coin here.
					QuestionBlock bbon = new GameScene$4(
							this,
							0.0F + bonobj.a,
							704.0F - bonobj.b,
							game.bonusBlockRegion,
							vbom, physicsWorld, blockFixture, bonobj);

					org.andengine.d.b.i<org.andengine.d.b.g> props = bonobj.e;
					if (props.size() != 0) {
						if (props.get(0).a.equals("coin")) {
							maxScore += 50;
						} else if (props.get(0).a.equals("star")) {
							maxScore += 250;
						} else if (props.get(0).a.equals("diamond")) {
							maxScore += 350;
						} else if (props.get(0).a.equals("mush")) {
							maxScore += 100;
						}
					}

					bbon.b(2);

					blockGrid[brow][bcol] = bbon;
					blockGrid[brow][bcol + 1] = bbon;
					blockGrid[brow + 1][bcol] = bbon;
					blockGrid[brow + 1][bcol + 1] = bbon;
					bbon.row = brow;
					bbon.column = bcol;

					c(bbon);
				}
			} else if (objectLayer.a.equals("hidden_blocks")) {

				for (org.andengine.d.b.d bonobj : objects) {
					int brow = (int) (bonobj.b / 32.0F - 1.0F);
					int bcol = (int) (bonobj.a / 32.0F - 1.0F);

					hiddenBlockCols.add(bcol);
					hiddenBlockRows.add(brow);

					// Hidden blocks are written to the parallel lists rather than to blockGrid,
					// and their bodies start inactive, so they collide with nothing until
					// applyPersistentPowerups reveals them.
					QuestionBlock bbon = new GameScene$5(
							this,
							0.0F + bonobj.a,
							704.0F - bonobj.b,
							game.bonusBlockRegion,
							vbom, physicsWorld, blockFixture, brow, bcol, bonobj);

					org.andengine.d.b.i<org.andengine.d.b.g> props = bonobj.e;
					if (props.size() != 0) {
						if (props.get(0).a.equals("coin")) {
							maxScore += 50;
						} else if (props.get(0).a.equals("star")) {
							maxScore += 250;
						} else if (props.get(0).a.equals("diamond")) {
							maxScore += 350;
						} else if (props.get(0).a.equals("mush")) {
							maxScore += 100;
						}
					}

					// hidden blocks stay invisible until revealed
					hiddenBlocks.add(bbon);
					bbon.b(2);
					bbon.b(false);
					bbon.body.setActive(false);
					bbon.row = brow;
					bbon.column = bcol;

					c(bbon);
				}
			} else if (objectLayer.a.equals("finish")) {
				// Only the first finish object is used. It adds 2500 to maxScore.
				if (objects.size() > 0) {
					maxScore += 2500;

					org.andengine.d.b.d finishPosition = objects.get(0);
					org.andengine.c.e.e ff = new org.andengine.c.e.e(
							finishPosition.a,
							704.0F - finishPosition.b,
							game.finishPoleRegion, vbom);

					ff.c(ff.A() + ff.D() / 2.0F);

					// The flag starts near the top of the pole, 125 below the pole's top edge, and
					// its modifier lowers it toward the pole base when the level is finished.
					org.andengine.c.e.a_2 bflag = new org.andengine.c.e.a_2(
							finishPosition.a, 0.0F, game.flagRegion, vbom);
					bflag.b(bflag.z() - bflag.B() / 2.0F);
					bflag.d(true);
					float ffY = ff.A();
					bflag.c(ff.A() + ff.D() / 2.0F - bflag.D() / 2.0F - 125.0F);
					bflag.a(180L);

					ff.a(new org.andengine.b.b.c() {

						boolean a = false;

						@Override
						public final void a_() {
						}

						@Override
						public final void a_(float pSecondsElapsed) {
							// The finish runs once, guarded by the local flag, when the player
							// overlaps the pole while alive and its z() has passed the pole's z()
							// minus a quarter of the player's B().
							if (!this.a && ff.a(player) && !player.gameOver
									&& player.z() > ff.z() - player.B() / 4.0F) {

								player.body.setActive(false);
								game.checkpointScore = score;
								bflag.a(new org.andengine.c.a.l(1.0F, bflag.A(),
										ffY - ff.D() / 2.0F + bflag.D() / 2.0F + 40.0F));
								Player finisher = player;
								finisher.shadow.b(finisher.shadowOffset);

								// The player is held no higher than 100 below the top of the pole
								// and then placed 24 to the left of it at form 0 or below, 28 to
								// the left otherwise.
								if (player.A() > ff.A() + ff.D() / 2.0F - 100.0F) {
									player.c(ff.A() + ff.D() / 2.0F - 100.0F);
								}
								if (player.form <= 0) {
									player.b(ff.z() - 24.0F);
								} else {
									player.b(ff.z() - 28.0F);
								}

								levelCompleted = true;
								levelFinished = true;
								player.updateMoveAnim();

								// slide the player down the pole
								Player slider = player;
								float to = ffY - ff.D() / 2.0F + player.D() / 2.0F - 5.0F;
								GameScene scene = GameScene.this;
								slider.stopAllActions();
								slider.camera.a((org.andengine.b.a.a.a_2) null);
								slider.finished = true;
								slider.stopMoving();
								slider.body.setActive(false);
								// The slide time is proportional to the drop: a drop of 450 from
								// A() to the target gives 1.5.
								float dy = (slider.A() - to) / 300.0F;
								new StringBuilder().append(to).append(" ").append(slider.A());
								slider.a(new org.andengine.c.a.l(dy, slider.A(), to,
										new Player$11(slider, scene)));
								if (music != null)
									music.f();

								if (game.finishSound != null)
									game.finishSound.e();

								player.immune = true;
								// Each remaining health point is worth 500; it is added to score
								// directly, so the text shows it only at the next addScore call
								// below.
								score = score + player.health * 500;

								this.a = true;

								new StringBuilder().append(player.A()).append("   ").append(bflag.A());
								// The bonus depends on the player's A() divided by the flag's A():
								// 0.9 gives 2000 and 0.6 gives 1000, while anything up to 0.58
								// gives 500.
								float dis = player.A() / bflag.A();
								new StringBuilder().append(dis);

								org.andengine.c.f.b_2 txt = new org.andengine.c.f.b_2(
										player.z() + 100.0F,
										player.A(),
										game.bigFont, "12345678",
										vbom);

								// the higher the player touches the pole, the bigger the bonus
								if (dis > 0.97F) {
									addScore(2500);
									txt.a("2500");
								} else if (dis > 0.84F) {
									addScore(2000);
									txt.a("2000");
								} else if (dis > 0.71F) {
									addScore(1500);
									txt.a("1500");
								} else if (dis > 0.58F) {
									addScore(1000);
									txt.a("1000");
								} else {
									addScore(500);
									txt.a("500");
								}

								txt.a(new org.andengine.c.a.l(
										1.0F,
										txt.A(),
										txt.A() + 130.0F,
										new org.andengine.c.a.h.a_2() {

											@Override
											public final void a(Object object) {
											}

											@Override
											public final void a(
													org.andengine.g.g.g pSecondsElapsed,
													Object pItem) {
												txt.a(new org.andengine.c.a.a_2(
														0.3F, 1.0F, 0.0F));
											}

										}));

								GameScene.this.c(txt);
							}
						}

					});

					// A static ground body at the foot of the pole, so the player lands there
					// after sliding.
					org.andengine.d.a.a.d.a(physicsWorld,
							finishPosition.a,
							704.0F - finishPosition.b + 16.0F,
							64.0F,
							32.0F,
							BodyDef.BodyType.StaticBody, blockFixture).setUserData("ground");

					ff.v();
					bflag.v();

					// The castle sits 400 to the right of the pole, lifted by half the castle
					// region's c() so its base lines up with the pole base.
					org.andengine.c.e.e bhouse = new org.andengine.c.e.e(
							finishPosition.a + 400,
							704.0F - finishPosition.b + game.castleRegion.c() / 2.0F,
							game.castleRegion, vbom);
					bhouse.v();
					c(bhouse);
					c(ff);
					c(bflag);
				}

			} else if (objectLayer.a.equals("enemies_obstacles")) {
				for (org.andengine.d.b.d obj : objects) {
					org.andengine.d.a.a.d.a(physicsWorld,
							obj.a + obj.c / 2,
							704 - obj.b - obj.d / 2,
							obj.c,
							obj.d,
							BodyDef.BodyType.StaticBody, obstacleFixture).setUserData("enemy_obstacle");
				}

			} else if (objectLayer.a.equals("enemies")) {

				for (org.andengine.d.b.d obj : objects) {
					org.andengine.d.b.i<org.andengine.d.b.g> props = obj.e;
					if (props.size() != 0) {
						spawnEnemy(obj, props.get(0).a);
					}
				}

			} else if (objectLayer.a.equals("player")) {
				org.andengine.d.b.d obj = objects.get(0);
				// The saved form is used only when it was saved in this level or the one before
				// it: saved in level 4 and now playing level 5, 4 + 1 < 5 is false and the form is
				// kept; in level 6 it is reset to 0.
				int state = levelPrefs.getInt("playerState", 0);
				if (levelPrefs.getInt("playerStateInLevel", 0) + 1 < levelNumber) {
					state = 0;
				}
				player = new Player(obj.a, 704 - obj.b, vbom, textureManager, physicsWorld,
						playerFixture, footFixture, playerSensorFixture, state) {
					@Override
					protected final void b(org.andengine.opengl.util.c glState, org.andengine.b.a.b pCamera) {
						super.b(glState, pCamera);
						glState.c();
					}

					@Override
					protected final void a(float pSecondsElapsed) {
						super.a(pSecondsElapsed);
						// Checked on every update, so staying inside a trap keeps triggering until
						// the player is immune or the game is over.
						if (GameScene.this.trapContact && !GameScene.this.player.immune) {
							if (GameScene.this.player.form == 0) {
								if (GameScene.this.music != null) {
									GameScene.this.music.f();
								}
								GameScene.this.gameOver(true, false);
							} else {
								GameScene.this.player.tryRevertForm();
								GameScene.onPlayerHurt();
							}
						}
					}

					@Override
					public final void onFellOff() {
						// The body is moved to y -12.5 in physics units before gameOver(false,
						// false), which shows the menu without the throw animation.
						GameScene.this.player.body.setTransform(GameScene.this.player.body.getPosition().a, -12.5F, 0.0F);
						GameScene.this.gameOver(false, false);
					}
				};
				// Resuming from a checkpoint sets health to 2, moves the body to the stored
				// position, syncs the sprite from the body's position times 32, and restores the
				// stored score and its text.
				if (game.checkpointReached) {
					player.health = 2;
					player.body.setTransform(new com.badlogic.gdx.a.a_2(game.checkpointX, game.checkpointY), 0.0F);
					player.b(player.body.getPosition().a * 32.0F, player.body.getPosition().b * 32.0F);
					textureManager.a(player.z() - 600.0F, levelEndX, tiledMap.b * tiledMap.d);
					player.syncLinePosition();
					score = game.checkpointScore;
					scoreText.a(game.activity.getString(com.britevan.quest.run.R.string.score) + "\n" + score);
				}
				GameResources.getInstance().countdownScene.b(textureManager.b());

			} else if (objectLayer.a.equals("trampoline")) {
				for (org.andengine.d.b.d obj : objects) {
					// The trampoline's body is three fifths of the sprite's D() in height, raised
					// 10 above its A(), and tagged physics, so a bullet that touches it bounces up
					// like on ground.
					TriggerBlock a = new GameScene$8(this,
							obj.a,
							704 - obj.b - 32,
							game.trampolineRegion, vbom);
					Body b = org.andengine.d.a.a.d.a(physicsWorld,
							a.z(), a.A() + 10.0F, a.B(), a.D() / 5.0F * 3.0F,
							BodyDef.BodyType.StaticBody,
							blockFixture);
					b.setUserData("physics");

					a.body = b;
					c(a);
				}

			} else if (objectLayer.a.equals("trap")) {
				for (org.andengine.d.b.d obj : objects) {
					// Trap areas have no sprite: each is an invisible sensor body tagged "trap"
					// that the contact listener turns into trapContact.
					Body trapBox = org.andengine.d.a.a.d.a(physicsWorld,
							obj.a + obj.c / 2,
							704 - obj.b - obj.d / 2,
							obj.c,
							obj.d,
							BodyDef.BodyType.StaticBody, sensor);
					trapBox.setUserData("trap");
					trapBox.getFixtureList().get(0).setSensor(true);
				}
			} else if (objectLayer.a.equals("platform_horizontal")) {
				for (org.andengine.d.b.d obj : objects) {
					// The default speed is 12.5 horizontally (18 for vertical platforms below)
					// unless the first property holds a number; a value that is not a number makes
					// Float.parseFloat throw.
					float vel = 12.5F;

					org.andengine.d.b.i<org.andengine.d.b.g> props = obj.e;
					if (props.size() != 0) {
						vel = Float.parseFloat(props.get(0).a);
					}

					MovingPlatform a = new MovingPlatform(
							obj.a + obj.c / 2,
							704 - obj.b - obj.d / 2,
							game.platformRegion,
							vbom, physicsWorld,
							BodyDef.BodyType.KinematicBody, platformFixture,
							textureManager, 0, player, vel, levelNumber) {
						// lastX is refreshed after every super update, so z() - lastX is the
						// platform's movement since the last refresh, and a standing, non-moving
						// rider is shifted by the same amount.
						float lastX = z();

						@Override
						public final void carryPlayer() {
							Player rider = GameScene.this.player;
							if (rider.a(this) && !rider.moving
									&& rider.A() - rider.D() / 2.0F + D() / 2.0F + 5.0F > A()
									&& !rider.gameOver) {
								rider.b(rider.z() + (z() - lastX));
								rider.body.setTransform(new com.badlogic.gdx.a.a_2(
										rider.z() / 32.0F, rider.A() / 32.0F), 0.0F);
							}
						}

						@Override
						protected final void a(float pSecondsElapsed) {
							super.a(pSecondsElapsed);
							lastX = z();
						}
					};
					a.b(2);

					c(a);
				}

			} else if (objectLayer.a.equals("platform_vertical")) {
				for (org.andengine.d.b.d obj : objects) {
					float vel = 18.0F;

					org.andengine.d.b.i<org.andengine.d.b.g> props = obj.e;
					if (props.size() != 0) {
						vel = Float.parseFloat(props.get(0).a);
					}

					MovingPlatform a = new MovingPlatform(
							obj.a + obj.c / 2,
							704 - obj.b - obj.d / 2,
							game.platformRegion,
							vbom, physicsWorld,
							BodyDef.BodyType.KinematicBody, platformFixture,
							textureManager, 1, player, vel, levelNumber) {

						boolean pushedDown = false;

						@Override
						public final void carryPlayer() {
							Player rider = GameScene.this.player;
							if (rider.a(this) && rider.grounded && !rider.gameOver) {
								// follow the platform when it starts moving down
								if (!pushedDown && this.body.getLinearVelocity().b < 0.0F) {
									rider.body.setLinearVelocity(new com.badlogic.gdx.a.a_2(0.0F, -this.speed));
									this.body.setLinearVelocity(new com.badlogic.gdx.a.a_2(0.0F, -this.speed));
									pushedDown = true;
								}
							} else {
								pushedDown = false;
							}
						}

					};
					a.b(2);
					c(a);
				}

			} else if (objectLayer.a.equals("platform_vertical_multiple")) {
				for (org.andengine.d.b.d obj : objects) {

					// A single object in this group yields a set of platforms from
					// PlatformGroupFactory, all added at z-order 2.
					PlatformGroupFactory pg = new PlatformGroupFactory();

					GroupPlatform[] arr = pg.createPlatforms(
							obj, game.platformRegion,
							vbom, physicsWorld,
							platformFixture, textureManager, player,
							levelNumber);

					for (int i = 0; i < arr.length; i++) {
						arr[i].b(2);
						c(arr[i]);
					}
				}

			} else if (objectLayer.a.equals("platform_zigzag")) {
				for (org.andengine.d.b.d obj : objects) {

					int posZigzag = obj.a;
					float xStart = obj.c / 2 + posZigzag;

					SlidingPlatform zigzag = new SlidingPlatform(
							xStart,
							game.platformRegion,
							vbom, physicsWorld,
							BodyDef.BodyType.KinematicBody, platformFixture,
							textureManager, player, levelNumber) {

						boolean pushedDown = false;
						float lastX = z();

						@Override
						public final void carryPlayer() {
							Player rider = GameScene.this.player;
							if (rider.a(this) && !rider.moving
									&& rider.A() - rider.D() / 2.0F + D() / 2.0F + 5.0F > A()
									&& !rider.gameOver) {
								rider.b(rider.z() + (z() - lastX));
								rider.body.setTransform(new com.badlogic.gdx.a.a_2(
										rider.z() / 32.0F, rider.A() / 32.0F), 0.0F);
							}

							// On a descending leg, a grounded rider gets a downward speed of 6
							// once per ride, and pushedDown resets when the rider leaves.
							if (this.onLeg && rider.a(this) && rider.grounded && !rider.gameOver) {
								if (!pushedDown && this.body.getLinearVelocity().b < 0.0F) {
									rider.body.setLinearVelocity(new com.badlogic.gdx.a.a_2(0.0F, -6.0F));
									pushedDown = true;
								}
							} else {
								pushedDown = false;
							}
						}

						@Override
						protected final void a(float pSecondsElapsed) {
							super.a(pSecondsElapsed);
							lastX = z();
						}

					};
					zigzag.b(2);

					c(zigzag);
				}

			} else if (objectLayer.a.equals("platform_gravity")) {
				for (org.andengine.d.b.d obj : objects) {
					// Falling platforms are DropTrigger objects that receive this scene and the
					// player.
					MovingPlatform a = new DropTrigger(
							this, obj.a + obj.c / 2,
							704 - obj.b - obj.d / 2,
							game.platformRegion,
							vbom, physicsWorld,
							BodyDef.BodyType.KinematicBody, platformFixture,
							textureManager, player, levelNumber);
					a.b(2);

					c(a);
				}

			} else if (objectLayer.a.equals("platform_motor")) {

				for (org.andengine.d.b.d obj : objects) {
					MotorPlatform a = new MotorPlatform(
							obj.a + obj.c / 2,
							704 - obj.b - obj.d / 2,
							game.platformRegion,
							vbom, physicsWorld,
							BodyDef.BodyType.DynamicBody, motorFixture,
							textureManager, player, levelNumber) {

						@Override
						public final void carryPlayer() {
							// Any overlap with the player calls R() on the platform.
							if (GameScene.this.player.a(this)) {
								R();
							}
						}
					};
					a.b(2);

					c(a);
				}

			} else if (objectLayer.a.equals("platform_motor_big")) {

				for (org.andengine.d.b.d obj : objects) {
					c(new RotatingPlatform(
							obj.a + obj.c / 2,
							704 - obj.b - obj.d / 2,
							game.platformRegion,
							vbom, physicsWorld,
							BodyDef.BodyType.KinematicBody, platformFixture,
							textureManager, player, this, levelNumber) {
						boolean riding = false;
						float lastX = z();

						@Override
						public final void carryPlayer() {
							Player rider = GameScene.this.player;
							if (rider.a(this) && !rider.moving
									&& rider.A() - rider.D() / 2.0F + D() / 2.0F + 5.0F > A()
									&& !rider.gameOver) {
								rider.b(rider.z() + (z() - lastX));
								rider.body.setTransform(new com.badlogic.gdx.a.a_2(
										rider.z() / 32.0F, rider.A() / 32.0F), 0.0F);
							}
						}

						@Override
						protected final void a(float pSecondsElapsed) {
							super.a(pSecondsElapsed);
							lastX = z();
						}
					});
				}
			}
		}

		// The map needs a "player" group: without one, player is still null here and these calls
		// fail.
		player.b(3);
		c(player);

		// The bullet stock is read last, after the player exists, and is used only by the Z key.
		bulletCount = levelPrefs.getInt("bullets", 0);
	}

	private void spawnEnemy(org.andengine.d.b.d obj, String type) {
		// Each enemy adds 100 to maxScore. Hazards that cannot be defeated (fblock, chain, chain2,
		// fireball, saw) subtract it again, and skeleton adds 7000.
		maxScore += 100;
		// Each enemy is centred on its map rectangle, (x + w / 2, 704 - y - h / 2). Its
		// checkCollisions passes its own touched flag to resolveCollision and stores the result,
		// and most enemies also scan the bullet pool so that any active bullet overlapping them
		// kills them and is deactivated. A type that matches no branch adds 100 to maxScore and
		// spawns nothing.
		if (type.equals("worm")) {
			Worm bugBody = new Worm(
					obj.a + obj.c / 2,
					704 - obj.b - obj.d / 2,
					game.wormRegion,
					vbom, physicsWorld,
					BodyDef.BodyType.DynamicBody, wormFixture,
					textureManager) {

				boolean touched = false;

				@Override
				public final void checkCollisions() {
					// The worm, snail and turtle can be stomped (stompable = true); the hedgehog
					// and several others below pass false.
					switch (GameScene.resolveCollision(GameScene.this, GameScene.this.player, this, touched, true)) {
						case CollisionResult.NO_CONTACT:
							touched = false;
							break;
						case CollisionResult.DEFEATED:
							touched = true;
							break;
						case CollisionResult.HURT:
							touched = true;
							break;
						default:
							break;
					}

					for (int i = 0; i < GameScene.this.bullets.size(); i++) {
						if (!dying && GameScene.this.bullets.get(i).body.isActive()
								&& a((org.andengine.c.b_2) GameScene.this.bullets.get(i))) {
							// hitOffset stores the player's z() minus the enemy's z() just before
							// die() runs.
							hitOffset = (int) (GameScene.this.player.z() - z());
							die();
							GameScene.this.bullets.get(i).deactivate();
						}
					}
				}
			};

			bugBody.b(2);
			c(bugBody);
		} else if (type.equals("snail")) {
			SwingingObstacle snail = new SwingingObstacle(
					obj.a + obj.c / 2,
					704 - obj.b - obj.d / 2,
					game.snailRegion,
					vbom, physicsWorld,
					BodyDef.BodyType.DynamicBody, wormFixture,
					textureManager) {

				boolean touched = false;
				boolean stunned = false;

				@Override
				public final void checkCollisions() {
					switch (GameScene.resolveCollision(GameScene.this, GameScene.this.player, this, touched, true)) {
						case CollisionResult.NO_CONTACT:
							touched = false;
							break;
						case CollisionResult.DEFEATED:
							touched = true;
							break;
						case CollisionResult.HURT:
							touched = true;
							break;
						default:
							break;
					}

					for (int i = 0; i < GameScene.this.bullets.size(); i++) {
						if (!dying && GameScene.this.bullets.get(i).body.isActive()
								&& a((org.andengine.c.b_2) GameScene.this.bullets.get(i))) {
							hitOffset = (int) (GameScene.this.player.z() - z());
							die();
							GameScene.this.bullets.get(i).deactivate();
						}
					}
				}
			};

			snail.b(2);
			c(snail);
		} else if (type.equals("turtle")) {
			SlidingObstacle turtle = new SlidingObstacle(
					obj.a + obj.c / 2,
					704 - obj.b - obj.d / 2,
					game.turtleRegion,
					vbom, physicsWorld,
					BodyDef.BodyType.DynamicBody, wormFixture,
					textureManager) {

				boolean touched = false;
				boolean stunned = false;

				@Override
				public final void checkCollisions() {
					switch (GameScene.resolveCollision(GameScene.this, GameScene.this.player, this, touched, true)) {
						case CollisionResult.NO_CONTACT:
							touched = false;
							break;
						case CollisionResult.DEFEATED:
							touched = true;
							break;
						case CollisionResult.HURT:
							touched = true;
							break;
						default:
							break;
					}

					// The turtle only absorbs bullets: they are deactivated on contact, but it
					// takes no damage from them.
					for (int i = 0; i < GameScene.this.bullets.size(); i++) {
						if (!dying && GameScene.this.bullets.get(i).body.isActive()
								&& a((org.andengine.c.b_2) GameScene.this.bullets.get(i))) {
							GameScene.this.bullets.get(i).deactivate();
						}
					}
				}
			};

			turtle.b(2);
			c(turtle);
		} else if (type.equals("hedgehog")) {
			CircleEnemy hedgehog = new CircleEnemy(
					obj.a + obj.c / 2,
					704 - obj.b - obj.d / 2,
					game.hedgehogRegion,
					vbom,
					physicsWorld,
					BodyDef.BodyType.DynamicBody,
					wormFixture,
					textureManager) {

				boolean touched = false;

				@Override
				public final void checkCollisions() {
					switch (GameScene.resolveCollision(GameScene.this, GameScene.this.player, this, touched, false)) {
						case CollisionResult.NO_CONTACT:
							touched = false;
							break;
						case CollisionResult.DEFEATED:
							touched = true;
							break;
						case CollisionResult.HURT:
							touched = true;
							break;
						default:
							break;
					}

					for (int i = 0; i < GameScene.this.bullets.size(); i++) {
						if (!dying && GameScene.this.bullets.get(i).body.isActive()
								&& a((org.andengine.c.b_2) GameScene.this.bullets.get(i))) {
							GameScene.this.bullets.get(i).deactivate();
						}
					}
				}
			};

			hedgehog.b(2);
			c(hedgehog);
		} else if (type.equals("fblock")) {
			maxScore -= 100;
			FireBlock fball = new FireBlock(
					obj.a + obj.c / 2,
					704 - obj.b - obj.d / 2,
					game.fireBlockRegion,
					vbom, physicsWorld,
					BodyDef.BodyType.DynamicBody, wormFixture,
					textureManager) {

				boolean touched = false;

				@Override
				public final void checkCollisions() {
					switch (GameScene.resolveCollision(GameScene.this, GameScene.this.player, this, touched, false)) {
						case CollisionResult.NO_CONTACT:
							touched = false;
							break;
						case CollisionResult.DEFEATED:
							touched = true;
							break;
						case CollisionResult.HURT:
							touched = true;
							break;
						default:
							break;
					}

					for (int i = 0; i < GameScene.this.bullets.size(); i++) {
						if (!dying && GameScene.this.bullets.get(i).body.isActive()
								&& a((org.andengine.c.b_2) GameScene.this.bullets.get(i))) {
							GameScene.this.bullets.get(i).deactivate();
						}
					}
				}
			};

			fball.b(2);
			c(fball);
		} else if (type.equals("ffish")) {
			FlyingFish ffish = new FlyingFish(
					obj.a + obj.c / 2,
					704 - obj.b - obj.d / 2,
					game.flyingFishRegion,
					vbom, physicsWorld,
					BodyDef.BodyType.KinematicBody, fishFixture,
					textureManager) {

				boolean touched = false;

				@Override
				public final void updateMovement() {
					// The flying fish checks bullets in updateMovement rather than
					// checkCollisions, and sets shot before die().
					super.updateMovement();
					for (int i = 0; i < GameScene.this.bullets.size(); i++) {
						if (!dying && GameScene.this.bullets.get(i).body.isActive()
								&& a((org.andengine.c.b_2) GameScene.this.bullets.get(i))) {
							hitOffset = (int) (GameScene.this.player.z() - z());
							shot = true;
							die();
							GameScene.this.bullets.get(i).deactivate();
						}
					}
				}

				@Override
				public final void checkCollisions() {
					switch (GameScene.resolveCollision(GameScene.this, GameScene.this.player, this, touched, false)) {
						case CollisionResult.NO_CONTACT:
							touched = false;
							break;
						case CollisionResult.DEFEATED:
							touched = true;
							break;
						case CollisionResult.HURT:
							touched = true;
							break;
						default:
							break;
					}
				}
			};
			ffish.b(2);

			c(ffish);
		} else if (type.equals("sea_bomb")) {
			SlidingEnemy sbomb = new SlidingEnemy(
					obj.a + obj.c / 2,
					704 - obj.b - obj.d / 2,
					game.seaBombRegion,
					vbom, physicsWorld,
					BodyDef.BodyType.KinematicBody, fishFixture,
					textureManager) {

				boolean touched = false;

				@Override
				public final void checkCollisions() {
					switch (GameScene.resolveCollision(GameScene.this, GameScene.this.player, this, touched, false)) {
						case CollisionResult.NO_CONTACT:
							touched = false;
							break;
						// DEFEATED calls die() and then falls through into the HURT case, so both
						// cases set touched.
						case CollisionResult.DEFEATED:
							die();
						case CollisionResult.HURT:
							touched = true;
							break;
						default:
							break;
					}

					for (int i = 0; i < GameScene.this.bullets.size(); i++) {
						if (!dying && GameScene.this.bullets.get(i).body.isActive()
								&& a((org.andengine.c.b_2) GameScene.this.bullets.get(i))) {
							// Shooting a sea bomb adds 100 points here, which the worm and crab
							// branches do not.
							GameScene.this.addScore(100);
							die();
							GameScene.this.bullets.get(i).deactivate();
						}
					}
				}
			};

			sbomb.b(2);

			c(sbomb);

		} else if (type.equals("sea_fish")) {
			ScrollingEnemy shapeF = new ScrollingEnemy(
					obj.a + obj.c / 2,
					704 - obj.b - obj.d / 2,
					game.seaFishRegion,
					vbom, physicsWorld,
					BodyDef.BodyType.KinematicBody, fishFixture,
					textureManager) {

				boolean touched = false;

				@Override
				public final void checkCollisions() {
					switch (GameScene.resolveCollision(GameScene.this, GameScene.this.player, this, touched, false)) {
						case CollisionResult.NO_CONTACT:
							touched = false;
							break;
						case CollisionResult.DEFEATED:
							touched = true;
							break;
						case CollisionResult.HURT:
							touched = true;
							break;
						default:
							break;
					}

					for (int i = 0; i < GameScene.this.bullets.size(); i++) {
						if (!dying && GameScene.this.bullets.get(i).body.isActive()
								&& a((org.andengine.c.b_2) GameScene.this.bullets.get(i))) {
							hitOffset = (int) (GameScene.this.player.z() - z());
							die();
							GameScene.this.bullets.get(i).deactivate();
						}
					}
				}
			};

			shapeF.b(2);

			c(shapeF);

		} else if (type.equals("crab")) {
			Crab crab = new Crab(
					obj.a + obj.c / 2,
					704 - obj.b - obj.d / 2,
					game.crabRegion,
					vbom, physicsWorld,
					BodyDef.BodyType.DynamicBody, wormFixture,
					textureManager) {

				boolean touched = false;

				@Override
				public final void checkCollisions() {
					switch (GameScene.resolveCollision(GameScene.this, GameScene.this.player, this, touched, false)) {
						case CollisionResult.NO_CONTACT:
							touched = false;
							break;
						case CollisionResult.DEFEATED:
							touched = true;
							break;
						case CollisionResult.HURT:
							touched = true;
							break;
						default:
							break;
					}

					for (int i = 0; i < GameScene.this.bullets.size(); i++) {
						if (!dying && GameScene.this.bullets.get(i).body.isActive()
								&& a((org.andengine.c.b_2) GameScene.this.bullets.get(i))) {
							hitOffset = (int) (GameScene.this.player.z() - z());
							die();
							GameScene.this.bullets.get(i).deactivate();
						}
					}
				}
			};

			crab.b(2);

			c(crab);
		} else if (type.equals("octopus")) {
			JumpingEnemy octopus = new JumpingEnemy(
					obj.a + obj.c / 2,
					704 - obj.b - obj.d / 2,
					game.octopusRegion,
					vbom, physicsWorld,
					BodyDef.BodyType.DynamicBody, octopusFixture,
					textureManager) {

				boolean touched = false;

				@Override
				public final void checkCollisions() {
					switch (GameScene.resolveCollision(GameScene.this, GameScene.this.player, this, touched, false)) {
						case CollisionResult.NO_CONTACT:
							touched = false;
							break;
						case CollisionResult.DEFEATED:
							touched = true;
							break;
						case CollisionResult.HURT:
							touched = true;
							break;
						default:
							break;
					}

					for (int i = 0; i < GameScene.this.bullets.size(); i++) {
						if (!dying && GameScene.this.bullets.get(i).body.isActive()
								&& a((org.andengine.c.b_2) GameScene.this.bullets.get(i))) {
							hitOffset = (int) (GameScene.this.player.z() - z());
							die();
							GameScene.this.bullets.get(i).deactivate();
						}
					}
				}
			};

			octopus.b(2);

			c(octopus);
		} else if (type.equals("spider")) {
			FallingObstacle spider = new FallingObstacle(
					obj.a + obj.c / 2,
					704 - obj.b - obj.d / 2,
					game.spiderRegion,
					vbom, physicsWorld,
					BodyDef.BodyType.KinematicBody, wormFixture,
					textureManager, false) {

				boolean touched = false;

				@Override
				public final void checkCollisions() {
					switch (GameScene.resolveCollision(GameScene.this, GameScene.this.player, this, touched, true)) {
						case CollisionResult.NO_CONTACT:
							touched = false;
							break;
						case CollisionResult.DEFEATED:
							touched = true;
							break;
						case CollisionResult.HURT:
							touched = true;
							break;
						default:
							break;
					}

					// touching the web thread above the spider
					if (GameScene.this.player.a(this.web)
							&& Math.abs(GameScene.this.player.z() - z()) < 10.0F && hitPoints > 1) {
						// While hitPoints is above 1, the web counts as part of the spider: an
						// invincible player destroys it for 100 points, and a player who is not
						// immune is hurt like any other contact.
						if (GameScene.this.player.invincible) {
							die();
							touched = true;
							GameScene.this.addScore(100);
						} else if (!GameScene.this.player.immune) {
							die();
							if (GameScene.this.player.form == 0) {
								if (GameScene.this.music != null) {
									GameScene.this.music.f();
								}
								GameScene.this.gameOver(true, false);
							} else {
								GameScene.onPlayerHurt();
								GameScene.this.player.tryRevertForm();
							}
							touched = true;
						}
					}

					for (int i = 0; i < GameScene.this.bullets.size(); i++) {
						// Bullets hit the spider's body or, while hitPoints is above 1, its web;
						// either hit adds 100 points.
						if (!dying && GameScene.this.bullets.get(i).body.isActive()
								&& (a((org.andengine.c.b_2) GameScene.this.bullets.get(i))
								|| hitPoints > 1 && this.web.a((org.andengine.c.b_2) GameScene.this.bullets.get(i)))) {
							GameScene.this.addScore(100);
							die();
							GameScene.this.bullets.get(i).deactivate();
						}
					}
				}
			};

			spider.b(2);

			c(spider);
		} else if (type.equals("spider_white")) {
			FallingObstacle whiteSpider = new FallingObstacle(
					obj.a + obj.c / 2,
					704 - obj.b - obj.d / 2,
					game.spiderRegion,
					vbom, physicsWorld,
					BodyDef.BodyType.KinematicBody, wormFixture,
					textureManager, true) {

				boolean touched = false;

				@Override
				public final void checkCollisions() {
					switch (GameScene.resolveCollision(GameScene.this, GameScene.this.player, this, touched, true)) {
						case CollisionResult.NO_CONTACT:
							touched = false;
							break;
						case CollisionResult.DEFEATED:
							touched = true;
							break;
						case CollisionResult.HURT:
							touched = true;
							break;
						default:
							break;
					}

					// Same web rule as the spider branch; only the true constructor argument
					// differs.
					if (GameScene.this.player.a(this.web)
							&& Math.abs(GameScene.this.player.z() - z()) < 10.0F && hitPoints > 1) {
						if (GameScene.this.player.invincible) {
							die();
							touched = true;
							GameScene.this.addScore(100);
						} else if (!GameScene.this.player.immune) {
							die();
							if (GameScene.this.player.form == 0) {
								if (GameScene.this.music != null) {
									GameScene.this.music.f();
								}
								GameScene.this.gameOver(true, false);
							} else {
								GameScene.onPlayerHurt();
								GameScene.this.player.tryRevertForm();
							}
							touched = true;
						}
					}

					for (int i = 0; i < GameScene.this.bullets.size(); i++) {
						if (!dying && GameScene.this.bullets.get(i).body.isActive()
								&& (a((org.andengine.c.b_2) GameScene.this.bullets.get(i))
								|| hitPoints > 1 && this.web.a((org.andengine.c.b_2) GameScene.this.bullets.get(i)))) {
							GameScene.this.addScore(100);
							die();
							GameScene.this.bullets.get(i).deactivate();
						}
					}
				}
			};

			whiteSpider.b(2);

			c(whiteSpider);
		} else if (type.equals("bird")) {
			Bird bird = new Bird(
					obj.a - B() / 2.0F,
					704 - obj.b - D() / 2.0F,
					game.birdRegion,
					vbom, physicsWorld,
					BodyDef.BodyType.KinematicBody, fishFixture,
					textureManager) {

				boolean touched = false;

				@Override
				public final void checkCollisions() {
					switch (GameScene.resolveCollision(GameScene.this, GameScene.this.player, this, touched, true)) {
						case CollisionResult.NO_CONTACT:
							touched = false;
							break;
						case CollisionResult.DEFEATED:
							touched = true;
							break;
						case CollisionResult.HURT:
							touched = true;
							break;
						default:
							break;
					}

					for (int i = 0; i < GameScene.this.bullets.size(); i++) {
						if (!dying && GameScene.this.bullets.get(i).body.isActive()
								&& a((org.andengine.c.b_2) GameScene.this.bullets.get(i))) {
							hitOffset = (int) (GameScene.this.player.z() - z());
							die();
							GameScene.this.bullets.get(i).deactivate();
						}
					}
				}
			};

			// every 4 seconds the bird plays its drop animation and releases a bomb
			bird.a(new org.andengine.b.b.b.b(
					4.0F,
					true,
					new org.andengine.b.b.b.a_2() {
						@Override
						public final void a(org.andengine.b.b.b.b pTimerHandler) {
							// Every 4 s, a bird that is attackReady and not dying plays the
							// eight-entry duration array, whose first four entries are 0, through
							// aG; its listener's c() then drops the bomb.
							if (bird.attackReady && !bird.dying) {
								long[] anim = {0L, 0L, 0L, 0L, 100L, 100L, 100L, 100L};
								org.andengine.c.e.a_2 animated = bird;
								org.andengine.c.e.a_2.a_3 animeListener = new org.andengine.c.e.a_2.a_3() {

									@Override
									public final void a() {
									}

									@Override
									public final void b() {
									}

									@Override
									public final void a(int index) {
									}

									@Override
									public final void c() {
										long[] loop = {100L, 100L, 100L, 100L};
										// The finish callback moves aM back by 4 before looping a
										// four-entry animation, then builds a BirdBomb a third of
										// the bird's D() below it, mirrored when bird.X() is true.
										bird.aM = bird.aM - 4;
										bird.a(loop, null);

										BirdBomb diver = new BirdBomb(
												bird.z(),
												bird.A() - bird.D() / 3.0F,
												GameScene.this.game.birdBombRegion,
												GameScene.this.vbom,
												GameScene.this.physicsWorld,
												BodyDef.BodyType.KinematicBody,
												GameScene.projectileFixture,
												GameScene.this.textureManager) {

											boolean touched = false;

											@Override
											public final void checkCollisions() {
												switch (GameScene.resolveCollision(GameScene.this, GameScene.this.player,
														this, touched, false)) {
													case CollisionResult.NO_CONTACT:
														touched = false;
														break;
													case CollisionResult.DEFEATED:
														touched = true;
														break;
													case CollisionResult.HURT:
														touched = true;
														break;
													default:
														break;
												}

												for (int i = 0; i < GameScene.this.bullets.size(); i++) {
													if (!dying && GameScene.this.bullets.get(i).body.isActive()
															&& a((org.andengine.c.b_2) GameScene.this.bullets.get(i))) {
														GameScene.this.addScore(100);
														die();
														GameScene.this.bullets.get(i).deactivate();
													}
												}
											}
										};

										if (bird.X()) {
											diver.d(true);
										}

										// The drop sound plays only when bird.a(textureManager) is
										// false.
										if (!bird.a(GameScene.this.textureManager) && GameScene.this.game.dropSound != null) {
											GameScene.this.game.dropSound.e();
										}
										GameScene.this.c(diver);
									}

								};
								animated.aG.a(anim, 3);
								animated.a(animeListener);
							}
						}

					}));

			bird.b(2);

			c(bird);
		} else if (type.equals("vbird")) {
			VerticalBird vbird = new VerticalBird(
					obj.a + obj.c / 2,
					704 - obj.b - obj.d / 2,
					game.verticalBirdRegion,
					vbom, physicsWorld,
					BodyDef.BodyType.KinematicBody, fishFixture,
					textureManager) {

				boolean touched = false;

				@Override
				public final void checkCollisions() {
					switch (GameScene.resolveCollision(GameScene.this, GameScene.this.player, this, touched, true)) {
						case CollisionResult.NO_CONTACT:
							touched = false;
							break;
						case CollisionResult.DEFEATED:
							touched = true;
							break;
						case CollisionResult.HURT:
							touched = true;
							break;
						default:
							break;
					}

					for (int i = 0; i < GameScene.this.bullets.size(); i++) {
						if (!dying && GameScene.this.bullets.get(i).body.isActive()
								&& a((org.andengine.c.b_2) GameScene.this.bullets.get(i))) {
							hitOffset = (int) (GameScene.this.player.z() - z());
							die();
							GameScene.this.bullets.get(i).deactivate();
						}
					}
				}
			};

			vbird.b(2);

			c(vbird);
		} else if (type.equals("bee")) {
			Bee bee = new Bee(
					obj.a + obj.c / 2,
					704 - obj.b - obj.d / 2,
					game.beeRegion,
					vbom, physicsWorld,
					BodyDef.BodyType.KinematicBody, fishFixture,
					textureManager, this) {

				boolean touched = false;

				@Override
				public final void checkCollisions() {
					switch (GameScene.resolveCollision(GameScene.this, GameScene.this.player, this, touched, true)) {
						case CollisionResult.NO_CONTACT:
							touched = false;
							break;
						case CollisionResult.DEFEATED:
							touched = true;
							break;
						case CollisionResult.HURT:
							touched = true;
							break;
						default:
							break;
					}

					for (int i = 0; i < GameScene.this.bullets.size(); i++) {
						if (!dying && GameScene.this.bullets.get(i).body.isActive()
								&& a((org.andengine.c.b_2) GameScene.this.bullets.get(i))) {
							hitOffset = (int) (GameScene.this.player.z() - z());
							R();
							// A shot bee is switched from kinematic to dynamic after its body is
							// synced to the sprite, then die() runs.
							body.setTransform(z() / 32.0F, A() / 32.0F, 0.0F);
							body.setType(BodyDef.BodyType.DynamicBody);
							die();
							GameScene.this.bullets.get(i).deactivate();
						}
					}
				}
			};

			bee.b(2);
			c(bee);

		} else if (type.equals("frog")) {
			ChasingEnemy frog = new ChasingEnemy(
					obj.a + obj.c / 2,
					704 - obj.b - obj.d / 2,
					game.frogRegion,
					vbom, physicsWorld,
					BodyDef.BodyType.DynamicBody, frogFixture,
					textureManager, this) {

				boolean touched = false;

				@Override
				public final void checkCollisions() {
					switch (GameScene.resolveCollision(GameScene.this, GameScene.this.player, this, touched, true)) {
						case CollisionResult.NO_CONTACT:
							touched = false;
							break;
						case CollisionResult.DEFEATED:
							touched = true;
							break;
						case CollisionResult.HURT:
							touched = true;
							break;
						default:
							break;
					}

					for (int i = 0; i < GameScene.this.bullets.size(); i++) {
						if (!dying && GameScene.this.bullets.get(i).body.isActive()
								&& a((org.andengine.c.b_2) GameScene.this.bullets.get(i))) {
							hitOffset = (int) (GameScene.this.player.z() - z());
							die();
							GameScene.this.bullets.get(i).deactivate();
						}
					}
				}
			};

			frog.b(2);
			c(frog);
		} else if (type.equals("chain")) {
			maxScore -= 100;
			ChainObstacle chain = new ChainObstacle(
					obj.a + obj.c / 2,
					704 - obj.b - obj.d / 2,
					game.chainRegion,
					vbom, textureManager, true) {
				@Override
				public final void checkHit() {
					Player target = GameScene.this.player;
					// Chains skip resolveCollision and hurt on any overlap with the player's
					// hitbox, unless a(textureManager) is true or the player is invincible or
					// immune. No touched flag exists, so the check repeats every call while they
					// overlap.
					if (!a(GameScene.this.textureManager) && a(target.hitbox) && !target.invincible && !target.immune) {
						if (target.form == 0) {
							if (GameScene.this.music != null) {
								GameScene.this.music.f();
							}
							GameScene.this.gameOver(true, false);
						} else {
							GameScene.onPlayerHurt();
							target.tryRevertForm();
						}
					}
				}
			};

			chain.b(2);
			c(chain);

		} else if (type.equals("chain2")) {
			maxScore -= 100;
			ChainObstacle chain2 = new ChainObstacle(
					obj.a + obj.c / 2,
					704 - obj.b - obj.d / 2,
					game.chain2Region,
					vbom, textureManager, false) {
				@Override
				public final void checkHit() {
					Player target = GameScene.this.player;
					if (!a(GameScene.this.textureManager) && a(target.hitbox) && !target.invincible && !target.immune) {
						if (target.form == 0) {
							if (GameScene.this.music != null) {
								GameScene.this.music.f();
							}
							GameScene.this.gameOver(true, false);
						} else {
							GameScene.onPlayerHurt();
							target.tryRevertForm();
						}
					}
				}
			};

			chain2.b(2);
			c(chain2);
		} else if (type.equals("fireball")) {
			maxScore -= 100;
			Fireball fl = new Fireball(
					obj.a + obj.c / 2,
					704 - obj.b - obj.d / 2,
					game.fireballRegion,
					vbom, textureManager) {
				@Override
				public final void checkHit() {
					Player target = GameScene.this.player;
					// The fireball hurts only when the player's z() is within 0.8 of its B()
					// horizontally, on top of the overlap check.
					if (!a(GameScene.this.textureManager) && a(target)
							&& Math.abs(target.z() - z()) < B() * 0.8F
							&& !target.invincible && !target.immune) {
						if (target.form == 0) {
							if (GameScene.this.music != null) {
								GameScene.this.music.f();
							}
							GameScene.this.gameOver(true, false);
						} else {
							GameScene.onPlayerHurt();
							target.tryRevertForm();
						}
					}
				}
			};

			fl.b(2);
			c(fl);
		} else if (type.equals("saw")) {
			maxScore -= 100;
			StaticEnemy saw = new StaticEnemy(
					obj.a + obj.c / 2,
					704 - obj.b - obj.d / 2,
					game.sawRegion,
					vbom, physicsWorld,
					BodyDef.BodyType.StaticBody, wormFixture,
					textureManager) {

				boolean touched = false;

				@Override
				public final void checkCollisions() {
					switch (GameScene.resolveCollision(GameScene.this, GameScene.this.player, this, touched, false)) {
						case CollisionResult.NO_CONTACT:
							touched = false;
							break;
						case CollisionResult.DEFEATED:
							touched = true;
							break;
						case CollisionResult.HURT:
							touched = true;
							break;
						default:
							break;
					}
				}
			};

			saw.b(2);
			// Saws and cacti are added to backgroundLayer rather than to the scene itself.
			backgroundLayer.c(saw);
		} else if (type.equals("cactus")) {

			Cactus cactus = new Cactus(
					obj.a + obj.c / 2,
					704 - obj.b - obj.d / 2,
					game.cactusRegion,
					vbom, physicsWorld,
					BodyDef.BodyType.StaticBody, wormFixture,
					textureManager, this) {

				boolean touched = false;

				@Override
				public final void checkCollisions() {
					switch (GameScene.resolveCollision(GameScene.this, GameScene.this.player, this, touched, false)) {
						case CollisionResult.NO_CONTACT:
							touched = false;
							break;
						case CollisionResult.DEFEATED:
							touched = true;
							break;
						case CollisionResult.HURT:
							touched = true;
							break;
						default:
							break;
					}

					for (int i = 0; i < GameScene.this.bullets.size(); i++) {
						if (!dying && GameScene.this.bullets.get(i).body.isActive()
								&& a((org.andengine.c.b_2) GameScene.this.bullets.get(i))) {
							if (GameScene.this.game.cactusSound != null) {
								GameScene.this.game.cactusSound.e();
							}
							GameScene.this.addScore(100);
							die();
							GameScene.this.bullets.get(i).deactivate();
						}
					}
				}
			};

			// Cleared after construction, while the cactus's checkCollisions also passes false to
			// resolveCollision.
			cactus.stompable = false;
			backgroundLayer.c(cactus);
		} else if (type.equals("skeleton")) {
			maxScore += 7000;
			// The skeleton needs a second property holding an integer, its level; without it
			// get(1) fails, and a non-number makes parseInt throw.
			int skeletonLevel = Integer.parseInt(obj.e.get(1).a);
			Enemy skeleton = new GameScene$40(this,
					obj.a + obj.c / 2,
					704 - obj.b - obj.d / 2,
					game.skeletonRegion,
					vbom, physicsWorld,
					BodyDef.BodyType.DynamicBody, wormFixture,
					textureManager, skeletonLevel, player, this, skeletonLevel);

			skeleton.b(2);
			c(skeleton);
		} else if (type.equals("snowman")) {
			// Together with the 100 added at the top, a snowman is worth 200 in maxScore.
			maxScore += 100;
			GroundEnemy snowman = new GameScene$41(this,
					obj.a + obj.c / 2,
					704 - obj.b - obj.d / 2,
					game.snowmanRegion,
					vbom, physicsWorld,
					BodyDef.BodyType.StaticBody, blockFixture,
					textureManager, player, this);

			snowman.b(2);
			c(snowman);
		}
	}

	/**
	 * Ends the level once; the player.gameOver guard makes later calls do nothing. lose plays the
	 * death throw and shows the menu after 2.5 s, while a fall shows it after 1.5 s. outOfTime
	 * picks the timeout message over the game-over one.
	 */
	void gameOver(boolean lose, boolean outOfTime) {

		if (!player.gameOver) {

			if (game.secondaryMusic != null) {
				game.secondaryMusic.f();
			}
			player.flying = false;
			player.health = 0;
			player.gameOver = true;
			// Leaving the app now must not push a pause scene over the game-over menu.
			game.gameEnded = true;
			game.camera.p = null;

			if (music != null)
				music.f();

			if (game.deathSound != null)
				game.deathSound.e();
			hud.c(-1000.0F);
			// A lost level drops the saved bullet stock and the saved form back to 0.
			levelPrefs.edit().putInt("bullets", 0).commit();
			levelPrefs.edit().putInt("playerState", 0).commit();

			player.body.setLinearVelocity(0.0F, 0.0F);
			int rd = player.X() ? -1 : 1;

			player.immune = true;
			// Every player fixture becomes a sensor and the body is deactivated, so nothing
			// collides with the player while the death animation plays. The animation is 23 in
			// form 2 and 22 otherwise.
			for (int i = 0; i < player.body.getFixtureList().size(); i++) {
				player.body.getFixtureList().get(i).setSensor(true);
			}

			player.body.setActive(false);

			if (player.form == 2) {
				player.playDeathAnimation(23);
			} else {
				player.playDeathAnimation(22);
			}
			if (lose) {

				int dir = rd;

				// throw the player up and out of the screen
				a(new org.andengine.b.b.b.b(
						0.8F,
						new org.andengine.b.b.b.a_2() {
							@Override
							public final void a(
									org.andengine.b.b.b.b pTimerHandler) {
								player.body.setActive(true);
								player.body.applyLinearImpulse(new com.badlogic.gdx.a.a_2(-30.0F * dir, 40.0F),
										player.body.getWorldCenter());
							}
						}));
				a(new org.andengine.b.b.b.b(
						2.5F,
						new org.andengine.b.b.b.a_2() {
							@Override
							public final void a(
									org.andengine.b.b.b.b pTimerHandler) {
								String go = game.activity
										.getString(com.britevan.quest.run.R.string.gameover);
								String message = outOfTime ? game.activity
										.getString(com.britevan.quest.run.R.string.timeout) : go;

								GameScene.this.a(new MenuScene(
										textureManager, game,
										vbom, GameScene.this, engine, levelNumber,
										message), false, true,
										true);
							}
						}));

			} else {

				a(new org.andengine.b.b.b.b(
						1.5F,
						new org.andengine.b.b.b.a_2() {
							@Override
							public final void a(
									org.andengine.b.b.b.b pTimerHandler) {
								String go = game.activity
										.getString(com.britevan.quest.run.R.string.gameover);
								String message = outOfTime ? game.activity
										.getString(com.britevan.quest.run.R.string.timeout) : go;

								GameScene.this.a(new MenuScene(
										textureManager, game,
										vbom, GameScene.this, engine, levelNumber,
										message), false, true,
										true);
							}
						}));
			}
		}
	}

	public final void bringPlayerToFront() {
		// Sets the map's z-order to 0 and the player's to 3, then calls P(); sendPlayerBehindMap
		// below reverses the two values.
		tiledMap.b(0);
		player.b(3);

		P();
	}

	public final void sendPlayerBehindMap() {
		tiledMap.b(1);
		player.b(0);

		P();
	}

	/**
	 * Down pressed on a pipe marker: at "enter" the player drops in at fallX with the camera kept
	 * inside the bonus area; at "exit" it comes back up at the spawn point.
	 */
	final void takePipe() {
		if (atEnterPipe)
			player.enterPipe(new Player$8(player, this, levelEndX, bonusEndX, fallX));
		else
			player.enterPipe(new Player$9(player, startX, startY, levelEndX, music));
	}

	private void createBackground() {

		// The parallax width covers twice the map's column count, times 32.
		int mapSize = tiledMap.a * 2;

		ParallaxBackground bg = new ParallaxBackground(
				textureManager, mapSize * 32);

		float x = 600.0F;
		float y = 352.0F;
		float offset = 4.0F;

		// add background images, farthest first
		for (int i = game.backgroundRegions.size() - 1, counter = 0; i >= 0; i--, counter++) {
			org.andengine.c.e.e background = new org.andengine.c.e.e(
					x, y, 1200.0F, 704.0F,
					GameResources.getInstance().backgroundRegions.get(i),
					vbom);
			// Factors step from -4 by 0.5: with three regions, index 2 gets -4.0, index 1 gets
			// -3.5 and index 0 gets -3.0.
			bg.addEntry(new ParallaxBackground.ParallaxEntry(-offset + counter * 0.5F,
					background));
		}

		c(bg);

		// worldLayer is added after the parallax backdrop, so the bonus-area layers attached to it
		// in loadLevel come above it.
		worldLayer = new org.andengine.c.a_2(
				0.0F, 0.0F);
		worldLayer.b(false);
		c(worldLayer);
	}

	/**
	 * Adds value to score, rewrites the text from the localized label and the new total, and
	 * starts a 0.5 o modifier whose finish callback sets g(1.0F) on the text again.
	 */
	public final void addScore(int value) {
		score += value;
		scoreText.a(game.activity
				.getString(com.britevan.quest.run.R.string.score) + "\n" + score);
		scoreText.a(new o(0.5F, 1.0F, 1.1F,
				new org.andengine.c.a.h.a_2() {

					@Override
					public final void a(Object object) {
					}

					@Override
					public final void a(org.andengine.g.g.g pSecondsElapsed, Object object) {
						scoreText.g(1.0F);
					}

				}));
	}

	/**
	 * Rewrites the coin text from coinsCollected, which callers must update first, and runs the
	 * same o modifier as addScore.
	 */
	public final void updateCoinText() {
		coinsText.a(game.activity
				.getString(com.britevan.quest.run.R.string.coins) + "\n" + coinsCollected);
		coinsText.a(new o(0.5F, 1.0F, 1.1F,
				new org.andengine.c.a.h.a_2() {

					@Override
					public final void a(Object object) {
					}

					@Override
					public final void a(org.andengine.g.g.g pSecondsElapsed, Object object) {
						coinsText.g(1.0F);
					}

				}));
	}

	// hook called when the player loses a power-up; intentionally empty
	public static void onPlayerHurt() {
	}

	// hook called after a bullet is fired; intentionally empty
	public static void onBulletFired() {
	}

	// hook called when the player takes a mushroom or form power-up; intentionally empty
	public static void pulseEffectB() {
	}

	// hook called when play goes on after the pause or game-over overlay; the callers restore the
	// HUD and the music themselves, so nothing is left to do here
	public final void resume() {
	}

	/**
	 * Unloads the tile sets, hands the physics world to GameResources$1 on the UI thread, and
	 * releases the result scene and bullet list. Any exception is swallowed, so a step that fails
	 * skips the steps after it without any signal.
	 */
	public final void dispose() {
		try {
			GameResources.unloadTileSets(tiledMap);

			this.game.disposeScene(this);

			GameResources gp = this.game;
			org.andengine.d.a.a.e ph = this.physicsWorld;

			// the physics world is torn down on the UI thread
			gp.activity.runOnUiThread(new GameResources$1(gp, ph));

			resultScene.O();
			resultScene.N();
			resultScene = null;

			bullets.clear();
		} catch (Exception e) {
		}
	}

	@Override
	public final boolean handleKey(int keyCode, KeyEvent event) {

		// For the A key, ACTION_DOWN starts moving with false and every other action stops,
		// including ACTION_UP. A cancelled event stops first and then runs through the same
		// switch.
		if (keyCode == KeyEvent.KEYCODE_A) {

			if (event.isCanceled()) {
				player.stopMoving();
			}

			switch (event.getAction()) {
				case KeyEvent.ACTION_DOWN:
					player.startMoving(false);
					break;
				case 3:
					player.stopMoving();
					break;
				default:
					player.stopMoving();
					break;
			}

		} else if (keyCode == KeyEvent.KEYCODE_D) {
			// For the D key, ACTION_DOWN starts moving with true and ACTION_UP stops; other
			// actions change nothing.
			switch (event.getAction()) {
				case KeyEvent.ACTION_DOWN:
					player.startMoving(true);
					break;
				case KeyEvent.ACTION_UP:
					player.stopMoving();
					break;
				default:
					break;
			}

		} else if (keyCode == KeyEvent.KEYCODE_C) {
			event.getAction();
		} else if (keyCode == KeyEvent.KEYCODE_Z) {

			switch (event.getAction()) {
				case KeyEvent.ACTION_DOWN:
					// The Z key fires only when bulletCount > 0, at ±15 units/s with a slight
					// upward speed of 3; each shot uses one.
					if (bulletCount > 0) {
						// Takes the first inactive bullet of the pool; when all ten are in flight
						// the key does nothing and no bullet is spent.
						for (int i = 0; i < bullets.size(); i++) {
							Body b = bullets.get(i).body;
							if (!b.isActive()) {

								if (game.shootSound != null)
									game.shootSound.e();

								bullets.get(i).b(true);
								b.setActive(true);

								bulletCount--;
								float m = 15.0F;
								bullets.get(i).d(false);
								if (player.X()) {
									m = -15.0F;
									bullets.get(i).d(true);
								}
								b.setTransform((player.z() + m) / 32.0F,
										player.A() / 32.0F, 0.0F);
								bullets.get(i).flying = true;
								bullets.get(i).velocityX = m;
								bullets.get(i).aF = false;
								bullets.get(i).aM = 0;
								b.setLinearVelocity(m, 3.0F);
								break;
							}
						}
					}
					break;
				default:
					break;
			}

		}

		// Every key is reported as handled, including keys without a branch.
		return true;
	}

	/**
	 * Builds four sets of four debris bodies with sprites parked at (-100, -100). Each body keeps
	 * its sprite as user data, which spawnBlockDebris uses to set aM. Both short values of the
	 * debris FixtureDef are 0.
	 */
	private void createDebrisPool() {
		for (int j = 0; j < 4; j++) {
			Body[] list = new Body[4];
			for (int i = 0; i < 4; i++) {
				org.andengine.c.e.f sprite = new org.andengine.c.e.f(-100.0F, -100.0F,
						game.blockRegion, this.vbom);
				sprite.aM = debrisStyle * 3 - 1;
				sprite.b(3);
				sprite.g(0.3F);
				c(sprite);
				FixtureDef debrisFixture = org.andengine.d.a.a.d
						.a(0.0F, 0.0F, 0.0F, false,
								(short) 0, (short) 0);

				Body b = org.andengine.d.a.a.d.a(physicsWorld,
						sprite, BodyDef.BodyType.DynamicBody, debrisFixture);

				physicsWorld.a(new org.andengine.d.a.a.b(
						sprite, b));
				b.setUserData(sprite);
				list[i] = b;
			}

			debrisBodies.add(list);
		}
	}

	/**
	 * Applies the one-shot power-up flags and clears each one after use, so they act on a single
	 * level start. A flower calls setForm(1) and then setForm(2), and a star starts invincibility.
	 */
	public final void applyPersistentPowerups() {
		if (prefs.getBoolean("mushroom", false)) {
			player.setForm(1);
			prefs.edit().putBoolean("mushroom", false).commit();
		}
		if (prefs.getBoolean("flower", false)) {
			player.setForm(1);
			player.setForm(2);
			prefs.edit().putBoolean("flower", false).commit();
		}
		if (prefs.getBoolean("star", false)) {
			player.startInvincibility();
			prefs.edit().putBoolean("star", false).commit();
		}
		if (prefs.getBoolean("hidden_block", false)) {
			needsRefresh = true;
			// Reveals every hidden block: it becomes visible, its body is activated, its four grid
			// cells are filled again, and updateBlockCollision(add) merges it with neighbouring
			// runs. This relies on createGroundBodies having run first.
			for (int i = 0; i < hiddenBlocks.size(); i++) {
				hiddenBlocks.get(i).b(true);
				hiddenBlocks.get(i).body.setActive(true);
				blockGrid[hiddenBlockRows.get(i)][hiddenBlockCols.get(i)] = hiddenBlocks.get(i);
				blockGrid[hiddenBlockRows.get(i)][hiddenBlockCols.get(i) + 1] = hiddenBlocks.get(i);
				blockGrid[hiddenBlockRows.get(i) + 1][hiddenBlockCols.get(i)] = hiddenBlocks.get(i);
				blockGrid[hiddenBlockRows.get(i) + 1][hiddenBlockCols.get(i) + 1] = hiddenBlocks.get(i);
				updateBlockCollision(hiddenBlocks.get(i), true);
			}
			prefs.edit().putBoolean("hidden_block", false).commit();
		}
	}

	/**
	 * Int codes returned by resolveCollision; callers switch on them, so NONE, which falls to
	 * default, leaves their touched flag unchanged.
	 */
	static final class CollisionResult {
		public static final int NO_CONTACT = 1;
		public static final int DEFEATED = 2;
		public static final int HURT = 3;
		public static final int NONE = 4;
		private static final int[] VALUES = {NO_CONTACT, DEFEATED, HURT, NONE};

		/**
		 * Returns a copy, so callers cannot alter VALUES.
		 */
		public static int[] values() {
			return VALUES.clone();
		}

		protected CollisionResult() {
		}
	}

	/**
	 * The activity pushes no pause scene while pauseLocked holds: from the loading scene until the
	 * countdown has slid away, when a pause scene would replace the countdown child scene.
	 */
	public static final class LevelState {
		public boolean pauseLocked = true;
	}
}
