/*
 * Keeps one eagerly created, process-wide instance that serves as a shared registry: setup stores
 * the engine, activity, camera and vertex buffer in it, and a large set of public fields holds
 * texture atlases, regions, fonts, sounds, music, scenes and game-state flags with no accessors,
 * so any holder of the instance can read or replace them. No method here loads anything; the
 * methods release things instead, either unloading atlas textures one at a time or tearing down a
 * scene on the activity's UI thread. setup must run before disposeScene, which reaches the
 * activity, and atlas fields must be assigned before the unload methods that dereference them are
 * called.
 */
package com.britevan.quest.run.c;

import com.google.android.gms.common.api.GoogleApiClient;
import com.britevan.quest.run.GameActivity;
import com.britevan.quest.run.scene2.CountdownScene;
import com.britevan.quest.run.scene2.GameScene;
import com.britevan.quest.run.scene2.LevelSelectScene;
import com.britevan.quest.run.scene2.LevelSelectScene2;

import java.util.ArrayList;
import java.util.Random;

import org.andengine.c.b_2;
import org.andengine.d.b.m;
import org.andengine.d.b.n;
import org.andengine.opengl.d.e;

public final class GameResources {
	/**
	 * Built eagerly when the class loads, so getInstance never returns null; its engine, activity,
	 * camera and vertex buffer stay null until setup stores them.
	 */
	private static final GameResources instance = new GameResources();

	/**
	 * Writes into the one shared instance rather than creating another, so a second call replaces
	 * all four references; nothing checks the arguments, so a null passed here is stored as is.
	 */
	public static void setup(org.andengine.b.a_2 engine, GameActivity activity, org.andengine.b.a.a_2 camera, e vertexBuffer) {
		instance.engine = engine;
		instance.activity = activity;
		instance.camera = camera;
		instance.vertexBuffer = vertexBuffer;
	}
	
	// Disposes every child and then the scene itself on the UI thread, ignoring failures.
	public final void disposeScene(final org.andengine.c.c.e scene) {
        // activity is dereferenced here, before any work is queued, so calling this before setup
        // throws NullPointerException and disposes nothing. The scene parameter is final because
        // the anonymous Runnable captures it.
        activity.runOnUiThread(new Runnable() {
        	@Override
        	public final void run() {
        		// The outer catch covers a failure of scene.M() itself; the inner one keeps the
        		// loop going past a bad child. For example, with M() returning 3 and child 1
        		// throwing from N(), children 0 and 2 still get N() and V().
        		try {
        		    // M() is read again on every pass, so the bound follows any change in its
        		    // value during the loop.
        		    for (int i = 0; i<scene.M(); i++) {
        		    	try {
                        	b_2 child = scene.c(i);
                        	// N() is called before V() on each child, the same relative order the
                        	// scene's own calls use below.
                        	child.N();
                        	child.V();
                        } catch (Exception ignored) {
                        }
        		    }
        		} catch (Exception ignored) { }
 		        // A separate try lets the scene's own calls run even when child handling failed.
 		        // These eight calls run in this order, and the first that throws skips every later
 		        // one, System.gc included.
 		        try {
 		        	scene.o();
 		        	scene.n();
 		        	scene.R();
 		        	scene.Q();
 		        	scene.O();
 		        	scene.N();
 		        	scene.p();
 		        	scene.V();
 		        	System.gc();
 		        } catch (Exception ignored) { }
        	}
        });
	}
	
