/*
 * Left arrow at the given x and 370. On f() while canSwitchWorld holds, it decrements
 * currentWorld, blocks further switches, and adds k modifiers that move levelLayer by +1200 and
 * worldScroller by +1250. Only the worldScroller modifier carries LevelSelectScene$4$1, which
 * re-enables switching.
 */
package com.britevan.quest.run.scene2;

import org.andengine.c.a.k;

final class LevelSelectScene$4 extends org.andengine.c.e.c {
    final LevelSelectScene scene;

    LevelSelectScene$4(LevelSelectScene scene, float pX, org.andengine.opengl.c.c.c pTextureRegion,
            org.andengine.opengl.d.e pVertexBufferObjectManager) {
        super(pX, 370, pTextureRegion,
                pVertexBufferObjectManager);

        this.scene = scene;
    }

    @Override
    public final boolean a(org.andengine.e.b.a_2 pTouchEvent,
                     float pTouchAreaLocalX, float pTouchAreaLocalY) {
        super.a(pTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);

        // While canSwitchWorld is false, a tap that reports f() falls through to the e() check, so
        // it can still play the click sound but does not scroll.
        if (pTouchEvent.f() && scene.canSwitchWorld) {
            scene.currentWorld--;
            scene.canSwitchWorld = false;
            // 1200 matches the page spacing of the level buttons and 1250 matches the backdrop
            // step. For example, with levelLayer at -2400 on world 2, it moves to -1200.
            scene.levelLayer.a(new k(scene.levelLayer.z(),
                scene.levelLayer.z() + 1200, org.andengine.g.g.a.e.a()));
            scene.worldScroller.a(new k(scene.worldScroller.z(),
                scene.worldScroller.z() + 1250, new LevelSelectScene$4$1(this), org.andengine.g.g.a.e.a()));
            
        } else if (pTouchEvent.e()) {
            if (scene.game.clickSound != null) {
                scene.game.clickSound.e();
            }
        }
        return true;
    }
}
