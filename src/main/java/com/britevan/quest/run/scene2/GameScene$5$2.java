package com.britevan.quest.run.scene2;

import com.britevan.quest.run.obstacle.pickup.StarPickup;

/**
 * Star from an item block: the picked flag limits it to one pickup, worth 250 points, which starts
 * the player's invincibility.
 */
final class GameScene$5$2 extends StarPickup {
    boolean picked = false;
    final GameScene$5 block;

    GameScene$5$2(final GameScene$5 itemBlock, final float x, final float y, final org.andengine.opengl.c.c.c region, final org.andengine.opengl.d.e vbom) {
        super(x, y, region, vbom);
        this.block = itemBlock;
    }

    @Override
    public final void checkPickup() {
        // A player who has already lost cannot collect it.
        if (!this.picked && this.block.scene.player.a(this) && !this.block.scene.player.gameOver) {
            this.hide();
            this.picked = true;
            this.block.scene.addScore(250);
            this.block.scene.player.startInvincibility();
        }
    }
}