	/**
	 * None of these atlas, region and texture handles is assigned anywhere in this class, so each
	 * holds null until code holding the instance sets it.
	 */
	public org.andengine.opengl.a.a_2 atlas1;
	public org.andengine.opengl.a.a_2 atlas2;
	/**
	 * Set by setGameScene, and can also be assigned directly since the field is public.
	 */
	public GameScene gameScene;
	public org.andengine.opengl.c.c.c region1;
	public org.andengine.opengl.c.c.c region2;
	public org.andengine.opengl.c.c.b tiledRegion1;
	public org.andengine.opengl.c.c.c region3;
	public org.andengine.opengl.c.c.b tiledRegion2;
	public org.andengine.opengl.c.c.b tiledRegion3;
	public org.andengine.opengl.c.c.c region4;
	public org.andengine.opengl.c.c.b tiledRegion4;
	public org.andengine.opengl.c.c.c region5;
	public org.andengine.opengl.c.c.c region6;
	public org.andengine.opengl.c.c.b tiledRegion5;
	public org.andengine.opengl.c.c.c region7;
	public org.andengine.opengl.c.a.a.c hudAtlas;
	public org.andengine.opengl.c.a.a.c levelObjectsAtlas;
	public org.andengine.opengl.c.a.a.c enemiesAtlas;
	public org.andengine.opengl.c.a.a.c backdropsAtlas;
	public org.andengine.opengl.c.a.a.c texture5;
	public org.andengine.opengl.c.a.a.c texture6;
	public org.andengine.opengl.c.a.a.c texture7;
	public org.andengine.opengl.c.a.a.c texture8;
	public org.andengine.opengl.c.c.c region8;
	public org.andengine.opengl.c.c.c region9;
	public org.andengine.opengl.c.c.c region10;
	public org.andengine.opengl.c.c.c region11;
	public org.andengine.opengl.c.c.b tiledRegion6;
	public org.andengine.opengl.c.c.b tiledRegion7;
	public org.andengine.opengl.c.c.c region12;
	public org.andengine.opengl.c.c.c region13;
	public org.andengine.opengl.c.c.c region14;
	public org.andengine.opengl.c.c.c region15;
	public org.andengine.opengl.c.c.c region16;
	public org.andengine.opengl.c.c.c region17;
	public org.andengine.opengl.c.c.c region18;
	public org.andengine.opengl.c.c.c region19;
	public org.andengine.opengl.c.c.c region20;
	public org.andengine.opengl.c.c.c region21;
	public org.andengine.opengl.c.c.c region22;
	public org.andengine.opengl.c.c.c region23;
	public org.andengine.opengl.c.c.c region24;
	public org.andengine.opengl.c.c.c region25;
	public org.andengine.opengl.c.c.c region26;
	public org.andengine.opengl.c.c.c region27;
	public org.andengine.opengl.c.c.c region28;
	public org.andengine.opengl.c.c.c region29;
	public org.andengine.opengl.c.c.c region30;
	public org.andengine.opengl.c.c.c region31;
	public org.andengine.opengl.c.c.c region32;
	public org.andengine.opengl.c.c.c region33;
	public org.andengine.opengl.c.c.c region34;
	public org.andengine.opengl.c.c.c region35;
	public org.andengine.opengl.c.c.c region36;
	public org.andengine.opengl.c.c.b tiledRegion8;
	public org.andengine.opengl.c.c.b tiledRegion9;
	public org.andengine.opengl.c.c.b tiledRegion10;
	public org.andengine.opengl.c.c.b tiledRegion11;
	public org.andengine.opengl.c.c.b tiledRegion12;
	public org.andengine.opengl.c.c.b tiledRegion13;
	public org.andengine.opengl.c.c.c region37;
	public org.andengine.opengl.c.c.b tiledRegion14;
	public org.andengine.opengl.c.c.c region38;
	public org.andengine.opengl.c.c.c region39;
	public org.andengine.opengl.c.c.c region40;
	public org.andengine.opengl.c.c.c region41;
	public org.andengine.opengl.c.c.c region42;
	public org.andengine.opengl.c.c.c region43;
	public org.andengine.opengl.c.c.c region44;
	public org.andengine.opengl.c.c.c region45;
	public org.andengine.opengl.c.c.c region46;
	public org.andengine.opengl.c.c.c region47;
	public org.andengine.opengl.c.c.c region48;
	public org.andengine.opengl.c.c.c region49;
	/**
	 * Sound handles 1 through 25 are declared without initialisers and so default to null, as do
	 * the music handles further down.
	 */
	public org.andengine.a.c.a_2 sound1;
	public org.andengine.a.c.a_2 sound2;
	public org.andengine.a.c.a_2 sound3;
	public org.andengine.a.c.a_2 sound4;
	public org.andengine.a.c.a_2 sound5;
	public org.andengine.a.c.a_2 sound6;
	public org.andengine.a.c.a_2 sound7;
	public org.andengine.a.c.a_2 sound8;
	public org.andengine.a.c.a_2 sound9;
	public org.andengine.a.c.a_2 sound10;
	public org.andengine.a.c.a_2 sound11;
	public org.andengine.a.c.a_2 sound12;
	public org.andengine.a.c.a_2 sound13;
	public org.andengine.a.c.a_2 sound14;
	public org.andengine.a.c.a_2 sound15;
	public org.andengine.a.c.a_2 sound16;
	public org.andengine.a.c.a_2 sound17;
	public org.andengine.a.c.a_2 sound18;
	public org.andengine.a.c.a_2 sound19;
	public org.andengine.a.c.a_2 sound20;
	public org.andengine.a.c.a_2 sound21;
	public org.andengine.a.c.a_2 sound22;
	public org.andengine.a.c.a_2 sound23;
	public org.andengine.a.c.a_2 sound24;
	public org.andengine.a.c.a_2 sound25;
	public org.andengine.opengl.c.c.c region50;
	public org.andengine.opengl.c.c.c region51;
	public org.andengine.opengl.c.c.c region52;
	public org.andengine.opengl.c.c.c region53;
	public org.andengine.opengl.c.c.c region54;
	public org.andengine.opengl.c.c.c region55;
	public org.andengine.opengl.c.c.b tiledRegion15;
	public org.andengine.opengl.c.c.b tiledRegion16;
	public org.andengine.opengl.c.c.c region56;
	public org.andengine.opengl.c.a.a.a_2 baseTexture;
	public org.andengine.opengl.c.a.a.c menuExtrasAtlas;
	public org.andengine.opengl.c.a.a.c texture10;
	/**
	 * Package-private, unlike its neighbours; unloadLevelSelectTextures dereferences it without a
	 * null check.
	 */
	org.andengine.opengl.c.a.a.c levelSelectAtlas;
	public org.andengine.opengl.c.c.b tiledRegion17;
	public org.andengine.opengl.c.c.c region57;
	public org.andengine.opengl.c.c.c region58;
	public org.andengine.opengl.c.c.c region59;
	public org.andengine.opengl.c.c.c region60;
	public org.andengine.opengl.c.c.c region61;
	public org.andengine.opengl.c.c.b tiledRegion18;
	public org.andengine.opengl.c.c.c region62;
	public org.andengine.opengl.c.c.c region63;
	public org.andengine.opengl.c.a.a.c texture12;
	public org.andengine.opengl.c.c.b tiledRegion19;
	public org.andengine.opengl.c.c.b tiledRegion20;
	public org.andengine.opengl.a.a_2 atlas3;
	public org.andengine.a.c.a_2 sound26;
	public org.andengine.a.c.a_2 sound27;
	public org.andengine.a.c.a_2 sound28;
	public org.andengine.a.c.a_2 sound29;
	public org.andengine.a.c.a_2 sound30;
	public org.andengine.a.b.a_2 music1;
	public org.andengine.a.b.a_2 music2;
	public org.andengine.a.b.a_2 music3;
	public org.andengine.a.b.a_2 music4;
	public org.andengine.a.b.a_2 music5;
	public org.andengine.a.b.a_2 music6;
	public org.andengine.a.b.a_2 music7;
	public org.andengine.a.b.a_2 music8;
	/**
	 * Only declared here and null until assigned; nothing in this class connects or disconnects
	 * it.
	 */
	public GoogleApiClient googleApiClient;
	public CountdownScene countdownScene;
	public int mode;
	public org.andengine.b.a_2 engine;
	public GameActivity activity;
	public org.andengine.b.a.a_2 camera;
	public e vertexBuffer;
	/**
	 * zoom defaults to 0, not 1, so anything multiplied by it before it is assigned comes out as
	 * zero.
	 */
	public float zoom;
	public org.andengine.opengl.a.a_2 atlas4;
	/**
	 * These three flags start as shown, initialized and texturesLoaded false and releaseMeshes
	 * true; nothing in this class changes them.
	 */
	public boolean initialized = false;
	public boolean releaseMeshes = true;
    public boolean texturesLoaded = false;
	public int sceneId = -1;
	public boolean soundEnabled = true;
	public LevelSelectScene levelSelectScene = null;
	public LevelSelectScene2 levelSelectScene2 = null;
	/**
	 * The base size is 1000 by 620, a width-to-height ratio of about 1.61, while screenWidth and
	 * screenHeight below give 1200 / 704, about 1.70, so the two sizes do not share one aspect
	 * ratio.
	 */
	public float baseHeight = 620f;
	public float baseWidth = 1000f;
	/**
	 * loadCount and pendingCount start at 0 and loading and ready at false; pendingName starts as
	 * an empty string, not null, so calls on it before assignment do not throw.
	 */
	public int loadCount = 0;
	public boolean loading = false;
	public String pendingName = "";
	public boolean ready = false;
	public int pendingCount = 0;
	public float offsetX = 0f;
	public float offsetY = 0f;
	/**
	 * One Random, seeded by its no-argument constructor when the instance is built, is shared
	 * through this public field, so all users draw from a single sequence.
	 */
	public Random random = new Random();
	public boolean meshesLoaded = false;
	public boolean sceneReady = false;
	/**
	 * sound31 here and sound32 through sound40 below are set to null explicitly, the same value
	 * the other sound fields receive by default.
	 */
	public org.andengine.a.c.a_2 sound31 = null;
	/**
	 * Created with the instance, so callers can add to it without a null check; it starts empty
	 * and nothing here adds to or clears it.
	 */
	public ArrayList<org.andengine.opengl.c.c.b> tiledRegions = new ArrayList<org.andengine.opengl.c.c.b>();
	/**
	 * count is package-private and starts at 0; no method here reads or changes it.
	 */
	int count = 0;
	public org.andengine.a.c.a_2 sound32 = null;
	public org.andengine.a.c.a_2 sound33 = null;
	public org.andengine.a.c.a_2 sound34 = null;
	public org.andengine.a.c.a_2 sound35 = null;
	public org.andengine.a.c.a_2 sound36 = null;
	public org.andengine.a.c.a_2 sound37 = null;
	public org.andengine.a.c.a_2 sound38 = null;
	public org.andengine.a.c.a_2 sound39 = null;
	public org.andengine.a.c.a_2 sound40 = null;

