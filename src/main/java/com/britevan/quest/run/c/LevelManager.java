package com.britevan.quest.run.c;

import com.britevan.quest.run.GameActivity;
import com.britevan.quest.run.base.BaseScene;
import com.britevan.quest.run.scene2.GameScene;
import com.britevan.quest.run.scene2.LevelSelectScene;
import com.britevan.quest.run.scene2.LoadingScene;

import org.andengine.opengl.c.a.a.b;

/**
 * Static singleton holding the scenes of the flow (intro, main menu, loading, the one on screen)
 * and making the moves between them. Each move loads the textures its scene reads; the menu's
 * atlas and the level select's are released by GameResources' unloadMenuTextures and
 * unloadLevelSelectTextures when those scenes are left.
 */
public final class LevelManager {
	/**
	 * Created eagerly, so getInstance() never returns null.
	 */
	private static final LevelManager instance = new LevelManager();

	public static final class SceneType {
		public static final int INTRO = 0;
		public static final int LOADING = 1;
		public static final int MAIN_MENU = 2;
		public static final int LEVEL_SELECT = 3;
		public static final int GAME = 4;
	}

	public BaseScene currentScene;
	public BaseScene introScene;
	public BaseScene menuScene;
	public LoadingScene loadingScene;

	public static LevelManager getInstance() {
		return instance;
	}

	public void setScene(BaseScene scene) {
		GameResources.getInstance().engine.setScene(scene);
		currentScene = scene;
		// Engine first, then currentScene, so currentScene always names the scene last given to
		// the engine. The social bar is visible only while menuScene is shown.
		GameResources.getInstance().activity.setSocialBarVisible(scene == menuScene);
	}

	// Back from the level select; the menu scene is built once and shown again.
	public void loadMenuScene(org.andengine.b.a_2 engine) {
		// The textures are loaded before setScene, so the menu never draws with its atlas
		// released.
		loadMenuTextures();
		setScene(menuScene);
	}

	// From the menu's play, and out of a level (pause, game over, results). The scene is built
	// anew so it shows the saved progress; it opens on GameResources.selectedWorld when set.
	public void openLevelSelect(org.andengine.b.a_2 engine) {
		GameResources game = GameResources.getInstance();
		// showLevel clears both flags again. Leaving for the level select always drops a reached
		// checkpoint.
		game.gameEnded = true;
		game.skipSceneResume = true;
		game.checkpointReached = false;
		// This comes before the constructor below, because BaseScene runs initScene inside it and
		// that may already read these regions.
		loadLevelSelectTextures();
		setScene(new LevelSelectScene());
	}

	// A level from the level select, the next level, or another try after a game over; only that
	// try starts again from a checkpoint reached in the same level.
	public void loadLevel(org.andengine.b.a_2 engine, int level) {
		GameResources game = GameResources.getInstance();
		// The checkpoint survives only when the existing game scene is the same level. Example:
		// loadLevel(3) after a game over in level 3 keeps it; loadLevel(4), or no game scene yet,
		// clears it.
		if (game.gameScene == null || game.gameScene.levelNumber != level) {
			game.checkpointReached = false;
		}
		showLevel(level);
	}

	// Restart from the pause scene and replay from the results: the level from its start.
	public void reloadLevel(org.andengine.b.a_2 engine, int level) {
		GameResources.getInstance().checkpointReached = false;
		showLevel(level);
	}

	// The game scene shows the loading scene as its child until its countdown begins.
	private void showLevel(int level) {
		GameResources game = GameResources.getInstance();
		game.gameEnded = false;
		game.skipSceneResume = false;
		game.currentLevel = level;
		// currentLevel is set before updateBackdrop and the GameScene constructor, so both run
		// with the new level in place.
		loadingScene.updateBackdrop();
		// Loaded before the scene is built, since its initScene runs in BaseScene's constructor.
		loadGameTextures();
		setScene(new GameScene(level));
	}

	/**
	 * The main menu's and the options' regions that the preload leaves out (menuExtrasAtlas), built
	 * once; the preload's menu atlas is loaded again here, as unloadMenuTextures released it on the
	 * way out.
	 * GameActivity calls this before it builds the menu.
	 */
	public void loadMenuTextures() {
		GameResources game = GameResources.getInstance();
		// Built only on the first call; later calls just load it again.
		if (game.menuExtrasAtlas == null) {
			b.a("gfx/");
			game.menuExtrasAtlas = atlas(512, 256);
			game.coinRegion = b.a(game.menuExtrasAtlas, game.activity, "coin.png", 4, 1);
			game.buttonTexture = b.a(game.menuExtrasAtlas, game.activity, "button.png");
			game.backTexture = b.a(game.menuExtrasAtlas, game.activity, "back.png", 2, 1);
			build(game.menuExtrasAtlas);
		}
		game.menuExtrasAtlas.f();
		// Not built here. It comes from the preload and must already exist, or this line throws.
		game.menuAtlas.f();
	}

