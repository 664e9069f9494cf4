/*
 * Update handler held by GameScene$4$6 for a balloon spawned from a bonus block; it hands that
 * balloon to the player at most once.
 */
package com.britevan.quest.run.scene2;

import org.andengine.c.a.l;

final class GameScene$4$6$1 implements org.andengine.b.b.c {
    final GameScene$4$6 this$2;
    boolean done;

    GameScene$4$6$1(GameScene$4$6 listener) {
        this$2 = listener;
        done = false;
    }

    @Override
    public final void a_() {}

    @Override
    public final void a_(float pSecondsElapsed) {
        // The balloon's a(player) test must pass, and the player's A() must be above the balloon's
        // A() less half its D(); with A()=400 and D()=120, the player needs A() above 340.
        if (!done && this$2.val$balloon.a(this$2.this$1.this$0.player)
                && this$2.this$1.this$0.player.A() > this$2.val$balloon.A() - this$2.val$balloon.D() / 2.0F
                && !this$2.this$1.this$0.player.gameOver) {
            // Set first so that later updates, which keep calling this handler, skip the hand-off.
            done = true;
            this$2.val$balloon.a(new l(2.0F, this$2.val$balloon.A(), 900.0F));
            this$2.this$1.this$0.player.rideBalloon(this$2.val$balloon, this$2.this$1.this$0.cloudsEnterX,
                    this$2.this$1.this$0.levelEndX, this$2.this$1.this$0.bonusEndX);
        }
    }
}