	/**
	 * splashAtlas uses the same declared type as baseTexture, while the other atlases here use the
	 * c type; both groups start null.
	 */
	public org.andengine.opengl.c.a.a.a_2 splashAtlas;
	public org.andengine.opengl.c.a.a.c backgroundAtlas;
	public org.andengine.opengl.c.a.a.c menuAtlas;
	public org.andengine.opengl.c.a.a.c buttonsAtlas;
	/**
	 * The four font fields share the type of atlas1 through atlas4.
	 */
	public org.andengine.opengl.a.a_2 loadingFont;
	public org.andengine.opengl.a.a_2 bigFont;
	public org.andengine.opengl.a.a_2 smallFont;
	public org.andengine.opengl.a.a_2 plainFont;
	public org.andengine.opengl.c.c.c splashRegion;
	public org.andengine.opengl.c.c.c backgroundRegion;
	public org.andengine.opengl.c.c.c loadingBackgroundRegion;
	public org.andengine.opengl.c.c.c soundAdjustScreenRegion;
	public org.andengine.opengl.c.c.c playBigRegion;
	public org.andengine.opengl.c.c.c menuExitRegion;
	public org.andengine.opengl.c.c.b menuEffectsRegion;
	public org.andengine.opengl.c.c.c menuSoundRegion;
	public org.andengine.opengl.c.c.b sliderButtonRegion;
	public org.andengine.opengl.c.c.b confirmButtonRegion;
	public org.andengine.opengl.c.c.b cancelButtonRegion;
	public org.andengine.opengl.c.c.b achievementsButtonRegion;
	public org.andengine.opengl.c.c.b leaderboardsButtonRegion;
	public org.andengine.opengl.c.c.b storeButtonRegion;
	public org.andengine.opengl.c.c.b storeSmallButtonRegion;
	public org.andengine.opengl.c.c.b storeIconsRegion;
	public org.andengine.opengl.c.c.b buyButtonRegion;
	public org.andengine.opengl.c.c.c levelsButtonRegion;
	public org.andengine.opengl.c.c.c arrowButtonRegion;
	public org.andengine.opengl.c.c.c backButtonRegion;
	public org.andengine.opengl.c.c.c shopButtonRegion;
	public org.andengine.opengl.c.c.b levelButtonRegion;
	public org.andengine.opengl.c.c.b levelStarsRegion;
	public org.andengine.opengl.c.c.c specialLevelRegion;
	public org.andengine.opengl.c.c.c buttonTexture;
	public org.andengine.opengl.c.c.c backTexture;
	public org.andengine.opengl.c.c.c resumeRegion;
	public org.andengine.opengl.c.c.c restartRegion;
	public org.andengine.opengl.c.c.c menuRegion;
	public org.andengine.opengl.c.c.c playButtonRegion;
	public org.andengine.opengl.c.c.c pauseButtonRegion;
	public org.andengine.opengl.c.c.c controlPadRegion;
	public org.andengine.opengl.c.c.b arrowRegion;
	public org.andengine.opengl.c.c.c centerArrowRegion;
	public org.andengine.opengl.c.c.b jumpPedalRegion;
	public org.andengine.opengl.c.c.b firePedalRegion;
	public org.andengine.opengl.c.c.c puffRegion;
	public org.andengine.opengl.c.c.b playerRegion;
	public org.andengine.opengl.c.c.c bulletRegion;
	public org.andengine.opengl.c.c.b coinRegion;
	public org.andengine.opengl.c.c.b blockRegion;
	public org.andengine.opengl.c.c.c bonusBlockRegion;
	public org.andengine.opengl.c.c.c crumbleBlockRegion;
	public org.andengine.opengl.c.c.c trampolineRegion;
	public org.andengine.opengl.c.c.b platformRegion;
	public org.andengine.opengl.c.c.c platformTexture;
	public org.andengine.opengl.c.c.c finishPoleRegion;
	public org.andengine.opengl.c.c.b flagRegion;
	public org.andengine.opengl.c.c.c castleRegion;
	public org.andengine.opengl.c.c.b cloudRegion;
	public org.andengine.opengl.c.c.c underwaterRegion;
	public org.andengine.opengl.c.c.c waterRegion;
	/**
	 * Like tiledRegions, built with the instance and starting empty, so it can be filled without
	 * first being created.
	 */
	public ArrayList<org.andengine.opengl.c.c.c> backgroundRegions = new ArrayList<org.andengine.opengl.c.c.c>();
	public org.andengine.opengl.c.c.c starRegion;
	public org.andengine.opengl.c.c.c diamondRegion;
	public org.andengine.opengl.c.c.b mushroomRegion;
	public org.andengine.opengl.c.c.c powerUpRegion;
	public org.andengine.opengl.c.c.b balloonRegion;
	public org.andengine.opengl.c.c.c wormRegion;
	public org.andengine.opengl.c.c.c snailRegion;
	public org.andengine.opengl.c.c.c turtleRegion;
	public org.andengine.opengl.c.c.c hedgehogRegion;
	public org.andengine.opengl.c.c.c fireBlockRegion;
	public org.andengine.opengl.c.c.c flyingFishRegion;
	public org.andengine.opengl.c.c.c seaBombRegion;
	public org.andengine.opengl.c.c.c seaFishRegion;
	public org.andengine.opengl.c.c.c crabRegion;
	public org.andengine.opengl.c.c.c octopusRegion;
	public org.andengine.opengl.c.c.c spiderRegion;
	public org.andengine.opengl.c.c.c birdRegion;
	public org.andengine.opengl.c.c.c birdBombRegion;
	public org.andengine.opengl.c.c.c verticalBirdRegion;
	public org.andengine.opengl.c.c.c beeRegion;
	public org.andengine.opengl.c.c.c frogRegion;
	public org.andengine.opengl.c.c.c chainRegion;
	public org.andengine.opengl.c.c.c chain2Region;
	public org.andengine.opengl.c.c.c fireballRegion;
	public org.andengine.opengl.c.c.c sawRegion;
	public org.andengine.opengl.c.c.c cactusRegion;
	public org.andengine.opengl.c.c.c skeletonRegion;
	public org.andengine.opengl.c.c.c axeRegion;
	public org.andengine.opengl.c.c.c snowmanRegion;
	public org.andengine.opengl.c.c.c ballRegion;
	public org.andengine.opengl.c.c.b resultStarRegion;
	/**
	 * Named sound effects from clickSound to bossThrowSound, all null until assigned.
	 */
	public org.andengine.a.c.a_2 clickSound;
	public org.andengine.a.c.a_2 coinSound;
	public org.andengine.a.c.a_2 jumpSound;
	public org.andengine.a.c.a_2 jumpWaterSound;
	public org.andengine.a.c.a_2 mushroomSound;
	public org.andengine.a.c.a_2 formSound;
	public org.andengine.a.c.a_2 transitionSound;
	public org.andengine.a.c.a_2 bounceSound;
	public org.andengine.a.c.a_2 trampolineJumpSound;
	public org.andengine.a.c.a_2 deathSound;
	public org.andengine.a.c.a_2 hitSound;
	public org.andengine.a.c.a_2 blockDestroyedSound;
	public org.andengine.a.c.a_2 revertSound;
	public org.andengine.a.c.a_2 shootSound;
	public org.andengine.a.c.a_2 killedByBulletSound;
	public org.andengine.a.c.a_2 levelCompleteSound;
	public org.andengine.a.c.a_2 finishSound;
	public org.andengine.a.c.a_2 gemSound;
	public org.andengine.a.c.a_2 iceBlockSound;
	public org.andengine.a.c.a_2 slidingBounceSound;
	public org.andengine.a.c.a_2 trapSound;
	public org.andengine.a.c.a_2 balloonSound;
	public org.andengine.a.c.a_2 dropSound;
	public org.andengine.a.c.a_2 explosionSound;
	public org.andengine.a.c.a_2 ghostSound;
	public org.andengine.a.c.a_2 flyingFishSound;
	public org.andengine.a.c.a_2 highScoreSound;
	public org.andengine.a.c.a_2 hurrySound;
	public org.andengine.a.c.a_2 snowmanSound;
	public org.andengine.a.c.a_2 bossGroundSound;
	public org.andengine.a.c.a_2 flySound;
	public org.andengine.a.c.a_2 landSound;
	public org.andengine.a.c.a_2 cactusSound;
	public org.andengine.a.c.a_2 bossWindupSound;
	public org.andengine.a.c.a_2 bossThrowSound;
	/**
	 * The Effect-named fields share the sound type and likewise start null.
	 */
	public org.andengine.a.c.a_2 chargeEffect;
	public org.andengine.a.c.a_2 hopEffect;
	public org.andengine.a.c.a_2 landEffect;
	public org.andengine.a.c.a_2 turnEffect;
	public org.andengine.a.c.a_2 impactEffect;
	public org.andengine.a.c.a_2 swoopEffect;
	public org.andengine.a.c.a_2 slideEffect;
	public org.andengine.a.c.a_2 currentEffect;
	/**
	 * Music handles are declared with a different type from the sound fields.
	 */
	public org.andengine.a.b.a_2 menuMusic;
	public org.andengine.a.b.a_2 world1Music;
	public org.andengine.a.b.a_2 castleMusic;
	public org.andengine.a.b.a_2 bossMusic;
	public org.andengine.a.b.a_2 cloudsBonusMusic;
	public org.andengine.a.b.a_2 waterBonusMusic;
	public org.andengine.a.b.a_2 undergroundBonusMusic;
	public org.andengine.a.b.a_2 starMusic;
	/**
	 * secondaryMusicPlaying starts false and is not tied to secondaryMusic by anything here, so
	 * setting one does not update the other.
	 */
	public org.andengine.a.b.a_2 secondaryMusic;
	public boolean secondaryMusicPlaying;
	/**
	 * Size of the full-screen dim layers: the 1200 x 704 camera view.
	 */
	public float screenWidth = 1200f;
	public float screenHeight = 704f;
	/**
	 * World page that level select opens on; -1 lets it pick the world after the last one cleared.
	 */
	public int selectedWorld = -1;
	public int currentLevel;
	public float levelEndX;
	/**
	 * The checkpoint position, time and score all start at 0 and checkpointReached at false;
	 * nothing here sets or clears them together.
	 */
	public boolean checkpointReached;
	public float checkpointX;
	public float checkpointY;
	public int checkpointTime;
	public int checkpointScore;
	/**
	 * These boolean state flags all default to false; none of them is read or written by any
	 * method in this class.
	 */
	public boolean levelStarted;
	public boolean enemyActive;
	public boolean gameEnded;
	public boolean skipSceneResume;
	public boolean googlePlayDisabled;
	public boolean socialHidden;
	public boolean showCongrats;
	/**
	 * Unlike pendingName, which starts as an empty string, congratsMessage starts null.
	 */
	public String congratsMessage;
	public boolean paused;
	public boolean levelSelected;
	public boolean playing;
	public boolean menuOpen;
	public boolean menuLoaded;
	public boolean ratePromptDismissed;

