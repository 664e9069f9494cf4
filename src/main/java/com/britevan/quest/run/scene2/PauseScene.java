/*
 * Builds the pause overlay in its constructor: a screen-sized background, the pause label, and six
 * touch sprites on one layer that handle resume, restart, quit to level select, achievements,
 * leaderboards and an in-pause level picker. The sprite handlers reach back into the shared
 * GameResources, the paused GameScene, the camera and the engine kept in the fields. Resume,
 * restart and quit act on the f() event, and their e() event only plays the click sound.
 */
package com.britevan.quest.run.scene2;

import com.google.android.gms.games.Games;
import com.britevan.quest.run.R;
import com.britevan.quest.run.c.GameResources;
import com.britevan.quest.run.c.LevelManager;

import org.andengine.c.f.b_2;

public final class PauseScene extends org.andengine.c.c.e {

    org.andengine.b.a.a_2 camera;
    GameResources game;
    org.andengine.opengl.d.e vertexBufferManager;
    GameScene gameScene;
    org.andengine.b.a_2 engine;
    int level;
    org.andengine.a.b.a_2 music;

	public PauseScene(final org.andengine.b.a.a_2 pCamera, GameResources pGame,
			final org.andengine.opengl.d.e pVertexBufferManager, final GameScene gameScene,
			final org.andengine.b.a_2 pEngine, int level,
			org.andengine.a.b.a_2 pMusic) {

		this.camera = pCamera;
		this.game = pGame;
		this.vertexBufferManager = pVertexBufferManager;
		this.gameScene = gameScene;
		this.engine = pEngine;
		this.level = level;

		// The ad view is shown whenever a pause overlay is built.
		GameResources.getInstance().activity.adsController.show();
    	
		aK = false;
        org.andengine.c.a_2 pauseLayer = new org.andengine.c.a_2();
        
        pauseLayer.b(pCamera.m(), pCamera.n());
        pauseLayer.h(0);
        
		float x = game.screenWidth;		
		float y = game.screenHeight;
		
		// The background spans screenWidth by screenHeight from the layer origin.
		org.andengine.c.b.b background = new org.andengine.c.b.b(0, 0, x, y, pVertexBufferManager);
		background.a(org.andengine.g.a.c.a_2.b_3);
		background.h(0.5f);
		
		pauseLayer.c(background);

		final b_2 pauseText = new b_2(0, 0, game.bigFont,
				game.activity.getString(R.string.pause), pVertexBufferManager);

		pauseLayer.c(pauseText);

	    // The three action sprites sit in a row at y -250, at x -200, 0 and 200 relative to the
	    // layer.
	    org.andengine.c.e.c resumeSprite = new org.andengine.c.e.c(-200,
	    		-250, game.resumeRegion, pVertexBufferManager) {
	    	public boolean a(final org.andengine.e.b.a_2 pSceneTouchEvent, 
	    			final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
	    		super.a(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);

	    		if(pSceneTouchEvent.f()) {
	    			
	    			game.disposeScene(PauseScene.this);
	    			gameScene.resume();
	    			// The overlay is disposed and the game scene resumed before camera.o gets
	    			// c(0f) and the music calls run.
	    			camera.o.c(0f);
	    			
	    			if(music != null)
	    				music.g();
                	
                	if(game.secondaryMusicPlaying) {
                		try {
    		    			// Exceptions from the secondary track are swallowed, so a failure
    		    			// there still leaves the game resumed.
    		    			game.secondaryMusic.g();
                		} catch (Exception e) {
                			
                		}


                	}	
	    		}
	    		else if(pSceneTouchEvent.e()) {
            		if(game.clickSound != null)
            			game.clickSound.e();
	    		}

	    		return super.a(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);

	    	}
	    };

	    org.andengine.c.e.c restartSprite = new org.andengine.c.e.c(0,
	    		-250, game.restartRegion, pVertexBufferManager) {
	    	public boolean a(final org.andengine.e.b.a_2 pSceneTouchEvent, 
	    			final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
	    		super.a(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);

	    		if(pSceneTouchEvent.f()) {
		    		// The camera is reset to 1200 by 704 centered at (600, 352) before the level
		    		// reloads, so the reloaded level starts from that view.
		    		pCamera.a(0, 1200, 704);
		    		pCamera.p = null;
		    		pCamera.a(600, 352);
		    		
    				// The game scene is disposed before this overlay, and paused is cleared before
    				// reloadLevel rebuilds the same level number.
    				gameScene.dispose();
	    			game.disposeScene(PauseScene.this);
	    			game.paused = false;
	    			
	    			LevelManager.getInstance().reloadLevel(PauseScene.this.engine, level);
	    		}
	    		else if(pSceneTouchEvent.e()) {
            		if(game.clickSound != null)
            			game.clickSound.e();
	    		}

	    		return super.a(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
	    		
	    	}

	    };

	    // QUIT
		org.andengine.c.e.c quitSprite = new org.andengine.c.e.c(200,
	    		-250, game.menuRegion, pVertexBufferManager) {
	    	public boolean a(final org.andengine.e.b.a_2 pSceneTouchEvent, 
	    			final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
	    		super.a(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);

	    		if(pSceneTouchEvent.f()) {
			    	
	            	// Same camera reset as restart, but with the a(null) call first and centered
	            	// at y 240.
	            	camera.a((org.andengine.b.a.a.a_2) null);
			    	camera.a(0, 1200, 704);
			    	camera.p = null;
			    	camera.a(600, 240);
			    	
			    	// World index from the 1-based level with 20 levels per world: levels 1 to 20
			    	// give 0, and level 35 gives 34 / 20 = 1.
			    	game.selectedWorld = (level - 1) / 20;
			    	
			    	GameResources.getInstance().doNothing();
			    	
					gameScene.dispose();
	    			game.disposeScene(PauseScene.this);
	    			game.paused = false;
	    			// levelSelected is set before openLevelSelect runs.
	    			game.levelSelected = true;
	    			
	    			LevelManager.getInstance().openLevelSelect(engine);
	    		}
	    		else if(pSceneTouchEvent.e()) {
            		if(game.clickSound != null)
            			game.clickSound.e();
	    		}

	    		return super.a(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
	    		
	    	}
	    };

	    // When socialHidden is set, this sprite and the leaderboards one move to x -1000 but are
	    // still passed to a() below.
	    org.andengine.c.e.c achievementsSprite = new org.andengine.c.e.c(game.socialHidden ? -1000 : -120, 250, game.achievementsButtonRegion, pVertexBufferManager) {      
	        boolean pressed = false;
	        
	    	public boolean a(final org.andengine.e.b.a_2 pSceneTouchEvent, 
	    			final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
	    		super.a(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
				
				if(pSceneTouchEvent.e()) {
		    		if(game.clickSound != null)
	            		GameResources.getInstance().clickSound.e();
					pressed = true;
				}
				else if(pSceneTouchEvent.f()) {		
					// Actions fire only on release after a press on this sprite, so a drag that
					// starts elsewhere does nothing; the release uses up the press.
					if(pressed) {
						pressed = false;
		    			// If the client is not connected, connect() is started and the user must
		    			// tap again; 1234567 is the request code for the result.
		    			if(GameResources.getInstance().googleApiClient.isConnected()) {
		    				GameResources.getInstance().activity.startActivityForResult(Games.Achievements.getAchievementsIntent(game.googleApiClient), 1234567);
		    			}
		    			else {
	    					GameResources.getInstance().googleApiClient.connect();
		    			}
					}
				}
				
				// Returns true for every event, so touches on this sprite are always consumed.
				return true;
	        }
	    };
	    
	    // Uses the same press-then-release rule as the achievements button, with 123456 as the
	    // request code.
	    org.andengine.c.e.c leaderboardsSprite = new org.andengine.c.e.c(game.socialHidden ? -1000 : 0, 250, game.leaderboardsButtonRegion, pVertexBufferManager) {      
	        boolean pressed = false;
	        
	    	public boolean a(final org.andengine.e.b.a_2 pSceneTouchEvent, 
	    			final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
	    		super.a(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
				
				if(pSceneTouchEvent.e()) {
		    		if(game.clickSound != null)
	            		GameResources.getInstance().clickSound.e();
					pressed = true;
				}
				else if(pSceneTouchEvent.f()) {
					if(pressed) {
						pressed = false;
						if(game.googleApiClient.isConnected())
							game.activity.startActivityForResult(Games.Leaderboards.getAllLeaderboardsIntent(game.googleApiClient), 123456);
		    			else
		    				game.googleApiClient.connect();
		    			
					}
				}
				
				return true;
	        }
	    };

		// With social buttons hidden this moves to x 0, the center of the top row; otherwise it
		// sits at 120 beside them.
		org.andengine.c.e.c levelSelectSprite = new org.andengine.c.e.c(game.socialHidden ? 0 : 120, 250, game.levelsButtonRegion, pVertexBufferManager) {      
	        boolean pressed = false;
	        
	    	public boolean a(final org.andengine.e.b.a_2 pSceneTouchEvent, 
	    			final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
	    		super.a(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
				
				if(pSceneTouchEvent.e()) {
		    		if(game.clickSound != null)
	            		GameResources.getInstance().clickSound.e();
					pressed = true;
				}
				else if(pSceneTouchEvent.f()) {
					if(pressed) {
						pressed = false;
						// The level picker opens from this overlay, with the world index computed
						// as in quit, (level - 1) / 20.
						PauseScene.this.a(new LevelSelectScene2(camera, game, vertexBufferManager,
								PauseScene.this, engine, false, (level - 1) / 20, null, false), false, true, true);
					}
				}
				
				return true;
	        }
	    };
		
	    achievementsSprite.g(0.6f);
	    leaderboardsSprite.g(0.6f);
	    levelSelectSprite.g(0.6f);
	    
	    pauseLayer.c(achievementsSprite);
	    pauseLayer.c(leaderboardsSprite);
	    pauseLayer.c(levelSelectSprite);
	    
		// Each sprite is passed to this scene's a() as well as added to pauseLayer.
		a((org.andengine.c.c.d) achievementsSprite);
		a((org.andengine.c.c.d) leaderboardsSprite);
		a((org.andengine.c.c.d) levelSelectSprite);
	    
		a((org.andengine.c.c.d) resumeSprite);
		a((org.andengine.c.c.d) restartSprite);
		a((org.andengine.c.c.d) quitSprite);
		
		pauseLayer.c(resumeSprite);
		pauseLayer.c(restartSprite);
		pauseLayer.c(quitSprite);
		
		aL = true;
		c(pauseLayer);

		pauseLayer.a(new org.andengine.c.a.a_2(1, 0, 1));
	
		// Assigned after the handlers are created; they read the field only when touched, so they
		// see this value.
		this.music = pMusic;
	}

}
