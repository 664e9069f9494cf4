package com.britevan.quest.run.scene2;

import android.content.SharedPreferences;

import com.android.vending.billing.BillingService;
import com.britevan.quest.run.R;
import com.britevan.quest.run.c.GameResources;
import com.britevan.quest.run.c.LevelManager;
import com.britevan.quest.run.scene.LevelMenuScene;

import org.andengine.c.f.b_2;

/**
 * Overlay over level select, the pause and game-over menus or the game itself: the levels of one
 * world, locked as level select locks them, with a button to the store; opened with shop set it
 * shows the store at once. A store item is bought through the billing service and only then gets
 * its flag in in_app_billing_prefs.
 */
public final class LevelSelectScene2 extends org.andengine.c.c.e {
	// The store's items in the order of their store_icons.png tiles; each name is also the item's
	// billing id and its flag in in_app_billing_prefs.
	static final String[] ITEMS = {"mushroom", "flower", "star", "hidden_block",
			"world_unlocked1", "world_unlocked2", "world_unlocked3"};
	// Button jobs other than a level number (1 and up): back, store, confirm, cancel, buy item i.
	static final int BACK = 0, STORE = -1, CONFIRM = -2, CANCEL = -3, BUY = 1000;

	org.andengine.b.a.a_2 camera;
	GameResources game;
	org.andengine.opengl.d.e vbom;
	org.andengine.c.c.e parentScene;
	org.andengine.b.a_2 engine;
	boolean fromGame;
	org.andengine.a.b.a_2 music;
	org.andengine.c.a_2 layer = new org.andengine.c.a_2();
	org.andengine.c.a_2 levelLayer;
	org.andengine.c.a_2 confirmLayer;
	org.andengine.c.e.f confirmIcon;
	int pending;

	public LevelSelectScene2(org.andengine.b.a.a_2 camera, GameResources game, org.andengine.opengl.d.e vbom,
			org.andengine.c.c.e parentScene, org.andengine.b.a_2 engine, boolean fromGame, int world,
			org.andengine.a.b.a_2 music, boolean shop) {
		this.camera = camera;
		this.game = game;
		this.vbom = vbom;
		this.parentScene = parentScene;
		this.engine = engine;
		this.fromGame = fromGame;
		this.music = music;
		// Cleared back to null by both close and openLevel before this scene is disposed.
		game.levelSelectScene2 = this;

		aK = false;
		// Laid out around the camera centre, as the pause scene is, since a level's camera moves.
		layer.b(camera.m(), camera.n());
		org.andengine.c.b.b background = new org.andengine.c.b.b(0, 0, game.screenWidth, game.screenHeight, vbom);
		background.a(org.andengine.g.a.c.a_2.b_3);
		background.h(0.5f);
		layer.c(background);
		new Button(layer, -480, -232, game.backButtonRegion, BACK);

		if (shop)
			showStore();
		else
			showLevels(world);

		aL = true;
		c(layer);
	}

	// Level select's grid for one world (level select's places, less the camera centre 600,352).
	void showLevels(int world) {
		levelLayer = new org.andengine.c.a_2();
		layer.c(levelLayer);
		new Button(levelLayer, 480, -232, game.storeSmallButtonRegion, STORE);

		// Worked example: world 2 titles its page "41 - 60".
		b_2 title = new b_2(-215, 288, game.bigFont, (20 * world + 1) + " - " + (20 * world + 20), vbom);
		title.g(0.75f);
		levelLayer.c(title);

		SharedPreferences levels = game.activity.getSharedPreferences("levels", 0);
		// Each entry is "score,stars", e.g. "100,3"; an empty string splits to one empty entry,
		// which noProgress tests for.
		String[] points = levels.getString("points" + world, "").split(";");
		// The resource must hold a decimal integer, or parseInt throws.
		int countLevels = Integer.parseInt(game.activity.getString(R.string.show_levels_count));
		// Level select's lock rule: another level of a world with no progress, a level more than one
		// beyond the cleared count, or a world other than 0 that neither prefs file unlocks; all
		// bypassed by unlock_all_levels.
		boolean unlockedLevels = game.activity.getString(R.string.unlock_all_levels).equals("true");
		boolean noProgress = points.length == 1 && points[0].equals("");
		boolean worldLocked = world != 0 && !levels.getBoolean("world_unlocked" + world, false)
				&& !game.activity.getSharedPreferences("in_app_billing_prefs", 0).getBoolean("world_unlocked" + world, false);

		// Stops at 20 or at the last level; with a count of 45, world 2 shows only levels 41 to
		// 45.
		for (int k = 0; k < 20 && world * 20 + k < countLevels; k++) {
			int level = world * 20 + k + 1;
			// Five to a row, 150 apart: k 7 sits at x 0, y 88.
			float x = -300 + 150 * (k % 5), y = 238 - 150 * (k / 5);
			// With 3 saved entries, k 0 to 3 are open and k 4 on are locked.
			if (!unlockedLevels && (k > 0 && noProgress || k > points.length || worldLocked)) {
				org.andengine.c.e.f locked = new org.andengine.c.e.f(x, y, game.levelButtonRegion, vbom);
				locked.aM = 2;
				levelLayer.c(locked);
				continue;
			}
			new Button(levelLayer, x, y, game.levelButtonRegion, level);
			// Levels 10, 20, 30 and so on show the special icon in place of their number.
			if (level % 20 == 0 || level % 20 == 10) {
				levelLayer.c(new org.andengine.c.e.e(x, y, game.specialLevelRegion, vbom));
			} else {
				b_2 levelIndex = new b_2(x, y - 5, game.bigFont, String.valueOf(level), vbom);
				levelIndex.g(0.75f);
				levelLayer.c(levelIndex);
			}
			if (k < points.length && !points[0].equals("")) {
				org.andengine.c.e.f stars = new org.andengine.c.e.f(x, y - 50, game.levelStarsRegion, vbom);
				// Every entry must contain a comma, or index 1 throws; "2" gives tile 1, "3" tile
				// 2, anything else tile 0.
				String countStarsStr = points[k].split(",")[1];
				stars.aM = countStarsStr.equals("2") ? 1 : countStarsStr.equals("3") ? 2 : 0;
				levelLayer.c(stars);
			}
		}
	}

