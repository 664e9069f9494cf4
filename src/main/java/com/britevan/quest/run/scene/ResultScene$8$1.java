/*
 * Handles the "Later" answer of the rating dialog by cancelling the dialog and setting
 * ratePromptDismissed on the shared resources, leaving gameRated unset in preferences.
 */
package com.britevan.quest.run.scene;

import android.content.DialogInterface;

import com.britevan.quest.run.c.GameResources;

final class ResultScene$8$1 implements DialogInterface.OnClickListener {
    final ResultScene$8 outer;
    
    ResultScene$8$1(final ResultScene$8 outer) {
        this.outer = outer;
    }
    
    public final void onClick(final DialogInterface dialogInterface, final int which) {
        dialogInterface.cancel();
        (GameResources.getInstance()).ratePromptDismissed = true;
    }
}
