/*
 * Sets up the main menu: initScene records the install date and launch count for the rating
 * prompt, builds the background, the three-button menu and ten coin sprites, stores sound defaults
 * and applies them to the engine, starts the menu music and creates the shared countdown scene.
 * The scene registers itself as the menu's listener, so every button tap reaches a(pMenuItem),
 * which switches on the item id given in buildMenu. Dialogs and rating calls are posted to the UI
 * thread because Android views must be created there.
 */
package com.britevan.quest.run.scene2;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.view.KeyEvent;

import com.britevan.quest.run.base.BaseScene;
import com.britevan.quest.run.base.CookieNotice;
import com.britevan.quest.run.c.GameResources;
import com.britevan.quest.run.c.LevelManager;
import com.britevan.quest.run.scene.OptionsScene;

import java.lang.ref.WeakReference;
import java.util.Date;
import java.util.Random;

import org.andengine.c.a.n;
import org.andengine.c.a.o;
import org.andengine.c.a.p;

public final class MainMenuScene extends BaseScene implements org.andengine.c.c.b.a_2.a_3 {

	@Override
	public int getSceneId() {
		return LevelManager.SceneType.MAIN_MENU;
	}

	private org.andengine.c.c.b.a_2 menu;

	@Override
	public void initScene() {
        // Configure the rating prompt and record this launch
        a.a.a.a_2 rating = a.a.a.a_2.a((Context) GameResources.getInstance().activity);
        rating.c = 0;
        rating.d = 3;
        rating.e_2 = 2;
        rating.b_3.a_5 = true;
        rating.f_2 = false;
        a.a.a.d clickListener = new a.a.a.d() {};
        rating.b_3.q = new WeakReference<>(clickListener);
        // A stored 0 means no install date yet, so the current time is written once and kept on
        // later launches.
        if (rating.a_5.getSharedPreferences("android_rate_pref_file", 0).getLong("android_rate_install_date", 0L) == 0L) {
            SharedPreferences.Editor installEditor = a.a.a.e.a(rating.a_5);
            installEditor.putLong("android_rate_install_date", new Date().getTime());
            installEditor.apply();
        }
        Context ratingContext = rating.a_5;
        // The launch counter is read, incremented and written back on every initScene; 4 stored
        // launches become 5.
        int launchTimes = a.a.a.e.c(rating.a_5) + 1;
        SharedPreferences.Editor launchEditor = a.a.a.e.a(ratingContext);
        launchEditor.putInt("android_rate_launch_times", launchTimes);
        launchEditor.apply();
   
        GameResources.getInstance().activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
            	a.a.a.a_2.a(GameResources.getInstance().activity);
            }

        });
		
		aL = true;

		// The 1200 by 704 background is centered at (600, 352), matching the camera size used
		// elsewhere.
		c(new org.andengine.c.e.e( 600,
				352, 1200, 704, game.backgroundRegion, vbom) {
            @Override
            protected void b(final org.andengine.opengl.util.c pGLState, final org.andengine.b.a.b pVertexBufferObjectManager) {
            	super.b(pGLState, pVertexBufferObjectManager);
                pGLState.c();
            };
    	});
		buildMenu();

        textureManager.p = null;
        soundPrefs = GameResources.getInstance().activity.getSharedPreferences("sound", Activity.MODE_PRIVATE);
        
        // firstStart is incremented and committed on every visit to the menu, not only the first.
        soundPrefs.edit().putInt("firstStart", soundPrefs.getInt("firstStart", 0) + 1).commit();

        // -100 marks a missing key. A missing or negative volume is replaced with 0.2 for music
        // and 1 for effects, so the reads below always get a value of zero or more and their
        // fallback of 1 is not used.
        if(soundPrefs.getFloat("sound_music", -100) < 0) {
        	soundPrefs.edit().putFloat("sound_music", 0.2f).commit();
        }

        if(soundPrefs.getFloat("sound_effects", -100) < 0) {
        	soundPrefs.edit().putFloat("sound_effects", 1f).commit();
        }
				
        GameResources.getInstance().engine.d().a(soundPrefs.getFloat("sound_music", 1));
        GameResources.getInstance().engine.c().a(soundPrefs.getFloat("sound_effects", 1));
        
        if (game.showCongrats) {
        	// An AlertDialog must be built on the UI thread, so the congratulation message is
        	// posted there; its OK button only cancels it.
        	game.activity.runOnUiThread(new Runnable() {
				
				@Override
				public void run() {
		    		AlertDialog.Builder alert = new AlertDialog.Builder(game.activity);
		        	alert.setTitle("Congrats!");
		        	alert.setMessage(game.congratsMessage);
		        	alert.setPositiveButton("OK", new DialogInterface.OnClickListener() {
					    public void onClick(DialogInterface dialog, int whichButton) {
					      dialog.cancel();
					    }
					  });
		        	alert.show();
					
				}
			});
		}
        
        CookieNotice notice = new CookieNotice(game.activity);
        
        music = GameResources.getInstance().menuMusic;
        
        if(music != null) {
	        // e() is called only when k() returns false.
	        if(!music.k()) {
	        	music.e();
	        }
        }
        
        facebookPrefs = activity.getSharedPreferences("facebook", Activity.MODE_PRIVATE);
        
        // A new countdown scene is stored in GameResources on every menu visit, replacing any
        // earlier one.
        GameResources.getInstance().countdownScene = new CountdownScene(game, vbom);
        
        SharedPreferences googlePrefs;
        googlePrefs = GameResources.getInstance().activity.getSharedPreferences("play_games", Activity.MODE_PRIVATE);
        // timesPlayedGP in the play_games preferences is incremented on each menu visit.
        googlePrefs.edit().putInt("timesPlayedGP", googlePrefs.getInt("timesPlayedGP", 0) + 1).commit();
	}

	@Override
	public void onBackKeyPressed() {
        // Back on the main menu removes the ad view and then ends the whole process; nothing
        // after exit runs.
        game.activity.destroyAdView();
        System.exit(0);
	}

	@Override
	public void disposeScene() {
		
	}

	@Override
	public boolean handleKey(int key, KeyEvent event) {
		return false;
    }

	/**
	 * Only playAction, optionsAction and rateAction get buttons in buildMenu, but the switch also
	 * handles the other ids.
	 */
	private final int playAction = 0, noAction = 1, rateAction = 2,
		optionsAction = 3, marketAction = 4, exitAction = 5, developerAction = 6;
	
	@Override
	public boolean a(org.andengine.c.c.b.b.a_2 pMenuItem) {

    	if(game.clickSound != null)
    		game.clickSound.e();

        // b() returns the id passed to the item's constructor in buildMenu. Unknown ids fall to
        // default and return false, leaving the event unconsumed.
        switch(pMenuItem.b()) {
            case playAction:
            	// Menu textures are unloaded before the level select opens.
            	GameResources.getInstance().unloadMenuTextures();

                LevelManager.getInstance().openLevelSelect(engine);

                return true;
            case noAction:
            	
                return true;
            case optionsAction:
            	// The options scene is given this scene and the menu.
            	a(new OptionsScene(vbom, this, menu));
            	
                return true;
            case marketAction:
				// Opens this app's own store page by package name; startActivity throws
				// ActivityNotFoundException if no app handles market: links.
				Intent marketIntent = new Intent(Intent.ACTION_VIEW, 
						Uri.parse("market://details?id=" + activity.getPackageName()));
	        	activity.startActivity(marketIntent);
            	
	        	return true;
            case rateAction:
                GameResources.getInstance().activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                       
                    	// Fetches the rating object for the activity and calls b with it, on the
                    	// UI thread.
                    	a.a.a.a_2.a((Context) GameResources.getInstance().activity).b(GameResources.getInstance().activity);
                        
                    }

                });
                
	        	return true;
            case developerAction:
	        	Intent storeIntent = new Intent(Intent.ACTION_VIEW, 
	        			Uri.parse("market://search?q=pub:Example+Games"));
	        	activity.startActivity(storeIntent);
	        	
            	return true;
            default:
                return false;
        }
	}
	
    private void buildMenu() {
        
        menu = new org.andengine.c.c.b.a_2(textureManager);

        org.andengine.c.c.b.b.b playSprite = new org.andengine.c.c.b.b.b(playAction, game.playBigRegion,
            vbom);
        org.andengine.c.c.b.b.a_2 playButton = new org.andengine.c.c.b.b.a.b(playSprite);
        
        org.andengine.c.c.b.b.b optionsSprite = new org.andengine.c.c.b.b.b(optionsAction, game.menuSoundRegion,
                vbom);
        org.andengine.c.c.b.b.a_2 optionsButton = new org.andengine.c.c.b.b.a.b(optionsSprite);
        
        org.andengine.c.c.b.b.b rateSprite = new org.andengine.c.c.b.b.b(rateAction, game.menuExitRegion,
                vbom);
        org.andengine.c.c.b.b.a_2 rateButton = new org.andengine.c.c.b.b.a.b(rateSprite);
        
        // Items are added in the order play, options, rate; their positions are set separately
        // below.
        menu.a(playButton);
        menu.a(optionsButton);
        menu.a(rateButton);

        menu.d.a(menu);
        menu.aK = false;

        // All three sit at y 130: play at the center x 600, options 280 to its right and rate 280
        // to its left.
        playButton.b(600, 130);
        optionsButton.b(880, 130);
        rateButton.b(320, 130);
        
        // Registers this scene as the listener, which routes taps to a(pMenuItem).
        menu.c = this;
        
        // Parallel coordinate arrays for the ten coins; the loop bound of 10 must match their
        // length.
        float x[] = {410, 314, 450, 530, 670, 750, 890, 640, 320, 790};
        float y[] = {530, 370, 430, 370, 460, 370, 470, 360, 460, 450};
        
        for(int i = 0; i < 10; i++) {
        	org.andengine.c.e.a_2 coin = new org.andengine.c.e.a_2(x[i], y[i], game.coinRegion, vbom);
        	coin.g(0);
        	c(coin);
        	
            Random gen = new Random ();
            // 1 + nextInt(2) is 1 or 2, and nextFloat() + 1 lies in [1, 2), so dur is in [1, 4);
            // for example 2 * 1.5 = 3.0. It is the first step of each coin's sequence, so the
            // coins start out of step.
            float dur = (float)(1 + gen.nextInt(2)) * (gen.nextFloat() + 1);

            // Each coin's sequence is c(dur), then two o steps of 0.6 each, going from 0 to 0.35
            // and back from 0.35 to 0.
            p fadeModifier = new p(new org.andengine.c.a.h[] {
            	new org.andengine.c.a.c(dur),
            	new org.andengine.c.a.o(0.6f, 0, 0.35f),
            							
            	new o(0.6f, 0.35f, 0, new org.andengine.c.a.h.a_2() {
					public void a(Object pItem) {}
					public void a(org.andengine.g.g.g pShape, Object pItem) {}
            	})
            });
            
        	org.andengine.c.a.i loopModifier = new org.andengine.c.a.i(fadeModifier);
        	
            // dur2 adds instead of multiplying, giving [1, 3); for example 1 + 0.25 = 1.25.
            float dur2 = (1 + gen.nextInt(2)) + gen.nextFloat();
        	
        	n moveMod = new n(0.06f, dur2);
        	
        	// The coin gets two separate modifiers, each wrapped in i: the n built from 0.06 and
        	// dur2, and the three-step sequence.
        	coin.a(new org.andengine.c.a.i(moveMod));
        	coin.a(loopModifier);
        	
        	
        }

        // The menu is passed to a() only after the buttons, the listener and the coins are in
        // place.
        a(menu);        
    }

	private org.andengine.a.b.a_2 music;
	private SharedPreferences soundPrefs;
	private SharedPreferences facebookPrefs;
	private boolean active = true;

	p fadeModifier = null;
}