	// The level select's regions (levelSelectAtlas, released by unloadLevelSelectTextures on the
	// way back to the menu); levels open from it, so the game's back and shop buttons share it.
	private void loadLevelSelectTextures() {
		GameResources game = GameResources.getInstance();
		// Built on the first visit only; every visit loads it again below.
		if (game.levelSelectAtlas == null) {
			b.a("gfx/");
			game.levelSelectAtlas = atlas(1024, 512);
			game.arrowButtonRegion = b.a(game.levelSelectAtlas, game.activity, "arrow_button.png", 2, 1);
			game.backButtonRegion = b.a(game.levelSelectAtlas, game.activity, "back_button.png", 2, 1);
			game.shopButtonRegion = b.a(game.levelSelectAtlas, game.activity, "shop_button.png", 2, 1);
			game.levelButtonRegion = b.a(game.levelSelectAtlas, game.activity, "level_button.png", 3, 1);
			game.levelStarsRegion = b.a(game.levelSelectAtlas, game.activity, "level_stars.png", 3, 1);
			game.specialLevelRegion = b.a(game.levelSelectAtlas, game.activity, "special_level.png");
			build(game.levelSelectAtlas);
		}
		game.levelSelectAtlas.f();
	}

	// Everything a level reads: the atlases of the HUD and overlays, level objects, enemies and
	// backdrops, and the in-game sounds; built once and kept.
	private void loadGameTextures() {
		GameResources game = GameResources.getInstance();
		// hudAtlas guards all four atlases and the sounds, which are built together. After the
		// first call none of them is built again, including a sound that failed.
		if (game.hudAtlas == null) {
			GameActivity a = game.activity;
			b.a("gfx/");
			// t is reused for each atlas in turn. Every group must end with build(t) before t is
			// reassigned.
			org.andengine.opengl.c.a.a.c t = game.hudAtlas = atlas(1024, 1024);
			game.controlPadRegion = b.a(t, a, "control_pad.png");
			game.arrowRegion = b.a(t, a, "arrow.png", 2, 1);
			game.centerArrowRegion = b.a(t, a, "center_arrow.png", 2, 1);
			game.jumpPedalRegion = b.a(t, a, "jump_pedal.png", 2, 1);
			game.firePedalRegion = b.a(t, a, "fire_pedal.png", 2, 1);
			game.pauseButtonRegion = b.a(t, a, "pause_button.png", 2, 1);
			game.resumeRegion = b.a(t, a, "resume.png", 2, 1);
			game.restartRegion = b.a(t, a, "restart.png", 2, 1);
			game.menuRegion = b.a(t, a, "menu.png", 2, 1);
			game.playButtonRegion = b.a(t, a, "play_button.png", 2, 1);
			game.levelsButtonRegion = b.a(t, a, "levels_button.png", 2, 1);
			game.resultStarRegion = b.a(t, a, "result_star.png", 2, 1);
			build(t);

			t = game.levelObjectsAtlas = atlas(2048, 1024);
			game.playerRegion = b.a(t, a, "player.png", 11, 4);
			game.puffRegion = b.a(t, a, "puff.png");
			game.bulletRegion = b.a(t, a, "bullet.png");
			game.blockRegion = b.a(t, a, "block.png", 3, 4);
			game.bonusBlockRegion = b.a(t, a, "bonus_block.png", 2, 1);
			game.crumbleBlockRegion = b.a(t, a, "crumble_block.png", 3, 1);
			game.trampolineRegion = b.a(t, a, "trampoline.png", 3, 1);
			game.platformRegion = b.a(t, a, "platform.png", 1, 5);
			game.platformTexture = b.a(t, a, "platform_texture.png");
			game.finishPoleRegion = b.a(t, a, "finish_pole.png");
			game.flagRegion = b.a(t, a, "flag.png", 2, 1);
			game.castleRegion = b.a(t, a, "castle.png");
			game.cloudRegion = b.a(t, a, "cloud.png", 2, 1);
			game.starRegion = b.a(t, a, "star.png");
			game.diamondRegion = b.a(t, a, "diamond.png");
			game.mushroomRegion = b.a(t, a, "mushroom.png", 1, 1);
			game.powerUpRegion = b.a(t, a, "power_up.png");
			game.balloonRegion = b.a(t, a, "balloon.png", 1, 1);
			build(t);

			t = game.enemiesAtlas = atlas(2048, 1024);
			game.wormRegion = b.a(t, a, "worm.png");
			game.snailRegion = b.a(t, a, "snail.png", 5, 1);
			game.turtleRegion = b.a(t, a, "turtle.png", 4, 1);
			game.hedgehogRegion = b.a(t, a, "hedgehog.png", 4, 1);
			game.fireBlockRegion = b.a(t, a, "fire_block.png");
			game.flyingFishRegion = b.a(t, a, "flying_fish.png");
			game.seaBombRegion = b.a(t, a, "sea_bomb.png", 5, 1);
			game.seaFishRegion = b.a(t, a, "sea_fish.png", 5, 1);
			game.crabRegion = b.a(t, a, "crab.png");
			game.octopusRegion = b.a(t, a, "octopus.png");
			game.spiderRegion = b.a(t, a, "spider.png", 3, 1);
			game.birdRegion = b.a(t, a, "bird.png", 4, 2);
			game.birdBombRegion = b.a(t, a, "bird_bomb.png");
			game.verticalBirdRegion = b.a(t, a, "vertical_bird.png");
			game.beeRegion = b.a(t, a, "bee.png");
			game.frogRegion = b.a(t, a, "frog.png", 4, 1);
			game.chainRegion = b.a(t, a, "chain.png");
			game.chain2Region = b.a(t, a, "chain2.png");
			game.fireballRegion = b.a(t, a, "fireball.png");
			game.sawRegion = b.a(t, a, "saw.png");
			game.cactusRegion = b.a(t, a, "cactus.png");
			game.skeletonRegion = b.a(t, a, "skeleton.png", 7, 2);
			game.axeRegion = b.a(t, a, "axe.png");
			game.snowmanRegion = b.a(t, a, "snowman.png", 5, 1);
			game.ballRegion = b.a(t, a, "ball.png");
			build(t);

			// Parallax layers of a level, nearest first (GameScene draws the last one farthest back).
			t = game.backdropsAtlas = atlas(2048, 2048);
			// add, not set. The list only grows here, and this block runs once, so index 0 stays
			// the nearest layer.
			game.backgroundRegions.add(b.a(t, a, "backgrounds_0.png"));
			game.backgroundRegions.add(b.a(t, a, "backgrounds_1.png"));
			game.underwaterRegion = b.a(t, a, "underwater.png");
			game.waterRegion = b.a(t, a, "water.png");
			build(t);

			org.andengine.a.c.b.a("mfx/");
			// One failing file ends the try. That sound and all later ones stay null, while the
			// atlases are already built.
			try {
				game.flySound = org.andengine.a.c.b.a(game.engine.c(), a, "fly.mp3");
				game.landSound = org.andengine.a.c.b.a(game.engine.c(), a, "land.mp3");
				game.cactusSound = org.andengine.a.c.b.a(game.engine.c(), a, "cactus.mp3");
				game.bossWindupSound = org.andengine.a.c.b.a(game.engine.c(), a, "boss_windup.mp3");
				game.bossThrowSound = org.andengine.a.c.b.a(game.engine.c(), a, "boss_throw.mp3");
				game.chargeEffect = org.andengine.a.c.b.a(game.engine.c(), a, "charge_effect.mp3");
				game.hopEffect = org.andengine.a.c.b.a(game.engine.c(), a, "hop_effect.mp3");
				game.landEffect = org.andengine.a.c.b.a(game.engine.c(), a, "land_effect.mp3");
				game.turnEffect = org.andengine.a.c.b.a(game.engine.c(), a, "turn_effect.mp3");
				game.impactEffect = org.andengine.a.c.b.a(game.engine.c(), a, "impact_effect.mp3");
				game.swoopEffect = org.andengine.a.c.b.a(game.engine.c(), a, "swoop_effect.mp3");
				game.slideEffect = org.andengine.a.c.b.a(game.engine.c(), a, "slide_effect.mp3");
			} catch (java.io.IOException e) {
				e.printStackTrace();
			}
		}
		// Runs on every level start, not only after the first build.
		game.hudAtlas.f();
		game.levelObjectsAtlas.f();
		game.enemiesAtlas.f();
		game.backdropsAtlas.f();
	}

	/**
	 * Shared by every atlas in this class; only the size changes.
	 */
	private static org.andengine.opengl.c.a.a.c atlas(int width, int height) {
		return new org.andengine.opengl.c.a.a.c(GameResources.getInstance().activity.g_2.i, width, height, org.andengine.opengl.c.f.b);
	}

	// Packs the atlas with 1 unit of spacing and padding, as the preload does; a failure is only
	// logged.
	private static void build(org.andengine.opengl.c.a.a.c atlas) {
		try {
			atlas.a(new org.andengine.opengl.c.a.b.a.a_2(1, 1));
		} catch (org.andengine.opengl.c.a.b.a.b.a_2 e) {
			// Nothing is reset on failure. The atlas stays set in GameResources, so the null
			// checks above never build it again.
			e.printStackTrace();
		}
	}
}
