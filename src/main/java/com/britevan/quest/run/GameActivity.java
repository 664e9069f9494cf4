/*
 * Runs the game as an Android activity built on the org.andengine engine, and connects it to
 * platform services. Lifecycle callbacks and the engine's setup steps run in a fixed order: engine
 * options with a fixed-landscape camera, GameResources.setup, a scene step that loads the splash
 * and shows IntroScene, and a populate step. That populate step registers a one-shot handler whose
 * callback loads fonts, textures, sounds and music, builds the menu and loading scenes, switches
 * to the menu and then frees the splash. State is shared through the GameResources and
 * LevelManager singletons, which the scenes also read. c() builds the view tree with a social bar
 * overlay, and the Google API client callbacks submit a times-played score once connected.
 */
package com.britevan.quest.run;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.facebook.e;
import com.facebook.l;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.games.Games;
import com.google.android.gms.plus.PlusOneButton;
import com.britevan.quest.run.c.GameResources;
import com.britevan.quest.run.c.LevelManager;
import com.britevan.quest.run.scene2.GameScene;
import com.britevan.quest.run.scene2.IntroScene;
import com.britevan.quest.run.scene2.LevelSelectScene;
import com.britevan.quest.run.scene2.LoadingScene;
import com.britevan.quest.run.scene2.MainMenuScene;
import com.britevan.quest.run.scene2.PauseScene;

import java.io.IOException;
import java.security.MessageDigest;
import java.util.Hashtable;

import org.andengine.b.b_2;
import org.andengine.b.c.f;
import org.andengine.b.c.i;

