/*
 * Back button at 120, 120 on the level select screen. When the touch reports f(), it unloads the
 * level select textures, clears game.levelSelectScene, disposes the scene through game, and then
 * loads the menu scene with the scene's engine. When the touch reports e(), it only plays
 * clickSound if that sound loaded. Every touch returns true.
 */
package com.britevan.quest.run.scene2;

import com.britevan.quest.run.GameActivity;
import com.britevan.quest.run.c.GameResources;
import com.britevan.quest.run.c.LevelManager;

final class LevelSelectScene$2 extends org.andengine.c.e.c {
    final LevelSelectScene scene;

    LevelSelectScene$2(LevelSelectScene scene, org.andengine.opengl.c.c.c pTiledTextureRegion,
            org.andengine.opengl.d.e pSpriteVertexBufferObjectManager) {
        super(120, 120, pTiledTextureRegion,
                pSpriteVertexBufferObjectManager);

        this.scene = scene;
    }

    @Override
    public final boolean a(org.andengine.e.b.a_2 pTouchEvent,
                     float pTouchAreaLocalX, float pTouchAreaLocalY) {
        super.a(pTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);

        if (pTouchEvent.f()) {
            
            GameActivity activity = scene.game.activity;
            // The order is textures, then game's reference, then disposal, with the menu loaded
            // last from the engine captured on the scene.
            GameResources.getInstance().unloadLevelSelectTextures();
            scene.game.levelSelectScene = null;
            
            scene.game.disposeScene(scene);

            LevelManager lvlManager = LevelManager.getInstance();
            lvlManager.loadMenuScene(scene.engine);
        } else if (pTouchEvent.e()) {
            if (scene.game.clickSound != null) {
                scene.game.clickSound.e();
            }
        }
        return true;
    }
}
