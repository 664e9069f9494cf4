/*
 * Button for one level cell. Action code 0 plays clickSound and sets pressed. Code 1, after a
 * press, calls musicPlayer.f() if the music exists, clears game.levelSelectScene, disposes the
 * scene, and loads level world * 20 + col + 1 + row * 5, also stored as game.currentLevel. Codes 0
 * and 1 return true; any other code returns false.
 */
package com.britevan.quest.run.scene2;

import com.britevan.quest.run.c.LevelManager;

final class LevelSelectScene$6 extends org.andengine.c.e.c {
  final LevelSelectScene scene;
  final int world;
  final int col;
  final int row;
  /**
   * Set only by action 0 on this button and never cleared, so an action 1 with no earlier 0 here
   * does nothing.
   */
  boolean pressed = false;
  LevelSelectScene$6(LevelSelectScene scene, float pX, float pY, org.andengine.opengl.c.c.c pTextureRegion,
           org.andengine.opengl.d.e pVertexBufferObjectManager, final int world, final int j, final int i) {
    super(pX, pY,
      pTextureRegion,
      pVertexBufferObjectManager);

    this.scene = scene;

    this.world = world;
    this.col = j;
    this.row = i;
  }

  @Override
  public final boolean a(org.andengine.e.b.a_2 pTouchEvent,
               float pTouchAreaLocalX, float pTouchAreaLocalY) {
    super.a(pTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);

    switch (pTouchEvent.d()) {
      case 0:
        if (scene.game.clickSound != null) {
          scene.game.clickSound.e();
        }
        pressed = true;
        return true;
      case 1:

        if (pressed) {
          // The menu music may have failed to load.
          if (scene.musicPlayer != null)
            scene.musicPlayer.f();

          //Start current level
          scene.game.levelSelectScene = null;
          scene.game.disposeScene(scene);
          // Example: world 1, col 2, row 3 gives 20 + 3 + 15 = 38; world 0 spans 1 to 20.
          scene.game.currentLevel = (world * 20 + (col + 1) + row * 5);

          LevelManager lvlManager = LevelManager.getInstance();
          lvlManager.loadLevel(scene.engine,
              (world * 20 + (col + 1) + row * 5));
        }
        return true;
        default:

    }
    return false;
  }
};
