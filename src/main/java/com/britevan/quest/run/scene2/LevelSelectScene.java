/*
 * Builds the level select screen. initScene() attaches a backdrop, back and shop buttons, and one
 * page per world, 1200 apart, of up to 20 level buttons in 4 rows of 5. It uses the "levels" and
 * "in_app_billing_prefs" preferences to decide which buttons are locked and how many stars each
 * shows. currentWorld and canSwitchWorld are shared with the arrow buttons, which scroll
 * levelLayer and worldScroller and block switching until the scroll ends.
 */
package com.britevan.quest.run.scene2;

import android.content.SharedPreferences;
import android.view.KeyEvent;

import com.google.android.gms.games.Games;
import com.britevan.quest.run.GameActivity;
import com.britevan.quest.run.R;
import com.britevan.quest.run.base.BaseScene;
import com.britevan.quest.run.c.GameResources;
import com.britevan.quest.run.c.LevelManager;
import com.britevan.quest.run.scene.LevelMenuScene;

import org.andengine.c.f.b_2;

public final class LevelSelectScene extends BaseScene {
  org.andengine.a.b.a_2 musicPlayer;
  private org.andengine.c.a_2 sceneLayer;
  public org.andengine.c.a_2 levelLayer;
  /**
   * Index of the page in view; the arrow buttons change it and the shop button passes it on.
   */
  int currentWorld;
  /**
   * False while a world scroll runs; the scroll's completion listener sets it back to true.
   */
  boolean canSwitchWorld = true;
  org.andengine.c.e.e worldScroller;

  /**
   * One entry per world: the button at row 0, column 0, which is level world * 20 + 1.
   */
  public org.andengine.c.e.c worldButtons[];

  private LevelMenuScene billing;
  /**
   * A "world_unlocked" + world flag here unlocks that world the same way as the same key in the
   * "levels" preferences.
   */
  public SharedPreferences prefs;

  @Override
  public final int getSceneId() {
    return LevelManager.SceneType.LEVEL_SELECT;
  }

  /**
   * Unlike the back button, this neither clears game.levelSelectScene nor calls disposeScene.
   */
  @Override
  public final void onBackKeyPressed() {
    if (game.clickSound != null) {
      game.clickSound.e();
    }

    GameActivity activity = game.activity;

    GameResources.getInstance().unloadLevelSelectTextures();

    LevelManager lvlManager = LevelManager.getInstance();
    lvlManager.loadMenuScene(engine);
  }