	// Power-ups on the upper row, worlds below, each with a buy button; the confirm row waits off
	// screen until a buy button is released.
	void showStore() {
		for (int i = 0; i < ITEMS.length; i++) {
			// Items 0 to 3 sit at x -375, -125, 125, 375 on y 200; items 4 to 6 at -250, 0, 250 on
			// y 20.
			float x = i < 4 ? -375 + 250 * i : -250 + 250 * (i - 4), y = i < 4 ? 200 : 20;
			org.andengine.c.e.f icon = new org.andengine.c.e.f(x, y, game.storeIconsRegion, vbom);
			// The tile index is the item index, so ITEMS must keep the order of the icon tiles.
			icon.aM = i;
			layer.c(icon);
			new Button(layer, x, y - 75, game.buyButtonRegion, BUY + i);
		}
		confirmLayer = new org.andengine.c.a_2(0f, -5000f);
		confirmIcon = new org.andengine.c.e.f(-220, 0, game.storeIconsRegion, vbom);
		confirmLayer.c(confirmIcon);
		new Button(confirmLayer, -40, 0, game.confirmButtonRegion, CONFIRM);
		new Button(confirmLayer, 120, 0, game.cancelButtonRegion, CANCEL);
		layer.c(confirmLayer);
	}

	void tapped(int job) {
		if (job == BACK) {
			close();
		} else if (job == STORE) {
			// The STORE button is made only in showLevels, so levelLayer is always set when this
			// branch runs.
			levelLayer.b(-5000f);
			showStore();
		} else if (job >= BUY) {
			// Buy jobs run from 1000 to 1006, so level numbers must stay below 1000 or they would
			// be read as purchases.
			pending = job - BUY;
			confirmIcon.aM = pending;
			confirmLayer.c(-230f);
		} else if (job == CONFIRM || job == CANCEL) {
			confirmLayer.c(-5000f);
			// The billing service answers unpaid unless the item is owned there.
			if (job == CONFIRM && BillingService.purchase(game.activity, ITEMS[pending]))
				LevelMenuScene.grant(game.activity, game.activity.getSharedPreferences("in_app_billing_prefs", 0), ITEMS[pending]);
		} else {
			openLevel(job);
		}
	}

	// Back to the parent; from a game the HUD and music come back as on the pause scene's resume.
	void close() {
		game.levelSelectScene2 = null;
		game.disposeScene(this);
		if (fromGame) {
			((GameScene) parentScene).resume();
			camera.o.c(0f);
			if (music != null)
				music.g();
			if (game.secondaryMusicPlaying) {
				try {
					game.secondaryMusic.g();
				} catch (Exception e) {
				}
			}
		}
	}

	// As level select's level button does, or as the pause scene's restart does when over a level.
	void openLevel(int level) {
		game.levelSelectScene2 = null;
		game.disposeScene(this);
		// From level select, its music stops and it is disposed along with this overlay.
		if (parentScene instanceof LevelSelectScene) {
			if (((LevelSelectScene) parentScene).musicPlayer != null)
				((LevelSelectScene) parentScene).musicPlayer.f();
			game.levelSelectScene = null;
			game.disposeScene(parentScene);
		} else {
			camera.a(0, 1200, 704);
			camera.p = null;
			camera.a(600, 352);
			// The game scene is always disposed, and the parent too when it is a menu over that
			// game.
			if (parentScene != game.gameScene)
				game.disposeScene(parentScene);
			game.gameScene.dispose();
			game.paused = false;
		}
		// The level number is stored before loading, so the loader sees the new level.
		game.currentLevel = level;
		LevelManager.getInstance().loadLevel(engine, level);
	}

	// Plays the click when pressed and does its job when released after a press on it.
	final class Button extends org.andengine.c.e.c {
		final int job;
		boolean pressed = false;

		Button(org.andengine.c.a_2 on, float x, float y, org.andengine.opengl.c.c.c region, int job) {
			super(x, y, region, vbom);
			this.job = job;
			on.c(this);
			LevelSelectScene2.this.a((org.andengine.c.c.d) this);
		}

		@Override
		public final boolean a(org.andengine.e.b.a_2 pTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
			super.a(pTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
			if (pTouchEvent.e()) {
				if (game.clickSound != null)
					game.clickSound.e();
				pressed = true;
			} else if (pTouchEvent.f() && pressed) {
				pressed = false;
				tapped(job);
			}
			// Always true, so the touch is consumed on this button whatever its phase.
			return true;
		}
	}
}
