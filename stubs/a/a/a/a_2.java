// Stand-in for the rating-prompt library's main class (obfuscated): counters in its preferences file, a dialog when they are met.
package a.a.a;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;

import java.util.Date;

public final class a_2 {
	private static final long DAY = 24L * 60 * 60 * 1000;
	private static a_2 instance;

	public Context a_5;
	public final c b_3 = new c();
	// Days since install, launches, and days since "Later" before the dialog shows.
	public int c = 10, d = 10, e_2 = 1;
	// Shows the dialog whenever asked.
	public boolean f_2;

	private a_2(Context context) {
		a_5 = context;
	}

	// One prompt per application.
	public static a_2 a(Context context) {
		Context app = context.getApplicationContext();
		if (instance == null || instance.a_5 != app) instance = new a_2(app);
		return instance;
	}

	public static boolean a(Activity activity) {
		a_2 rate = a((Context) activity);
		boolean show = rate.f_2 || rate.conditionsMet();
		if (show) rate.b(activity);
		return show;
	}

	private boolean conditionsMet() {
		SharedPreferences prefs = e.b(a_5);
		long now = new Date().getTime();
		return prefs.getBoolean(e.AGREE, true)
				&& e.c(a_5) >= d
				&& now - prefs.getLong(e.INSTALL_DATE, 0L) >= c * DAY
				&& now - prefs.getLong(e.REMIND, 0L) >= e_2 * DAY;
	}

	public void b(final Activity activity) {
		AlertDialog.Builder builder = new AlertDialog.Builder(activity);
		builder.setTitle("Rate this game");
		builder.setMessage("If you enjoy playing, please take a moment to rate it. Thanks for your support!");
		builder.setPositiveButton("Rate it now", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + a_5.getPackageName())));
				e.a(a_5).putBoolean(e.AGREE, false).apply();
				clicked(which);
			}
		});
		if (b_3.a_5) builder.setNeutralButton("Remind me later", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				e.a(a_5).putLong(e.REMIND, new Date().getTime()).apply();
				clicked(which);
			}
		});
		builder.setNegativeButton("No, thanks", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				e.a(a_5).putBoolean(e.AGREE, false).apply();
				clicked(which);
			}
		});
		builder.create().show();
	}

	private void clicked(int which) {
		d listener = b_3.q == null ? null : b_3.q.get();
		if (listener != null) listener.a(which);
	}
}