	/**
	 * Unloads the texture of each of the map's tile sets.
	 */
	public static void unloadTileSets(n tiledMap) {
		// tiledMap.e is walked directly: an empty collection unloads nothing, and a null one
		// throws NullPointerException before any texture is touched.
		for (m tileSet : tiledMap.e) {
			// Calls g() on each tile set's d field, the same call the unload methods below make on
			// single atlases.
			tileSet.d.g();
		}
	}

	/**
	 * Writes into the shared instance, the same as assigning getInstance().gameScene directly.
	 */
	public static void setGameScene(GameScene gameScene) {
		instance.gameScene = gameScene;
	}

	/**
	 * Returns the same eagerly built object on every call.
	 */
	public static GameResources getInstance() {
		return instance;
	}
	
	/**
	 * Empty body: calling it has no effect.
	 */
	public static void doNothing() { }

	/**
	 * Releases only the level select's atlas, when level select is left for the menu, and then
	 * hints the collector.
	 */
	public final void unloadLevelSelectTextures() {
		// Throws NullPointerException if levelSelectAtlas was never assigned, and then the
		// collector request below is skipped.
		levelSelectAtlas.g();
		System.gc();
	}
	
	/**
	 * Releases only the menu atlas, when the main menu is left for level select, and then hints the
	 * collector.
	 */
	public final void unloadMenuTextures() {
		// Same pattern as the level select unload: a null menuAtlas throws before System.gc is
		// reached, and no other atlas is touched.
		menuAtlas.g();
		System.gc();
	}

}
