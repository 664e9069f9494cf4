/*
 * Diamond pickup of the game scene. On the first checkPickup where the player's a() test holds and
 * the game is not over, it hides itself, calls e() on gemSound if that sound is loaded, and adds
 * 350 to the score.
 */
package com.britevan.quest.run.scene2;

final class GameScene$4$3 extends com.britevan.quest.run.obstacle.pickup.DiamondPickup {
    final GameScene$4 this$1;
    boolean collected = false;

    GameScene$4$3(GameScene$4 parent, float pX, float pY, org.andengine.opengl.c.c.c pTiledTextureRegion,
            org.andengine.opengl.d.e pSpringVBO) {
        super(pX, pY, pTiledTextureRegion, pSpringVBO);
        this$1 = parent;
    }

    @Override
    public final void checkPickup() {
        if (!collected && this$1.this$0.player.a(this) && !this$1.this$0.player.gameOver) {
            hide();
            collected = true;
            if (this$1.this$0.game.gemSound != null) {
                this$1.this$0.game.gemSound.e();
            }
            this$1.this$0.addScore(350);
        }
    }
}
