/*
 * Form pickup of the game scene. It raises the player's form one step, to at most 2, refreshes the
 * player's animation, pulses and adds 100.
 */
package com.britevan.quest.run.scene2;

final class GameScene$4$5 extends com.britevan.quest.run.obstacle.pickup.FormPickup {
    final GameScene$4 this$1;
    boolean collected = false;

    GameScene$4$5(GameScene$4 parent, float pX, float pY, org.andengine.opengl.c.c.c pTiledTextureRegion,
            org.andengine.opengl.d.e pSpringVBO) {
        super(pX, pY, pTiledTextureRegion, pSpringVBO);
        this$1 = parent;
    }

    @Override
    public final void checkPickup() {
        // only taken when the player stands on top of it
        if (!collected && this$1.this$0.player.a(this) && !this$1.this$0.player.gameOver
                && this$1.this$0.player.A() >= A()
                && this$1.this$0.player.z() + 10.0F > z() - B() / 2.0F
                && this$1.this$0.player.z() - 10.0F < z() + B() / 2.0F) {
            hide();
            collected = true;
            // Form 0 becomes 1 and any positive form becomes 2. A negative form is left unchanged.
            if (this$1.this$0.player.form == 0) {
                this$1.this$0.player.setForm(1);
            } else if (this$1.this$0.player.form > 0) {
                this$1.this$0.player.setForm(2);
            }
            this$1.this$0.player.updateAnimation();
            GameScene.pulseEffectB();
            this$1.this$0.addScore(100);
        }
    }
}
