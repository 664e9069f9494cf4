package com.britevan.quest.run.base;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;

import com.britevan.quest.run.GameActivity;

/**
 * Notice that the game uses cookies, shown once on the first main menu; the "cookies" preferences
 * remember that it was shown.
 */
public final class CookieNotice {

	/**
	 * All the work happens in the constructor. Clearing the "cookies" preferences makes the notice
	 * show again.
	 */
	public CookieNotice(final GameActivity activity) {
		SharedPreferences prefs = activity.getSharedPreferences("cookies", Context.MODE_PRIVATE);
		if (prefs.getBoolean("notice_shown", false))
			return;
		// Written before the dialog is posted, so a menu built again meanwhile does not show it twice.
		prefs.edit().putBoolean("notice_shown", true).commit();
		// The dialog is built on the UI thread, because AlertDialog needs a Looper thread.
		activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				AlertDialog.Builder alert = new AlertDialog.Builder(activity);
				alert.setTitle("Cookies");
				alert.setMessage("This game uses cookies and similar technologies for ads and statistics. By playing you agree to their use.");
				alert.setPositiveButton("OK", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int whichButton) {
						// OK only closes the dialog. The flag was already saved, so dismissing it
						// any way gives the same result.
						dialog.cancel();
					}
				});
				alert.show();
			}
		});
	}
}
