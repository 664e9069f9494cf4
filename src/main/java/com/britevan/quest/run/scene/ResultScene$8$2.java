package com.britevan.quest.run.scene;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.britevan.quest.run.c.GameResources;

/**
 * "OK" button. It stores gameRated before opening the store page for this app's own package.
 */
final class ResultScene$8$2 implements DialogInterface.OnClickListener {
    final ResultScene$8 outer;
    
    ResultScene$8$2(final ResultScene$8 outer) {
        this.outer = outer;
    }
    
    public final void onClick(final DialogInterface dialogInterface, final int which) {
        // commit writes synchronously, so the flag is saved even if the store launch fails.
        this.outer.preferences.edit().putBoolean("gameRated", true).commit();
        GameResources.getInstance().activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + GameResources.getInstance().activity.getPackageName())));
    }
}
