/*
 * Diamond reward from an item block. The first time the player overlaps it while the game is not
 * over, it hides, marks itself picked so later updates ignore it, plays the gem sound if loaded,
 * and adds 350 points.
 */
package com.britevan.quest.run.scene2;

import com.britevan.quest.run.obstacle.pickup.DiamondPickup;

final class GameScene$5$3 extends DiamondPickup {
    boolean picked = false;
    final GameScene$5 block;

    GameScene$5$3(final GameScene$5 itemBlock, final float x, final float y, final org.andengine.opengl.c.c.c region, final org.andengine.opengl.d.e vbom) {
        super(x, y, region, vbom);
        this.block = itemBlock;
    }

    @Override
    public final void checkPickup() {
        if (!this.picked && this.block.scene.player.a(this) && !this.block.scene.player.gameOver) {
            this.hide();
            this.picked = true;
            if (this.block.scene.game.gemSound != null) {
                this.block.scene.game.gemSound.e();
            }
            this.block.scene.addScore(350);
        }
    }
}
