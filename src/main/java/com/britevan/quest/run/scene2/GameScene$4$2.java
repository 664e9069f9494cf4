/*
 * Star pickup built by the game scene. Its checkPickup passes only when the player's a() test
 * holds and the game is not over. It then hides the star, adds score and starts the player's
 * invincibility.
 */
package com.britevan.quest.run.scene2;

/**
 * Star that makes the player invincible when touched; it pays 250 once.
 */
final class GameScene$4$2 extends com.britevan.quest.run.obstacle.pickup.StarPickup {
    final GameScene$4 this$1;
    boolean collected = false;

    GameScene$4$2(GameScene$4 parent, float pX, float pY, org.andengine.opengl.c.c.c pTiledTextureRegion,
            org.andengine.opengl.d.e pSpringVBO) {
        super(pX, pY, pTiledTextureRegion, pSpringVBO);
        this$1 = parent;
    }

    @Override
    public final void checkPickup() {
        // The collected flag is tested first, so every later call returns before the player tests
        // run.
        if (!collected && this$1.this$0.player.a(this) && !this$1.this$0.player.gameOver) {
            hide();
            collected = true;
            this$1.this$0.addScore(250);
            this$1.this$0.player.startInvincibility();
        }
    }
}
