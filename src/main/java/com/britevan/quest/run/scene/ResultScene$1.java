/*
 * A touchable element at y -20 that restarts the current level. An e() event plays the click sound
 * if it is loaded and arms pressed. A later f() event, while pressed and the outer scene's
 * touchEnabled are both set, resets the camera, disposes the game scene, clears paused and asks
 * LevelManager to reload the same level number.
 */
package com.britevan.quest.run.scene;

import com.britevan.quest.run.c.GameResources;
import com.britevan.quest.run.c.LevelManager;
import com.britevan.quest.run.scene2.GameScene;

final class ResultScene$1 extends org.andengine.c.e.c {
    boolean pressed = false;
    final ResultScene outer;
    final GameResources resources;
    final GameScene gameScene;
    final int level;

    ResultScene$1(final ResultScene outer, final float x, final org.andengine.opengl.c.c.c texture, final org.andengine.opengl.d.e vertexBuffer, final GameResources gameResources, final GameScene gameScene, final int level) {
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
        else if (touchEvent.f()) {
            // touchEnabled holds the action back until the outer scene allows it, even after a
            // valid press and release.
            if (this.pressed && this.outer.touchEnabled) {
                this.resources.camera.a(0.0f, 1200.0f, 704.0f);
                this.resources.camera.p = null;
                this.resources.camera.a(600.0f, 352.0f);
                // gameScene is disposed and paused is cleared before reloadLevel, so the reloaded
                // run does not start paused.
                this.gameScene.dispose();
                (GameResources.getInstance()).paused = false;
                LevelManager.getInstance().reloadLevel(this.resources.engine, level);
            }
        }
        return true;
    }
}
