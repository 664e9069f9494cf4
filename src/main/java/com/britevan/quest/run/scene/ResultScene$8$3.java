/*
 * Handles the "Never" answer by committing gameRated = true without opening anything, recording
 * the same flag as the OK answer.
 */
package com.britevan.quest.run.scene;

import android.content.DialogInterface;

final class ResultScene$8$3 implements DialogInterface.OnClickListener
{
    final ResultScene$8 outer;
    
    ResultScene$8$3(final ResultScene$8 outer) {
        this.outer = outer;
    }
    
    public final void onClick(final DialogInterface dialogInterface, final int which) {
        this.outer.preferences.edit().putBoolean("gameRated", true).commit();
    }
}
