/*
 * Timer callback of the game scene that calls e() on the game's coinSound each time it fires,
 * skipping the call while that sound is null.
 */
package com.britevan.quest.run.scene2;

final class GameScene$4$1 implements org.andengine.b.b.b.a_2 {
    final GameScene$4 this$1;

    GameScene$4$1(GameScene$4 parent) {
        this$1 = parent;
    }

    @Override
    public final void a(org.andengine.b.b.b.b pTimerHandler) {
        if (this$1.this$0.game.coinSound != null) {
            this$1.this$0.game.coinSound.e();
        }
    }
}
