/*
 * Builds an overlay menu as one group centred on the camera, holding a full-screen backdrop, the
 * message text and five buttons. Play and back sit in a row at y -250, and achievements,
 * leaderboards and levels sit in a row at y 250. Play disposes the menu and reloads the same
 * level, and back disposes it and opens level select on that level's page. The two social buttons
 * open Games API screens or start a connection, and levels opens LevelSelectScene2 with this menu
 * as its parent. Building the menu shows ads and sets game.menuOpen.
 */
package com.britevan.quest.run.scene2;

import com.google.android.gms.games.Games;
import com.britevan.quest.run.GameActivity;
import com.britevan.quest.run.c.GameResources;
import com.britevan.quest.run.c.LevelManager;

import org.andengine.c.f.b_2;

/**
 * Game-over and time-out menu shown over the level, offering replay, back to level select,
 * leaderboards, achievements and level list.
 */
public final class MenuScene extends org.andengine.c.c.e {
	/**
	 * Kept as fields so the button subclasses and the LevelSelectScene2 built by the levels button
	 * can reach them.
	 */
	org.andengine.b.a.a_2 camera;
	GameResources game;
	org.andengine.opengl.d.e vertexManager;
	GameScene gameScene;
	org.andengine.b.a_2 engine;
	int level;
	private String message;
	
