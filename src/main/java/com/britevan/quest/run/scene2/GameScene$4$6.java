/*
 * Listener that holds a balloon entity. Only its two-argument callback acts: it passes a new
 * GameScene$4$6$1 built on this listener to the balloon's a(). The one-argument callback does
 * nothing.
 */
package com.britevan.quest.run.scene2;

final class GameScene$4$6 implements org.andengine.c.a.h.a_2 {
    final GameScene$4 this$1;
    final org.andengine.c.e.e val$balloon;

    GameScene$4$6(GameScene$4 parent, org.andengine.c.e.e balloon) {
        this$1 = parent;
        val$balloon = balloon;
    }

    @Override
    public final void a(Object pAffectedObject) {
        //empty method
    }

    @Override
    public final void a(org.andengine.g.g.g pItem, Object pAffectedObject) {
        val$balloon.a(new GameScene$4$6$1(this));
    }
}
