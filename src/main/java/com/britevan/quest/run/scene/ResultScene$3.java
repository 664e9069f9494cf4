/*
 * Follows the same press-then-release pattern as the replay control, but the release loads the
 * next level. An e() event plays the click sound if it is loaded and sets pressed. An f() event
 * that arrives while pressed and touchEnabled are both true runs the three camera calls, disposes
 * the game scene, clears paused and calls LevelManager.loadLevel with level + 1, so from level 3
 * it loads 4.
 */
package com.britevan.quest.run.scene;

import com.britevan.quest.run.c.GameResources;
import com.britevan.quest.run.c.LevelManager;
import com.britevan.quest.run.scene2.GameScene;

final class ResultScene$3 extends org.andengine.c.e.c {
    final ResultScene outer;
    final GameResources resources;
    final GameScene gameScene;
    final int level;
    boolean pressed = false;
    
    ResultScene$3(final ResultScene outer, final float x, final org.andengine.opengl.c.c.c texture, final org.andengine.opengl.d.e vertexBuffer, final GameResources gameResources, final GameScene gameScene, final int level) {
        super(x, -20.0f, texture, vertexBuffer);
        this.outer = outer;
        this.resources = gameResources;
        this.gameScene = gameScene;
        this.level = level;
    }
    
    @Override
    public final boolean a(final org.andengine.e.b.a_2 touchEvent, final float localX, final float localY) {
        super.a(touchEvent, localX, localY);
        if (touchEvent.e()) {
            if (GameResources.getInstance().clickSound != null) {
                GameResources.getInstance().clickSound.e();
            }
            this.pressed = true;
        }
        else if (touchEvent.f() && this.pressed && this.outer.touchEnabled) {
            this.resources.camera.a(0.0f, 1200.0f, 704.0f);
            this.resources.camera.p = null;
            this.resources.camera.a(600.0f, 352.0f);
            GameResources.getInstance();
            GameResources.doNothing();
            this.gameScene.dispose();
            (GameResources.getInstance()).paused = false;
            final LevelManager levelManager = LevelManager.getInstance();
            levelManager.loadLevel(this.resources.engine, this.level + 1);
        }
        return true;
    }
}
