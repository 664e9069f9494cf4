/*
 * Completion listener for the forward world scroll. Its second a() callback sets canSwitchWorld
 * back to true; its first callback does nothing.
 */
package com.britevan.quest.run.scene2;

final class LevelSelectScene$5$1 implements org.andengine.c.a.h.a_2 {
    final LevelSelectScene$5 outer;
    LevelSelectScene$5$1(LevelSelectScene$5 owner) {
        this.outer = owner;
    }

    @Override
    public final void a(Object pItem) {
        
    }

    @Override
    public final void a(org.andengine.g.g.g pView, Object pItem) {
        outer.scene.canSwitchWorld = true;
    }
}
