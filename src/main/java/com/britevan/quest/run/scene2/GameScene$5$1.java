/*
 * Timer callback for an item block that plays the scene's coin sound, if it is loaded, when the
 * timer fires.
 */
package com.britevan.quest.run.scene2;

final class GameScene$5$1 implements org.andengine.b.b.b.a_2 {
    final GameScene$5 block;

    GameScene$5$1(final GameScene$5 itemBlock) {
        this.block = itemBlock;
    }

    @Override
    public final void a(final org.andengine.b.b.b.b pTimerHandler) {
        if (this.block.scene.game.coinSound != null) {
            this.block.scene.game.coinSound.e();
        }
    }
}
