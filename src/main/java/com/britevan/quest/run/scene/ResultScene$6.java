package com.britevan.quest.run.scene;

/**
 * One-shot timer callback that lets the result screen's buttons act (ResultScene.finishShowing).
 */
final class ResultScene$6 implements org.andengine.b.b.b.a_2
{
    final ResultScene outer;
    
    ResultScene$6(final ResultScene outer) {
        this.outer = outer;
    }
    
    @Override
    public final void a(final org.andengine.b.b.b.b timerHandler) {
        this.outer.finishShowing();
    }
}
