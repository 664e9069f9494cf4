/*
 * Timer callback that plays the high-score sound, scheduled 0.5 s after a new high score is
 * reached; if the sound is not loaded, it does nothing.
 */
package com.britevan.quest.run.scene;

import com.britevan.quest.run.c.GameResources;

final class ResultScene$7$1 implements org.andengine.b.b.b.a_2
{
    final ResultScene$7 outer;
    
    ResultScene$7$1(final ResultScene$7 outer) {
        this.outer = outer;
    }
    
    @Override
    public final void a(final org.andengine.b.b.b.b timerHandler) {
        if (GameResources.getInstance().highScoreSound != null) {
            GameResources.getInstance().highScoreSound.e();
        }
    }
}
