/*
 * Button that acts only on a release that follows a press on it, and only after the result scene
 * has set touchEnabled. It then resets the camera, picks the world from the level number, disposes
 * the level scene, clears the pause flag and has LevelManager open the level select.
 */
package com.britevan.quest.run.scene;

import com.britevan.quest.run.c.GameResources;
import com.britevan.quest.run.c.LevelManager;
import com.britevan.quest.run.scene2.GameScene;

/**
 * Back button of the result screen: leaves the level for the level select, opened on the level's
 * world. It mirrors the replay button.
 */
final class ResultScene$2 extends org.andengine.c.e.c {
    /**
     * Set on a down event, so a release that started elsewhere does nothing.
     */
    boolean pressed = false;
    final ResultScene outer;
    final GameResources resources;
    final GameScene gameScene;
    final int level;

    ResultScene$2(final ResultScene outer, final float x, final org.andengine.opengl.c.c.c texture, final org.andengine.opengl.d.e vertexBuffer, final GameResources gameResources, final GameScene gameScene, final int level) {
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
            // When the click sound is null, the button stays silent.
            if (GameResources.getInstance().clickSound != null) {
                GameResources.getInstance().clickSound.e();
            }
            this.pressed = true;
        }
        else if (touchEvent.f() && this.pressed && this.outer.touchEnabled) {
            this.resources.camera.a(0.0f, 1200.0f, 704.0f);
            this.resources.camera.p = null;
            this.resources.camera.a(600.0f, 240.0f);
            // Twenty levels per world: level 21 gives (21 - 1) / 20 = 1, and level 20 gives 0.
            this.resources.selectedWorld = (this.level - 1) / 20;
            this.gameScene.dispose();
            (GameResources.getInstance()).paused = false;
            LevelManager.getInstance().openLevelSelect(this.resources.engine);
        }
        // Returns true for every event, whether or not it acted.
        return true;
    }
}
