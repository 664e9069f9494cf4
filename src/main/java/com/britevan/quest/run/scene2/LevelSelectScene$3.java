/*
 * Shop button at 1080, 120. When the touch reports f(), it passes scene.a a new LevelSelectScene2
 * built with this scene, its engine and currentWorld, along with false, true, true. When the touch
 * reports e(), it plays clickSound if loaded. Every touch returns true.
 */
package com.britevan.quest.run.scene2;

final class LevelSelectScene$3 extends org.andengine.c.e.c {
    final LevelSelectScene scene;

    LevelSelectScene$3(LevelSelectScene scene, org.andengine.opengl.c.c.c pTextureRegion,
            org.andengine.opengl.d.e pVertexBufferObjectManager) {
        super(1080, 120, pTextureRegion,
                pVertexBufferObjectManager);

        this.scene = scene;
    }

    @Override
    public final boolean a(org.andengine.e.b.a_2 pTouchEvent,
                     float pTouchAreaLocalX, float pTouchAreaLocalY) {
        super.a(pTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);

        if (pTouchEvent.f()) {
            scene.a(new LevelSelectScene2(scene.textureManager, scene.game,
                scene.vbom,scene,scene.engine,false,scene.currentWorld,null,false),false,true,true);
        } else if (pTouchEvent.e()) {
            if (scene.game.clickSound != null) {
                scene.game.clickSound.e();
            }
        }
        return true;
    }
}
