/*
 * Form upgrade from an item block. The player must overlap it, have a higher A() than it and be
 * close enough sideways. It then hides once and raises the player's form (0 to 1, any positive
 * form to 2), refreshes the animation, fires the pulse effect and adds 100 points.
 */
package com.britevan.quest.run.scene2;

import com.britevan.quest.run.obstacle.pickup.FormPickup;

final class GameScene$5$5 extends FormPickup {
    boolean picked = false;
    final GameScene$5 block;

    GameScene$5$5(final GameScene$5 itemBlock, final float x, final float y, final org.andengine.opengl.c.c.c region, final org.andengine.opengl.d.e vbom) {
        super(x, y, region, vbom);
        this.block = itemBlock;
    }

    @Override
    public final void checkPickup() {
        // The sideways test allows 10 units beyond each half-width. With z()=200 and B()=40, the
        // player's z() must lie strictly between 170 and 230.
        if (!this.picked && this.block.scene.player.a(this) && !this.block.scene.player.gameOver && this.block.scene.player.A() >= this.A() && this.block.scene.player.z() + 10.0f > this.z() - this.B() / 2.0f && this.block.scene.player.z() - 10.0f < this.z() + this.B() / 2.0f) {
            this.hide();
            this.picked = true;
            // A negative form matches neither branch and stays as it is, though the pickup is
            // still consumed and scored.
            if (this.block.scene.player.form == 0) {
                this.block.scene.player.setForm(1);
            }
            else if (this.block.scene.player.form > 0) {
                this.block.scene.player.setForm(2);
            }
            this.block.scene.player.updateAnimation();
            GameScene.pulseEffectB();
            this.block.scene.addScore(100);
        }
    }
}
