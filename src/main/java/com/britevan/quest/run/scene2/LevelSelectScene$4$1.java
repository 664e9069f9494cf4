/*
 * Completion listener for the backward world scroll. Its second a() callback sets canSwitchWorld
 * back to true, so the arrows accept the next switch; its first callback does nothing.
 */
package com.britevan.quest.run.scene2;

final class LevelSelectScene$4$1 implements org.andengine.c.a.h.a_2 {
    final LevelSelectScene$4 outer;
    LevelSelectScene$4$1(LevelSelectScene$4 owner) {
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
