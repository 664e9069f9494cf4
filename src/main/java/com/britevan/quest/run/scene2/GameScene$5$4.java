/*
 * Mushroom reward from an item block. On the player's first overlap while the game is not over, it
 * hides and marks itself picked, then sets the player to form 1, fires GameScene.pulseEffectB and
 * adds 100 points.
 */
package com.britevan.quest.run.scene2;

import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.britevan.quest.run.obstacle.pickup.MushroomPickup;

final class GameScene$5$4 extends MushroomPickup {
    boolean picked = false;
    final GameScene$5 block;

    GameScene$5$4(final GameScene$5 itemBlock, final float x, final float y, final org.andengine.opengl.c.c.b tiles, final org.andengine.opengl.d.e vbom, final org.andengine.d.a.a.e physicsWorld, final FixtureDef fixtureDef) {
        super(x, y, tiles, vbom, physicsWorld, fixtureDef);
        this.block = itemBlock;
    }

    @Override
    public final void checkPickup() {
        if (!this.picked && this.block.scene.player.a(this) && !this.block.scene.player.gameOver) {
            this.hide();
            this.picked = true;
            // Sets form 1 whatever the current form, so a player already in form 2 is set back to
            // 1.
            this.block.scene.player.setForm(1);
            GameScene.pulseEffectB();
            this.block.scene.addScore(100);
        }
    }
}
