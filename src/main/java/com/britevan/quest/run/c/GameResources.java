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

/**
 * Process-wide holder of engine handles, loaded assets and shared game state. Every field is
 * public and mutable, so any scene may read or overwrite it at any time.
 */
public final class GameResources {
	/**
	 * Created eagerly when the class loads, so getInstance never returns null. Its engine and
	 * activity fields stay null until setup runs.
	 */
	private static final GameResources instance = new GameResources();

	/**
	 * Must run before disposeScene, which dereferences activity straight away. A second call
	 * overwrites all four handles on the same shared instance.
	 */
	public static void setup(org.andengine.b.a_2 engine, GameActivity activity, org.andengine.b.a.a_2 textureRegistry, e vertexBuffer) {
		instance.engine = engine;
		instance.activity = activity;
		instance.textureRegistry = textureRegistry;
		instance.vertexBuffer = vertexBuffer;
	}
	
	// Disposes every child and then the scene itself on the UI thread, ignoring failures.
	public final void disposeScene(final org.andengine.c.c.e scene) {
        // Posted to the UI thread, so the scene is torn down later, not when this method returns.
        // Callers must not reuse the scene after posting it here.
        activity.runOnUiThread(new Runnable() {
        	@Override
        	public final void run() {
        		try {
        		    // The child count is read again on every pass. If a call below detaches the
        		    // child, the next child shifts into index i and gets skipped.
        		    for (int i = 0; i<scene.M(); i++) {
        		    	// Each child gets its own try, so one failing child does not stop the rest
        		    	// from being processed.
        		    	try {
                        	b_2 child = scene.c(i);
                        	child.N();
                        	child.V();
                        } catch (Exception ignored) {
                        }
        		    }
        		} catch (Exception ignored) { }
 		        // Kept separate from the child loop, so the scene's own teardown still runs after
 		        // the loop fails.
 		        try {
 		        	scene.o();
 		        	scene.n();
 		        	scene.R();
 		        	scene.Q();
 		        	scene.O();
 		        	scene.N();
 		        	scene.p();
 		        	scene.V();
 		        	// Only a hint to the collector, and it runs only if every call before it
 		        	// succeeded.
 		        	System.gc();
 		        } catch (Exception ignored) { }
        	}
        });
	}
	
	public org.andengine.opengl.a.a_2 atlas1;
	public org.andengine.opengl.a.a_2 atlas2;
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
	public org.andengine.opengl.c.a.a.c texture1;
	public org.andengine.opengl.c.a.a.c texture2;
	public org.andengine.opengl.c.a.a.c texture3;
	public org.andengine.opengl.c.a.a.c texture4;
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
	public org.andengine.opengl.c.a.a.c texture9;
	public org.andengine.opengl.c.a.a.c texture10;
	org.andengine.opengl.c.a.a.c texture11;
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
	public GoogleApiClient googleApiClient;
	public CountdownScene countdownScene;
	/**
	 * Plain int with no range checked anywhere shown. It starts at 0.
	 */
	public int mode;
	public org.andengine.b.a_2 engine;
	public GameActivity activity;
	public org.andengine.b.a.a_2 textureRegistry;
	public e vertexBuffer;
	/**
	 * Left at 0 until something assigns it, so any arithmetic that divides by it before then is
	 * unguarded.
	 */
	public float zoom;
	public org.andengine.opengl.a.a_2 atlas4;
	public boolean initialized = false;
	public boolean releaseMeshes = true;
    public boolean texturesLoaded = false;
	/**
	 * -1 is the starting value before any scene id is assigned.
	 */
	public int sceneId = -1;
	public boolean soundEnabled = true;
	public LevelSelectScene levelSelectScene = null;
	public LevelSelectScene2 levelSelectScene2 = null;
	/**
	 * Default logical size is 1000 x 620, a width-to-height ratio of about 1.61.
	 */
	public float baseHeight = 620f;
	public float baseWidth = 1000f;
	public int loadCount = 0;
	public boolean loading = false;
	/**
	 * Starts as an empty string rather than null, so it can be compared before anything sets it.
	 */
	public String pendingName = "";
	public boolean ready = false;
	public int pendingCount = 0;
	public float offsetX = 0f;
	public float offsetY = 0f;
	/**
	 * Unseeded, so each run draws a different sequence.
	 */
	public Random random = new Random();
	public boolean meshesLoaded = false;
	public boolean sceneReady = false;
	public org.andengine.a.c.a_2 sound31 = null;
	public ArrayList<org.andengine.opengl.c.c.b> tiledRegions = new ArrayList<org.andengine.opengl.c.c.b>();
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
	 * Every group in background.e must be non-null, with a non-null d, or the loop throws partway
	 * through. Groups before the failing one are already released.
	 */
	public static void releaseSprites(n background) {
		for (m spriteGroup : background.e) {
			spriteGroup.d.g();
		}
	}

	/**
	 * Only stores the scene in the singleton. The name aside, no listener is registered here.
	 */
	public static void setStateListener(GameScene gameScene) {
		instance.gameScene = gameScene;
	}

	public static GameResources getInstance() {
		return instance;
	}
	
	public static void doNothing() { }

	/**
	 * Releases only texture11, which setup never assigns. This throws NullPointerException unless
	 * it was set elsewhere in this package.
	 */
	public final void unloadMeshes() {
		final org.andengine.opengl.c.a.a.c textureRegion1 = texture11;
		textureRegion1.g();
		System.gc();
	}
	
	/**
	 * Releases only texture9 and then hints the collector. A null texture9 throws before that hint
	 * runs.
	 */
	public final void unloadTextures() {
		final org.andengine.opengl.c.a.a.c textureRegion1 = texture9;
		textureRegion1.g();
		System.gc();
	}

}