	public MenuScene(org.andengine.b.a.a_2 camera, GameResources game, org.andengine.opengl.d.e vertexManager, GameScene gameScene, org.andengine.b.a_2 engine, int level, String message) {
		super();
		
		this.camera = camera;
		this.game = game;
		this.vertexManager = vertexManager;
		this.gameScene = gameScene;
		this.engine = engine;
		this.level = level;
		this.message = message;
		GameResources.getInstance().activity.adsController.show();
		
		this.game.menuOpen = true;
		GameActivity activity = this.game.activity;
		
		aK = false;
		
		org.andengine.c.a_2 background = new org.andengine.c.a_2();
		// Centres the menu group on the camera's current position.
		background.b(camera.m(), camera.n());
		background.h(0.0f);
		
		float width = this.game.screenWidth;
		float height = this.game.screenHeight;
		
		// Placed at the group's origin, with the screen's width and height.
		org.andengine.c.b.b blank_background = new org.andengine.c.b.b(0f,0f,width,height,vertexManager);
		blank_background.a(org.andengine.g.a.c.a_2.b_3);
		blank_background.h(0.5f);
		
		background.c(blank_background);
		
		// Play sits at x -120 and back at +120; the top row uses -120, 0 and 120 for achievements,
		// leaderboards and levels.
		float padding = 120;
		
		b_2 messageText = new b_2(0f, 0f, this.game.bigFont, message, vertexManager);
		
		background.c(messageText);
		
		org.andengine.c.e.c playButton = new org.andengine.c.e.c(-padding, -250f, game.playButtonRegion, vertexManager) {
			@Override
			public final boolean a(org.andengine.e.b.a_2 pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
				
				super.a(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);

				if (pSceneTouchEvent.f()) {
					
					camera.a(0f, 1200f, 704f);
					camera.p = null;
					camera.a(600f, 352f);
					
					// gameScene is resumed and the menu is disposed before loadLevel runs with the
					// same level number.
					gameScene.resume();
					
					game.disposeScene(MenuScene.this);
					LevelManager.getInstance().loadLevel(engine,level);

				} else if (pSceneTouchEvent.e()) {
					if (game.clickSound != null)
						game.clickSound.e();
				}

				return super.a(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
			}
		};
		
		org.andengine.c.e.c backButton = new org.andengine.c.e.c(+padding, -250f, game.backButtonRegion, vertexManager) {
			@Override
			public final boolean a(org.andengine.e.b.a_2 pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
				
				super.a(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
				
				if (pSceneTouchEvent.f()) {
					
					camera.a((org.andengine.b.a.a.a_2) null);
					camera.a(0f, 1200f, 704f);
					camera.p = null;
					camera.a(600f, 240f);
					// With 20 levels per page, level 20 maps to page 0 and level 21 maps to page
					// 1.
					game.selectedWorld = (level - 1) / 20; // page holding the current level
					
					GameResources.getInstance();
					GameResources.doNothing();
					
					gameScene.resume();
					
					game.disposeScene(MenuScene.this);
					game.playing = false;
					
					LevelManager.getInstance().openLevelSelect(engine);
					
				} else if (pSceneTouchEvent.e()) {
					if (game.clickSound != null)
						game.clickSound.e();
				}

				return super.a(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
			}
		};
		
		float achievementsPadding = -padding;
		float leaderboardPadding = 0;
		float levelSelectPadding = padding;
		
		// With social hidden, achievements and leaderboards move to x -1000, while levels takes
		// the centre slot at 0.
		if (this.game.socialHidden) {
			achievementsPadding = -1000;
			leaderboardPadding = -1000;
			levelSelectPadding = 0;
		}
		
		org.andengine.c.e.c leaderboards = new org.andengine.c.e.c(leaderboardPadding, 250f, game.leaderboardsButtonRegion, vertexManager) {
			
			// Set on the e() event; the f() branch acts only after that, so this button responds
			// only to a touch that reached it with e() first.
			boolean pressed = false;

			@Override
			public final boolean a(org.andengine.e.b.a_2 pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
				
				super.a(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
				
				if (pSceneTouchEvent.e()) {
					if (game.clickSound != null)
						GameResources.getInstance().clickSound.e();
					pressed = true;
				} else if (pSceneTouchEvent.f() && pressed) {
					// When the client is not connected, the tap only calls connect(), so the
					// leaderboard screen needs another tap once connected; 123456 is the request
					// code passed to startActivityForResult.
					if (game.googleApiClient.isConnected())
						game.activity.startActivityForResult(Games.Leaderboards.getAllLeaderboardsIntent(game.googleApiClient),123456);					
					else {
						game.googleApiClient.connect();
					}
				}
				
				// Returns true for every event, unlike play and back, which return the superclass
				// result.
				return true;
			}
		};
		
		org.andengine.c.e.c achievements = new org.andengine.c.e.c(achievementsPadding, 250f, game.achievementsButtonRegion, vertexManager) {
			boolean pressed = false;
			
			@Override
		     public final boolean a(org.andengine.e.b.a_2 pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
				
				super.a(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
				
				if (pSceneTouchEvent.e())  {
					if (game.clickSound != null)
						GameResources.getInstance().clickSound.e();
					pressed = true;
				} else if (pSceneTouchEvent.f() && pressed) {
					// Follows the same flow as leaderboards, with the achievements intent and
					// request code 1234567.
					if (GameResources.getInstance().googleApiClient.isConnected())
						GameResources.getInstance().activity.startActivityForResult(Games.Achievements.getAchievementsIntent(game.googleApiClient),1234567);					
					else 
						GameResources.getInstance().googleApiClient.connect();
				}

				return true;
			}
		};
		
		org.andengine.c.e.c levels = new org.andengine.c.e.c(levelSelectPadding, 250f, game.levelsButtonRegion, vertexManager) {
			boolean pressed = false;
			
			@Override
			public final boolean a(org.andengine.e.b.a_2 pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
				
				super.a(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
				
				if (pSceneTouchEvent.e()) {
					if (game.clickSound != null)
						GameResources.getInstance().clickSound.e();
					pressed = true;
				} else if (pSceneTouchEvent.f() && pressed) {
					// The page argument, (level - 1) / 20, is the same value the back button
					// stores in selectedWorld.
					LevelSelectScene2 levelSelect = new LevelSelectScene2(MenuScene.this.camera, MenuScene.this.game, MenuScene.this.vertexManager, MenuScene.this, MenuScene.this.engine, false, (MenuScene.this.level - 1) / 20, null, false);
	
					MenuScene.this.a(levelSelect, false, true, true);
				}

				return true;
			}
		};
		
		// Only the top-row buttons are scaled to 0.6; play and back keep their size.
		float scale = 0.6f;
		achievements.g(scale);
		leaderboards.g(scale);
		levels.g(scale);
		
		background.c(achievements);
		background.c(leaderboards);
		background.c(levels);
		
		// Each of the five buttons is passed to a(...) here as well as being attached to
		// background.
		a((org.andengine.c.c.d) achievements);
		a((org.andengine.c.c.d) leaderboards);
		a((org.andengine.c.c.d) levels);
		
		a((org.andengine.c.c.d) playButton);
		a((org.andengine.c.c.d) backButton);
		
		background.c(playButton);
		background.c(backButton);
		
		aL = true;
		c(background);
		
		background.a(new org.andengine.c.a.a_2(1f, 0f, 1f));
	}

	
	
}
