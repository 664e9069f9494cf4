/*
 * A Runnable that builds and shows the rating AlertDialog with the outer scene's context and three
 * buttons: Later, OK and Never. Each button listener receives this object so it can reach the
 * preferences passed in here. AlertDialog must be shown from the Android UI thread.
 */
package com.britevan.quest.run.scene;

import android.app.AlertDialog;
import android.content.SharedPreferences;

import com.britevan.quest.run.R;
import com.britevan.quest.run.c.GameResources;

final class ResultScene$8 implements Runnable
{
    final ResultScene outer;
    final SharedPreferences preferences;
    
    ResultScene$8(final ResultScene outer, final SharedPreferences preferences) {
        this.outer = outer;
        this.preferences = preferences;
    }
    
    @Override
    public final void run() {
        final AlertDialog.Builder builder = new AlertDialog.Builder(this.outer.context);
        builder.setMessage(GameResources.getInstance().activity.getString(R.string.rate));
        builder.setNegativeButton("Later", new ResultScene$8$1(this));
        builder.setPositiveButton("OK", new ResultScene$8$2(this));
        builder.setNeutralButton("Never", new ResultScene$8$3(this));
        builder.show();
    }
}