  @Override
  public final void initScene() {
    GameResources.getInstance().activity.adsController.hide();
    prefs = game.activity.getSharedPreferences(
      "in_app_billing_prefs", 0);
    currentWorld = 0;
    GameActivity activity = game.activity
      ; game.menuLoaded = true;

    sceneLayer = new org.andengine.c.a_2();
    billing = new LevelMenuScene(vbom,this,sceneLayer);

    worldScroller = new LevelSelectScene$1(this,
      game.loadingBackgroundRegion,vbom);

    c(worldScroller);

    levelLayer = new org.andengine.c.a_2();

    LevelSelectScene$2 backButton = new LevelSelectScene$2(this,
        game.backButtonRegion,
        vbom);
    sceneLayer.c(backButton);
    a((org.andengine.c.c.d) backButton);

    LevelSelectScene$3 shopButton = new LevelSelectScene$3(this,
        game.shopButtonRegion,
        vbom);
    sceneLayer.c(shopButton);
    a((org.andengine.c.c.d) shopButton);

    ///////////////////////Level Buttons//
    //Calculates count of levels
    GameActivity activity2 = GameResources.getInstance().activity;
    SharedPreferences sharedPrefs = activity2.getSharedPreferences(
      "levels", 0);

    // Each world holds 20 levels, rounded up, so 45 levels gives 2 + 1 = 3 worlds, with the last
    // holding 5.
    int countLevels = Integer.parseInt(game.activity.getString(R.string.show_levels_count));
    int countWorlds = countLevels/20;
    if (countLevels % 20 > 0) {
      countWorlds++;
    }
    worldButtons = new org.andengine.c.e.c[countWorlds];
    // Only the exact string "true" unlocks every level.
    boolean unlockedLevels =
      game.activity.getString(R.string.unlock_all_levels).equals("true");

    int latestWorld = 0; //Latest unlocked world

    for (int world = 0;world < countWorlds;world++) {
      // Left arrows are made for every page after the first and right arrows for every page before
      // the last, at 1200 * world + 80 and 1200 * world + 1120.
      if (world > 0) {
        LevelSelectScene$4 b = new LevelSelectScene$4(this, 1200 * world + 80,
            game.arrowButtonRegion, vbom);
        levelLayer.c(b);
        a((org.andengine.c.c.d) b);
      }

      if (world < countWorlds-1) {
        org.andengine.c.e.c b2 = new LevelSelectScene$5(this,
            world * 1200 + 1120,
            game.arrowButtonRegion, vbom);
        b2.d(true);
        levelLayer.c(b2);
        a((org.andengine.c.c.d) b2);
      }

      // Range label for the page; world 1 shows "21 - 40".
      b_2 btnText2 = new b_2(385 + world * 1200, 640, game.bigFont,
          (20*world+1) + " - " + (20*world+20),
          vbom);
      btnText2.g(0.75f);
      levelLayer.c(btnText2);

      // Saved entries for the world are separated by ';', and each holds its star count after the
      // first comma. A missing key returns "", which splits into a single empty element.
      String[] currentWorldPoints = sharedPrefs.getString(
          "points" + world, "").split(";");

      // A world with 20 or more saved entries moves latestWorld past it. The last world is
      // skipped, so latestWorld stays below countWorlds, and none of this runs when
      // game.selectedWorld is set.
      if (world != countWorlds-1 && game.selectedWorld < 0) {
        if (currentWorldPoints.length >= 20) {
          latestWorld = world + 1;
        }
      }

      // countLevels drops by one per button, so once it hits 0 the labeled break ends the grid for
      // the final, partial world.
      levels:
      for (int i=0;i < 4;i++) {  //20 Buttons

        for (int j=0;j < 5;j++) {  //20 Buttons

          if (countLevels > 0) {

            // Button positions: x = world * 1200 + 300 + 150 * j and y = 590 - 150 * i, so world
            // 1, j 2, i 1 gives 1800, 440.
            LevelSelectScene$6 b = new LevelSelectScene$6(this,
                world * 1200 + 300 + 150 * j, 590 - i * 150,
                game.levelButtonRegion, vbom, world, j, i);
            if (i == 0 && j==0) {
              worldButtons[world] = b;
            }
            levelLayer.c(b);

            // Locked when unlock_all_levels is off and any of three cases holds. First, the world
            // has no saved entries and this is not its first level. Second, the level number is
            // past the saved count + world * 20 + 1. Third, world is above 0 with no
            // world_unlocked flag in either preferences. For example, world 0 with 3 entries
            // leaves levels 1 to 4 open and locks level 5. Locked buttons get aM = 2 and skip
            // a(...).
            if (world * 20 + (j + 1) + i * 5 != world * 20 + 1 &&
                currentWorldPoints.length == 1 && currentWorldPoints[0].equals("") &&
                !unlockedLevels && world * 20 + (j + 1) + i * 5 > 0 ||
                currentWorldPoints.length + world * 20 + 1 < world * 20 + (j + 1) + i * 5 &&
                !unlockedLevels && world * 20 + (j + 1) + i * 5 > 0 ||
                world != 0 &&
                !sharedPrefs.getBoolean("world_unlocked" + world,false) &&
                !prefs.getBoolean("world_unlocked" + world,false) && !unlockedLevels) {
              //Locked level
              b.aM = 2;
            } else {
              a((org.andengine.c.c.d) b);

              // The levels whose number % 20 is 10 or 0, which are the 10th and 20th of each
              // world, get the specialLevelRegion sprite instead of a number.
              if ((world * 20 + (j + 1) + i * 5) % 20 == 0 ||
                  (world * 20 + (j + 1) + i * 5) % 20 == 10) {
                org.andengine.c.e.e spr = new org.andengine.c.e.e(
                    b.z(),
                    b.A(),
                    game.specialLevelRegion,
                    vbom
                );
                levelLayer.c(spr);
              } else {
                b_2 levelIndex = new b_2(b.z(), b.A() - 5,
                    game.bigFont,
                    String.valueOf(world * 20 + (j + 1) + i * 5),
                    vbom);
                levelIndex.g(0.75f);
                levelLayer.c(levelIndex);
              }

              // Stars appear for each level whose place is within the saved entries. Index j + i *
              // 5 is that place, and "1", "2" and "3" select aM 0, 1 and 2; any other value leaves
              // the sprite's default.
              if (currentWorldPoints.length+20*world >= world * 20 + (j + 1) + i * 5 &&
                  !currentWorldPoints[0].equals("")) {
                org.andengine.c.e.f spr = new org.andengine.c.e.f(
                    b.z(),
                    b.A() - 50,
                    game.levelStarsRegion,
                    vbom);

                String countStarsStr = currentWorldPoints[(j + i * 5)].
                    split(",")[1];

                if (countStarsStr.equals("1")) {
                  spr.aM = 0;
                } else if (countStarsStr.equals("2")) {
                  spr.aM = 1;
                } else if (countStarsStr.equals("3")) {
                  spr.aM = 2;
                }

                levelLayer.c(spr);
              }
            }

          } else {
            break levels;
          }
          countLevels--;
        }
      }
    }

    // Jumps to latestWorld, or to game.selectedWorld when one is set, at 1200 per page for
    // levelLayer and 1250 for worldScroller. For example, world 2 shifts them by -2400 and -2500.
    if (game.selectedWorld < 0) {
      levelLayer.b(levelLayer.z() - latestWorld*1200);
      worldScroller.b(worldScroller.z() - latestWorld * 1250);
      currentWorld = latestWorld;
    } else if (game.selectedWorld >= 0) { //Start level
      levelLayer.b(levelLayer.z() - game.selectedWorld *1200);
      worldScroller.b(worldScroller.z() - game.selectedWorld * 1250);
      currentWorld = game.selectedWorld;
    }

    // Reset so the next opening falls back to latestWorld unless a world is selected again.
    game.selectedWorld = -1;

    sceneLayer.c(levelLayer);
    c(sceneLayer);

    /////////////////////////
    aL = true;
    //Grab an music instance from the music manager

    musicPlayer = GameResources.getInstance().menuMusic;
    // A null menuMusic is skipped; otherwise l() and e() run only when k() is false.
    if (musicPlayer != null) {

      if (!musicPlayer.k()) {
        musicPlayer.l();
        musicPlayer.e();
      }
    }

    // Runs on every opening while the games client is connected, unlocking the same world 1
    // achievement each time.
    if (GameResources.getInstance().googleApiClient != null) {
      if (GameResources.getInstance().googleApiClient.isConnected()) {


        Games.Achievements.unlock(GameResources.getInstance().googleApiClient,
            GameResources.getInstance().activity.getString(
                R.string.achievement_world_1_unlocked));
      }
    }

    // Set only after the whole scene is built; the back and level buttons set it to null before
    // disposal.
    game.levelSelectScene = this;
  }

  @Override
  public final void disposeScene() {

  }

  @Override
  public final boolean handleKey(int keyCode, KeyEvent event)
  {

    return false;
  }
}