public class GameActivity extends org.andengine.f.a.b 
	implements GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener
	{
	
	/**
	 * Replaced with a new AdsController on each onStart; nothing else in this class assigns it.
	 */
	public AdsController adsController;

	
	/**
	 * Connected from the preload callback only when Play is enabled and a network is up;
	 * onConnectionSuspended connects it again.
	 */
	private GoogleApiClient googleApiClient;
	
	/**
	 * resolvingError holds the result of the last resolution attempt and, while true, makes
	 * onConnectionFailed return at once; autoResolveError starts true so the first failure is
	 * resolved without a sign-in request, and is then cleared.
	 */
	private boolean resolvingError = false;
    private boolean signInRequested = false;
    private boolean autoResolveError = true;
    
	/**
	 * Overlay holding the plus-one and like buttons; c() creates it as GONE, and only
	 * setSocialBarVisible changes that afterwards.
	 */
	private FrameLayout socialBarLayout;
	/**
	 * Stays null if its constructor throws in c(); onResume's initialize call sits in a try for
	 * that case.
	 */
	private PlusOneButton plusOneButton;
	LinearLayout.LayoutParams shareButtonParams;
	ImageButton shareButton;
	private AdView adView;
	private SharedPreferences playGamesPrefs;
	private SharedPreferences billingPrefs;
	public e callbackManager;
	com.facebook.share.a.b likeButton;
	private org.andengine.b.a.a_2 camera;
	public boolean fullScreenEnabled = false;
	private static String appName;
	@Override
	public synchronized void onWindowFocusChanged(boolean hasFocus) {	
	    super.onWindowFocusChanged(hasFocus);
	    if (hasFocus && Build.VERSION.SDK_INT >= 19) {
	      //immersive sticky full screen
	      getWindow().getDecorView().setSystemUiVisibility(5894);
	    }
	}
	/**
	 * Prepares the two preference files, the API client and the system UI listener; the view tree
	 * itself is built separately in c().
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState){//Activity Life Cycle
		super.onCreate(savedInstanceState);
		appName = getString(R.string.app_name);
		new Hashtable<>();
		playGamesPrefs = getSharedPreferences("play_games", Context.MODE_PRIVATE);
		billingPrefs = getSharedPreferences("in_app_billing_prefs", Context.MODE_PRIVATE);
		// One client serves the activity's callbacks and, through GameResources, the scenes; the
		// preload connects it.
		googleApiClient = new GoogleApiClient.Builder(this)
				.addConnectionCallbacks(this)
				.addOnConnectionFailedListener(this)
				.build();
		GameResources.getInstance().googleApiClient = googleApiClient;
        // The listener writes 5894 back whenever the system UI visibility changes, so together
        // with onWindowFocusChanged and onResume the same value is restored after the system bars
        // appear; below SDK 19 none of the three paths sets it.
        if (Build.VERSION.SDK_INT >= 19) {
           getWindow().getDecorView().setOnSystemUiVisibilityChangeListener(
                   new View.OnSystemUiVisibilityChangeListener() {
                       @Override
                       public final void onSystemUiVisibilityChange(int visibility) {
                   			getWindow().getDecorView().setSystemUiVisibility(5894);
                       }
                   });
        }
	}

	@Override
	public final org.andengine.b.a_2 a(org.andengine.b.c.c pEngineOptions) {
		return new b_2(pEngineOptions);
	}
	/**
	 * Builds the options the engine starts with: a fixed landscape orientation, a camera kept for
	 * the resources step, and several flags set on nested option objects.
	 */
	@Override
	public final org.andengine.b.c.c a() {
        try {
            PackageInfo info = getPackageManager().getPackageInfo(
                    getPackageName(), 
                    PackageManager.GET_SIGNATURES);
            for (Signature signature : info.signatures) {
                MessageDigest md = MessageDigest.getInstance("SHA");
                md.update(signature.toByteArray());
                Base64.encodeToString(md.digest(), Base64.DEFAULT);               
            }
        } catch (Exception e) {
           
        }
        camera = new org.andengine.b.a.a_2();
        // The camera is also kept in a field because GameResources.setup receives it later.
        camera.a(false);
        final org.andengine.b.c.c lEngineOptions = new org.andengine.b.c.c(f.LANDSCAPE_FIXED, new org.andengine.b.c.a.b(), camera);
        // The flag assignments sit in a try, so a failure leaves the options partly set instead of
        // failing engine creation; the options object is returned either way.
        try
        {
            lEngineOptions.g.b.a = true;
            lEngineOptions.g.a.a = true;
            lEngineOptions.i_2 = i.SCREEN_ON;
            lEngineOptions.f.a = true;
            lEngineOptions.h.a = true;
        }
        catch(final Exception e){}

        return lEngineOptions;
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		try
		{
			// Back goes to the current scene's onBackKeyPressed, not the default handling;
			// returning false in every case leaves the key event unconsumed, and any exception is
			// swallowed so a missing scene never crashes key handling.
			if(keyCode == KeyEvent.KEYCODE_BACK) {
				LevelManager.getInstance().currentScene.onBackKeyPressed();
			}
			else LevelManager.getInstance().currentScene.handleKey(keyCode, event);
		}
		catch(Exception ex){}
		return false;	
	}
	/**
	 * Passes 0.0f to g_2.d().a and g_2.c().a (onResume later passes the saved values to the same
	 * calls), then opens the pause scene over a running level. The pause scene is added only when
	 * a game scene exists, its level isn't pause-locked or finished, and the game hasn't ended.
	 */
	@Override	
	protected void onPause()
	{
		super.onPause();			
		try
		{
			g_2.d().a(0.0f);
			g_2.c().a(0.0f);
		}
		catch(Exception ex){}
		if(GameResources.getInstance().gameScene != null  && 
		   !GameResources.getInstance().gameScene.levelState.pauseLocked && 
		   !GameResources.getInstance().gameScene.levelFinished &&
		   !GameResources.getInstance().gameEnded)
		{
			GameScene gs = GameResources.getInstance().gameScene;
			if(!gs.levelFinished)
			{
				gs.hud.c(-1000.0f);
				gs.a(new PauseScene(
						gs.textureManager, 
						gs.game, 
						gs.vbom, 
						gs, 
						gs.engine, 
						gs.levelNumber,
						gs.music), false, true, true);
				// As the pause button does: the pause scene's resume starts the track again.
				if(gs.music != null)
					gs.music.f();
			}
		}
	}
	/**
	 * Restores what onPause changed and refreshes views that may be stale: the plus-one target for
	 * this package, the full-screen value, the two saved values from the "sound" preferences, the
	 * game scene unless GameResources.skipSceneResume is set, and the level-select world buttons.
	 */
	@Override
	protected synchronized void onResume()
	{
		super.onResume();
		if(!GameResources.getInstance().googlePlayDisabled)
        {
			try
	        {
	        	plusOneButton.initialize("https://play.google.com/store/apps/details?id=" + getPackageName(), 9876);
	        }
	        catch(Exception ex){}
        }
        
		if (Build.VERSION.SDK_INT >= 19) {
             getWindow().getDecorView().setSystemUiVisibility(5894);
		}
		
        GameActivity activity = GameResources.getInstance().activity;
        SharedPreferences prefs = getSharedPreferences("sound", Context.MODE_PRIVATE);

        
		try
		{
			// With no stored entry the calls receive 0.25 and 1.0; failures are ignored, as in
			// onPause.
			g_2.d().a(prefs.getFloat("sound_music", 0.25f));
			g_2.c().a(prefs.getFloat("sound_effects", 1));
			
		}
		catch(Exception ex){}
		if(GameResources.getInstance().gameScene != null &&
				!GameResources.getInstance().skipSceneResume)
		{
			GameResources.getInstance().gameScene.resume();
		}
		// Runs only once the level-select scene exists; indexes 1 to 3 of worldButtons are read,
		// so the array must hold at least four buttons.
		if(GameResources.getInstance().levelSelectScene != null)
		{
			//world buttons update
			LevelSelectScene lss = GameResources.getInstance().levelSelectScene;
			
			SharedPreferences prefs2 = lss.prefs;
			// Each world button is redrawn once: the locked tile 2 marks a button waiting for a
			// redraw after its world was unlocked, and it is reset to 0 before redrawing so a
			// later resume does not add a second label.
			if(prefs2.getBoolean("world_unlocked1", false)){
				if(lss.worldButtons[1].aM == 2)
				{
					lss.worldButtons[1].aM = 0;
    				lss.a((org.andengine.c.c.d) lss.worldButtons[1]);
    				// The label sits 5 units off the button centre on the second axis and is
    				// scaled to 0.75; worlds 1, 2 and 3 show their first levels, "21", "41" and "61".
    				org.andengine.c.f.b_2 text = new org.andengine.c.f.b_2(lss.worldButtons[1].z(),
                		   lss.worldButtons[1].A() - 5,
    			   	  lss.game.bigFont, "21",
    			   	  lss.vbom);
    				text.g(0.75f);
    				lss.levelLayer.c(text);
				}
    		}
			if(prefs2.getBoolean("world_unlocked2", false)){
				if(lss.worldButtons[2].aM == 2)
				{
					lss.worldButtons[2].aM = 0;
    				lss.a((org.andengine.c.c.d) lss.worldButtons[2]);
    				org.andengine.c.f.b_2 text = new org.andengine.c.f.b_2(lss.worldButtons[2].z(),
    						   lss.worldButtons[2].A() - 5,
    			   	       lss.game.bigFont, "41",
    			   	       lss.vbom);
    				text.g(0.75f);
    				lss.levelLayer.c(text);
				}
    		}
			if(prefs2.getBoolean("world_unlocked3", false)){
				if(lss.worldButtons[3].aM == 2)
				{
					lss.worldButtons[3].aM = 0;
    				lss.a((org.andengine.c.c.d) lss.worldButtons[3]);
    				org.andengine.c.f.b_2 text = new org.andengine.c.f.b_2(lss.worldButtons[3].z(),
    						   lss.worldButtons[3].A() - 5,
    			   	       lss.game.bigFont, "61",
    			   	       lss.vbom);
    				text.g(0.75f);
    				lss.levelLayer.c(text);
				}
    		}
		}
	}
	/**
	 * Hands the engine, this activity, the camera from the options step and g_2.h to
	 * GameResources.setup, then reports completion. Later steps read gr.activity and sgr.engine
	 * from GameResources rather than from this class, so this call has to run before them.
	 */
	@Override
	public final void a(final org.andengine.f.a_2.a_3 pOnCreateResourcesCallback) throws IOException {
		GameResources.setup(g_2, this, camera, g_2.h);
		pOnCreateResourcesCallback.a();
    }
	
	/**
	 * Loads only the 600 by 90 splash atlas and shows IntroScene; the rest of the assets load in
	 * the populate step's callback, which also frees this atlas.
	 */
	@Override
	public final void a(final org.andengine.f.a_2.b pOnCreateSceneCallback) throws IOException
    {
		LevelManager lm = LevelManager.getInstance();
				
		GameResources gr = GameResources.getInstance();
		
		//load splash texture
		org.andengine.opengl.c.a.a.b.a("gfx/");
		gr.splashAtlas = new org.andengine.opengl.c.a.a.a_2(gr.activity.g_2.i, 600, 90, org.andengine.opengl.c.f.b);
	    gr.splashRegion = org.andengine.opengl.c.a.a.b.a(gr.splashAtlas, gr.activity, "splash.png");
		gr.splashAtlas.f();
		
		
		lm.introScene = new IntroScene();
		
		// currentScene is set before the scene is handed over, so onKeyDown routes keys to the
		// intro scene during the splash.
		lm.currentScene = lm.introScene;		
		pOnCreateSceneCallback.a(lm.introScene);
    }
	/**
	 * Registers g_2.a(new org.andengine.c.g.c()) and a handler built with 2.0f, false and the
	 * preload callback, then reports completion right after registering, without waiting for the
	 * preload to run.
	 */
	@Override
	public final void a(final org.andengine.f.a_2.c pOnPopulateSceneCallback) throws IOException
    {
        g_2.a(new org.andengine.c.g.c());	
        g_2.a(new org.andengine.b.b.b.b(2.0f, 
        				                      false, 
        				                      new org.andengine.b.b.b.a_2() {
			@Override
			public final void a(org.andengine.b.b.b.b pScene) {
				// Removing the handler first keeps the callback from firing again while the long
				// preload below runs.
				g_2.b(pScene);//unregister timer
				
				//PRELOAD RESOURCES
				LevelManager lm = LevelManager.getInstance();
				
				GameResources gr = GameResources.getInstance();
				
				// The loading font gets its own 512 by 256 atlas at size 70.0f and is ready before
				// LoadingScene is built further down.
				org.andengine.opengl.a.b.a("font/");
				org.andengine.opengl.c.a.a.a_2 loadingFontAtlas = new org.andengine.opengl.c.a.a.a_2(gr.activity.g_2.i, 
		                512, 
		                256, 
		                org.andengine.opengl.c.f.f);
				gr.loadingFont = org.andengine.opengl.a.b.a(gr.activity.g_2.j, 
		                loadingFontAtlas, 
		                gr.activity.getAssets(), 
		                "font.ttf", 
		                70.0f, 
		                2.0f);
				gr.loadingFont.c();
				org.andengine.opengl.c.a.a.b.a("gfx/");
				
				// Both backgrounds share one 1024 by 1024 atlas; if the first call in the try
				// throws, the second is skipped and only a stack trace is printed.
				gr.backgroundAtlas = new org.andengine.opengl.c.a.a.c(gr.activity.g_2.i, 1024, 1024, org.andengine.opengl.c.f.b);
				gr.backgroundRegion = org.andengine.opengl.c.a.a.b.a(gr.backgroundAtlas, gr.activity, "background.png");
			    gr.loadingBackgroundRegion = org.andengine.opengl.c.a.a.b.a(gr.backgroundAtlas, gr.activity, "loading_background.png");
			    
				try {
					gr.backgroundAtlas.a(new org.andengine.opengl.c.a.b.a.a_2(0, 0));
					gr.backgroundAtlas.f();
				} catch (org.andengine.opengl.c.a.b.a.b.a_2 e) {
					e.printStackTrace();
				}
				
				/** Sound / Music**/
				GameResources sgr = GameResources.getInstance();
				// All sounds and music load in a single try: an IOException on any file leaves
				// that field and every later field in this block unassigned, and the menu is still
				// shown afterwards.
				org.andengine.a.c.b.a("mfx/");
				try {					
					org.andengine.a.b.b.a("mfx/");
					sgr.menuMusic = org.andengine.a.b.b.a(sgr.engine.d(), sgr.activity, "menu_music.mp3");
					sgr.menuMusic.a(true);		
					sgr.clickSound = org.andengine.a.c.b.a(sgr.engine.c(), sgr.activity, "click.mp3");
					sgr.coinSound = org.andengine.a.c.b.a(sgr.engine.c(), sgr.activity, "coin.mp3");
					sgr.jumpSound = org.andengine.a.c.b.a(sgr.engine.c(), sgr.activity, "jump.mp3");
					sgr.jumpWaterSound = org.andengine.a.c.b.a(sgr.engine.c(), sgr.activity, "jump_water.mp3");
					sgr.mushroomSound = org.andengine.a.c.b.a(sgr.engine.c(), sgr.activity, "mushroom_appear.mp3");
					sgr.formSound = org.andengine.a.c.b.a(sgr.engine.c(), sgr.activity, "mushroom_catch.mp3");		
					sgr.transitionSound = org.andengine.a.c.b.a(sgr.engine.c(), sgr.activity, "pipe_enter.mp3");
					sgr.bounceSound = org.andengine.a.c.b.a(sgr.engine.c(), sgr.activity, "trampoline.mp3");
					sgr.trampolineJumpSound = org.andengine.a.c.b.a(sgr.engine.c(), sgr.activity, "trampoline_jump.mp3");	
					sgr.deathSound = org.andengine.a.c.b.a(sgr.engine.c(), sgr.activity, "gameover.mp3");		
					sgr.hitSound = org.andengine.a.c.b.a(sgr.engine.c(), sgr.activity, "hit_block.mp3");
					sgr.blockDestroyedSound = org.andengine.a.c.b.a(sgr.engine.c(), sgr.activity, "block_destroyed.mp3");
					sgr.revertSound = org.andengine.a.c.b.a(sgr.engine.c(), sgr.activity, "player_decrease.mp3");
					sgr.shootSound = org.andengine.a.c.b.a(sgr.engine.c(), sgr.activity, "shot.mp3");
					sgr.killedByBulletSound = org.andengine.a.c.b.a(sgr.engine.c(), sgr.activity, "killed_by_bullet.mp3");
					sgr.levelCompleteSound = org.andengine.a.c.b.a(sgr.engine.c(), sgr.activity, "levelclear.mp3");
					sgr.finishSound = org.andengine.a.c.b.a(sgr.engine.c(), sgr.activity, "flag_down.mp3");
					sgr.gemSound = org.andengine.a.c.b.a(sgr.engine.c(), sgr.activity, "diamond.mp3");
					sgr.iceBlockSound = org.andengine.a.c.b.a(sgr.engine.c(), sgr.activity, "ice_block3.mp3");
					sgr.slidingBounceSound = org.andengine.a.c.b.a(sgr.engine.c(), sgr.activity, "sliding_bounce.mp3");	
					sgr.trapSound = org.andengine.a.c.b.a(sgr.engine.c(), sgr.activity, "falling_block.mp3");	
					sgr.balloonSound = org.andengine.a.c.b.a(sgr.engine.c(), sgr.activity, "baloon.mp3");
					sgr.dropSound = org.andengine.a.c.b.a(sgr.engine.c(), sgr.activity, "bird_stone.mp3");
					sgr.explosionSound = org.andengine.a.c.b.a(sgr.engine.c(), sgr.activity, "explosion.mp3");
					sgr.ghostSound = org.andengine.a.c.b.a(sgr.engine.c(), sgr.activity, "ghost.mp3");
					sgr.flyingFishSound = org.andengine.a.c.b.a(sgr.engine.c(), sgr.activity, "flying_fish.mp3");
					sgr.highScoreSound = org.andengine.a.c.b.a(sgr.engine.c(), sgr.activity, "high_score.mp3");
					sgr.hurrySound = org.andengine.a.c.b.a(sgr.engine.c(), sgr.activity, "running_time.mp3");
					sgr.snowmanSound = org.andengine.a.c.b.a(sgr.engine.c(), sgr.activity, "snowman.mp3");
					sgr.bossGroundSound = org.andengine.a.c.b.a(sgr.engine.c(), sgr.activity, "boss2_ground.mp3");
					
					// Each track here except starMusic is followed by a(true), as menuMusic is
					// above.
					sgr.world1Music = org.andengine.a.b.b.a(sgr.engine.d(), sgr.activity, "world1_music.mp3");
					sgr.world1Music.a(true);
					sgr.castleMusic = org.andengine.a.b.b.a(sgr.engine.d(), sgr.activity, "castle_music.mp3");
					sgr.castleMusic.a(true);
					sgr.bossMusic = org.andengine.a.b.b.a(sgr.engine.d(), sgr.activity, "boss_music.mp3");
					sgr.bossMusic.a(true);
					sgr.cloudsBonusMusic = org.andengine.a.b.b.a(sgr.engine.d(), sgr.activity, "clouds_bonus.mp3");
					sgr.cloudsBonusMusic.a(true);
					sgr.waterBonusMusic = org.andengine.a.b.b.a(sgr.engine.d(), sgr.activity, "water_bonus.mp3");
					sgr.waterBonusMusic.a(true);
					sgr.undergroundBonusMusic = org.andengine.a.b.b.a(sgr.engine.d(), sgr.activity, "underground_bonus.mp3");
					sgr.undergroundBonusMusic.a(true);
					sgr.starMusic = org.andengine.a.b.b.a(sgr.engine.d(), sgr.activity, "star_bonus.mp3");				
				} 
				catch (IOException e) {		
					e.printStackTrace();
				}
				/** FONTS */
				GameResources fgr = GameResources.getInstance();
				
				org.andengine.opengl.a.b.a("font/");
				// The big and small fonts each get a 1024 by 256 atlas and use font.ttf at sizes
				// 70.0f and 40.0f; plainFont uses the four-argument form with its own 512 by 256
				// atlas.
				org.andengine.opengl.c.a.a.a_2 bigFontAtlas = new org.andengine.opengl.c.a.a.a_2(fgr.activity.g_2.i, 
		                1024, 
		                256, 
		                org.andengine.opengl.c.f.b);
				org.andengine.opengl.c.a.a.a_2 smallFontAtlas = new org.andengine.opengl.c.a.a.a_2(fgr.activity.g_2.i, 
		                1024, 
		                256, 
		                org.andengine.opengl.c.f.b);
				
				fgr.bigFont = org.andengine.opengl.a.b.a(fgr.activity.g_2.j, 
		                bigFontAtlas, 
		                fgr.activity.getAssets(), 
		                "font.ttf", 
		                70.0f, 
		                2.0f);
				fgr.smallFont = org.andengine.opengl.a.b.a(fgr.activity.g_2.j, 
		                smallFontAtlas, 
		                fgr.activity.getAssets(), 
		                "font.ttf", 
		                40.0f, 
		                1.0f);
				fgr.bigFont.c();
				
				fgr.smallFont.c();
				org.andengine.opengl.c.a.a.a_2 plainFontAtlas = new org.andengine.opengl.c.a.a.a_2(fgr.activity.g_2.i, 
		                512, 
		                256, 
		                org.andengine.opengl.c.f.f);	
				
				fgr.plainFont = org.andengine.opengl.a.b.a(fgr.activity.g_2.j, 
		                                           plainFontAtlas, 
		                                           fgr.activity.getAssets(), 
		                                           "font.ttf");				
				fgr.plainFont.c();	
				
				
				GameResources mgr = GameResources.getInstance();
				// Menu regions share one 1024 by 1024 atlas; when its try fails,
				// org.andengine.g.d.a_2.b() is called instead of printing a trace, and the buttons
				// atlas below does the same.
				mgr.menuAtlas = new org.andengine.opengl.c.a.a.c(mgr.activity.g_2.i, 1024, 1024, org.andengine.opengl.c.f.b);
				
				/** Setup Menu */
				org.andengine.opengl.c.a.a.b.a("gfx/menu/");
				
				mgr.soundAdjustScreenRegion = org.andengine.opengl.c.a.a.b.a(mgr.menuAtlas, mgr.activity, "sound_adjust_screen.png");   
				mgr.playBigRegion = org.andengine.opengl.c.a.a.b.a(mgr.menuAtlas, mgr.activity, "play_big.png"); 
				mgr.menuExitRegion = org.andengine.opengl.c.a.a.b.a(mgr.menuAtlas, mgr.activity, "menu_exit.png");
				mgr.menuEffectsRegion = org.andengine.opengl.c.a.a.b.a(mgr.menuAtlas, mgr.activity, "menu_effects.png", 1, 1);
				mgr.menuSoundRegion = org.andengine.opengl.c.a.a.b.a(mgr.menuAtlas, mgr.activity, "menu_sound.png");
	
				mgr.sliderButtonRegion = org.andengine.opengl.c.a.a.b.a(mgr.menuAtlas, mgr.activity, "slider_button.png", 2, 1);
				try {
					mgr.menuAtlas.a( new org.andengine.opengl.c.a.b.a.a_2(1,  1));
					mgr.menuAtlas.f();
				} catch (org.andengine.opengl.c.a.b.a.b.a_2 e) {
					org.andengine.g.d.a_2.b();
				}	
				
				GameResources btngr = GameResources.getInstance();
				btngr.buttonsAtlas = new org.andengine.opengl.c.a.a.c(btngr.activity.g_2.i, 1024, 512, org.andengine.opengl.c.f.b);
				/** Setup Buttons */
				org.andengine.opengl.c.a.a.b.a("gfx/");
				
				btngr.confirmButtonRegion = org.andengine.opengl.c.a.a.b.a(btngr.buttonsAtlas, btngr.activity, "button_confirm.png", 2, 1);
				btngr.cancelButtonRegion = org.andengine.opengl.c.a.a.b.a(btngr.buttonsAtlas, btngr.activity, "button_cancel.png", 2, 1);
				btngr.achievementsButtonRegion = org.andengine.opengl.c.a.a.b.a(btngr.buttonsAtlas, btngr.activity, "achievements_button.png", 3, 1);
				btngr.leaderboardsButtonRegion = org.andengine.opengl.c.a.a.b.a(btngr.buttonsAtlas, btngr.activity, "leaderboards_button.png", 3, 1);
				btngr.storeButtonRegion = org.andengine.opengl.c.a.a.b.a(btngr.buttonsAtlas, btngr.activity, "store_button.png", 2, 1);
				btngr.storeSmallButtonRegion = org.andengine.opengl.c.a.a.b.a(btngr.buttonsAtlas, btngr.activity, "storeSmall_button.png", 2, 1);
				
				btngr.storeIconsRegion = org.andengine.opengl.c.a.a.b.a(btngr.buttonsAtlas, btngr.activity, "store_icons.png", 5, 2);
				btngr.buyButtonRegion = org.andengine.opengl.c.a.a.b.a(btngr.buttonsAtlas, btngr.activity, "buy_button.png", 1, 2);

				try {
					btngr.buttonsAtlas.a( new org.andengine.opengl.c.a.b.a.a_2(1,  1));
					btngr.buttonsAtlas.f();
				} catch (org.andengine.opengl.c.a.b.a.b.a_2 e) {
					org.andengine.g.d.a_2.b();
				}
				
				// Menu textures load before MainMenuScene is constructed, and LoadingScene is
				// built only after the loading font and backgrounds above exist; setScene then
				// replaces IntroScene as the shown scene.
				lm.loadMenuTextures();
				lm.menuScene = new MainMenuScene();//Main Menu
			    lm.loadingScene = new LoadingScene();//Loading Scene
			    //show menu
			    lm.setScene(lm.menuScene);
			    
			    // The client connects only with Play enabled and a network up; otherwise it stays
			    // unconnected for now, and once onConnected is reached the times-played score is
			    // submitted.
			    if (!GameResources.getInstance().googlePlayDisabled && 
			    	 GameResources.getInstance().activity.isNetworkAvailable()) { 
		    		   GameResources.getInstance().googleApiClient.connect();
		    	}
			    // setSocialBarVisible(true) checks the network again on the UI thread, so the bar
			    // stays hidden when offline.
			    GameResources.getInstance().activity.setSocialBarVisible(true);
			    
			    //release splash and scene
				GameResources egr = GameResources.getInstance();
				// The splash is released only after the menu has replaced the intro scene; its
				// references are nulled so they can be collected, and introScene is disposed and
				// cleared last.
				egr.splashAtlas.g();
				egr.splashRegion = null;
				egr.splashAtlas = null;
				System.gc();
				lm.introScene.disposeScene();
				lm.introScene = null;
			}
        }));

        pOnPopulateSceneCallback.a();
    }
	/**
	 * Tears down the ad view and calls com.facebook.a.a_2.b(this), then System.exit(0) ends the
	 * process.
	 */
	@Override
	protected void onDestroy()
	{
		destroyAdView();
		com.facebook.a.a_2.b(this);
		System.exit(0);
		super.onDestroy();
	}


	/**
	 * Can be called repeatedly: a null adView is skipped, and the field is cleared either way.
	 */
	public final void destroyAdView()
	{
		if(adView != null)
			adView.destroy();
		adView = null;
	}
	/**
	 * Returns true only when there is an active network that reports connected; no active network
	 * gives false. Used before connecting the client and before showing the social bar.
	 */
	public final boolean isNetworkAvailable() {
	    ConnectivityManager connectivityManager 
	          = (ConnectivityManager) getSystemService(
	        		  Context.CONNECTIVITY_SERVICE);
	    NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
	    return activeNetworkInfo != null && activeNetworkInfo.isConnected();
	}
	
	@Override
	protected void onStart() {
	    super.onStart();
	    adsController = new AdsController(this);
	}
	@Override
	protected void onStop() {
	    GoogleAnalytics.getInstance(this).reportActivityStop(this);
	    super.onStop();
	}
	/**
	 * Ignores failures while a resolution is in progress; otherwise it resolves only when sign-in
	 * was requested or for the first automatic attempt. Both flags are cleared first, so a repeat
	 * failure is not resolved again automatically, and the helper's return value becomes
	 * resolvingError.
	 */
	@Override
    public void onConnectionFailed(ConnectionResult result) {
    	new StringBuilder().append("onConnectionFailed() called, result: ").append(result);
        if (resolvingError) {
            return;
        } else if (signInRequested || autoResolveError) {
            autoResolveError = false;
            signInRequested = false;
            resolvingError = com.google.a.a.a.a_2.a(this, googleApiClient, result,
                    "Other error");
        }
    }
	/**
	 * Checks isConnected before submitting; submitTimesPlayed checks it again, so it can also be
	 * called on its own.
	 */
	@Override
	public void onConnected(Bundle arg0) {
		if (googleApiClient.isConnected()) {
			submitTimesPlayed();
		}
	}
	/**
	 * Connects again at once after a suspension, without the Play and network checks the preload
	 * applies.
	 */
	@Override
	public void onConnectionSuspended(int arg0) {
		googleApiClient.connect();
		
	}
	/**
	 * Submits the count stored under timesPlayedGP in the play_games preferences, 0 when absent,
	 * to the leaderboard named by R.string.leaderboard_times_played. It reads the preferences
	 * through GameResources' activity rather than the playGamesPrefs field, which opens the same
	 * file.
	 */
	private void submitTimesPlayed()
	{
		//times played leaderboard
		if (googleApiClient.isConnected()) {
			
			SharedPreferences prefs = GameResources.getInstance().activity.getSharedPreferences(
                    "play_games", Context.MODE_PRIVATE);
			Games.Leaderboards.submitScore(googleApiClient, 
					getString(R.string.leaderboard_times_played), prefs.getInt("timesPlayedGP", 0));
		}
	}
/**
 * Builds the content view: a full-size FrameLayout holding h with margin parameters from
 * org.andengine.f.a.b.i(), with the social bar added second so FrameLayout draws it on top. The
 * com.facebook calls run first, before the like button is created.
 */
@Override
protected final void c()
{
	l.a(getApplicationContext());
	callbackManager = new com.facebook.b.f();
	com.facebook.a.a_2.a(this);
	
	this.h = new org.andengine.opengl.e.e(this);
	this.h.a(this.g_2, this);
	final FrameLayout.LayoutParams adParams2 = new FrameLayout.LayoutParams((ViewGroup.MarginLayoutParams) org.andengine.f.a.b.i());
	FrameLayout fl = new FrameLayout(this);
    final FrameLayout.LayoutParams frameLayoutLayoutParams = new FrameLayout.LayoutParams(
                                                          FrameLayout.LayoutParams.FILL_PARENT,
                                                          FrameLayout.LayoutParams.FILL_PARENT);
    DisplayMetrics metrics = new DisplayMetrics();
	getWindowManager().getDefaultDisplay().getMetrics(metrics);
	
    //social bar
    socialBarLayout = new FrameLayout(this);
    FrameLayout.LayoutParams socialBarLayoutParams = new FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.WRAP_CONTENT,
            FrameLayout.LayoutParams.WRAP_CONTENT);
    socialBarLayoutParams.gravity = Gravity.LEFT;
    // Margins scale with screen density: at density 2.0 the bar sits 30 px from the left and 14 px
    // from the top, and each button in the column gets 16 px above it.
    socialBarLayoutParams.leftMargin = (int)(15 * metrics.density);
    socialBarLayoutParams.topMargin = (int)(7 * metrics.density);
    LinearLayout buttonLayout = new LinearLayout(this);
    buttonLayout.setOrientation(LinearLayout.VERTICAL);
    buttonLayout.setGravity(Gravity.LEFT);
    LinearLayout.LayoutParams linearLayoutParams
            = 
            new LinearLayout.LayoutParams(
            		LinearLayout.LayoutParams.WRAP_CONTENT,
            		LinearLayout.LayoutParams.WRAP_CONTENT);
    
    linearLayoutParams.gravity = Gravity.LEFT;
    linearLayoutParams.leftMargin = 0;
    linearLayoutParams.topMargin = (int)(8 * metrics.density);
    
    socialBarLayout.addView(buttonLayout);
    shareButton = new ImageButton(this);
    
    shareButtonParams = 
            new LinearLayout.LayoutParams( 
            		0,
            		0);
    shareButtonParams.topMargin = (int)(8 * metrics.density);
    shareButton.setImageResource(R.drawable.share_button);
    shareButton.setBackgroundColor(Color.TRANSPARENT);
    shareButton.setScaleType(ImageView.ScaleType.FIT_START);
    shareButton.setPadding(0,0, (int)(4 * metrics.density),(int) (4 * metrics.density));
    // Sends a plain-text message through the system chooser, whose title is "Ok".
    shareButton.setOnClickListener(new View.OnClickListener(){
		@Override
		public void onClick(View arg0) {
			String message="Lets play 8 in 1 Pixel Run on Android! Jump, Run and Collect Coins!";
			Intent intent = new Intent(Intent.ACTION_SEND);
			intent.setType("text/plain");
			intent.putExtra(Intent.EXTRA_TEXT,message);
			startActivity(Intent.createChooser(intent,"Ok"));
		}   
    });
    //Facebook like button
    likeButton = new com.facebook.share.a.b(this){
    	@Override
		protected void a() {
    		if(BuildConfig.DEBUG) Toast.makeText(GameActivity.this, "[DEBUG] Please login with facebook first!", Toast.LENGTH_LONG).show();
		}
    };
    likeButton.setLikeViewStyle(com.facebook.share.a.b.g.BUTTON);
    likeButton.setAuxiliaryViewPosition(com.facebook.share.a.b.a_2.INLINE);
    likeButton.a(
    		getString(R.string.facebook_like_button_url),
            com.facebook.share.a.b.e.OPEN_GRAPH);
    //G+
    try
    {
        plusOneButton = new PlusOneButton(this);
        plusOneButton.setSize(3);//standard size
        plusOneButton.setAnnotation(1);
	}
    catch(Exception ex)
    {
    	
    }
    // plusOneButton joins the column only when Play is enabled and its construction succeeded, and
    // then always above the like button, which is added in every case.
    if (!GameResources.getInstance().googlePlayDisabled 
    		&& plusOneButton != null) {
     
    	buttonLayout.addView(plusOneButton, linearLayoutParams);
    }
    
    buttonLayout.addView(likeButton, linearLayoutParams);
    fl.addView(h, adParams2);
    fl.addView(socialBarLayout, socialBarLayoutParams);
    // The bar starts hidden; the preload callback calls setSocialBarVisible(true) once the menu is
    // up.
    socialBarLayout.setVisibility(View.GONE);
    this.setContentView(fl, frameLayoutLayoutParams);     
    
    
}

/**
 * Runs the change through runOnUiThread, since Android views may only be changed on the UI thread
 * and this method is also called from the preload callback. Showing needs a network at the moment
 * the runnable runs, and hiding skips the call when the bar is already GONE.
 */
public final void setSocialBarVisible(final boolean visible) {
	runOnUiThread(new Runnable() {
        @Override public final void run() {
           if(visible)
           {
        	   if(isNetworkAvailable()) socialBarLayout.setVisibility(View.VISIBLE);
           }
           else
           {
        	   if(socialBarLayout.getVisibility() != View.GONE)
           			socialBarLayout.setVisibility(View.GONE);
           }
        }
	});
}
}
