package com.britevan.quest.run.scene;

/**
 * Timer callback that forwards each tick to a ResultScene method reached through its synthetic
 * accessor.
 */
final class ResultScene$6 implements org.andengine.b.b.b.a_2
{
    final ResultScene outer;
    
    ResultScene$6(final ResultScene outer) {
        this.outer = outer;
    }
    
    @Override
    public final void a(final org.andengine.b.b.b.b timerHandler) {
        ResultScene.access$3100(this.outer);
    }
}
