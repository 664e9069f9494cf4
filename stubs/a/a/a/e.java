// Stand-in for the rating-prompt library's preferences helper (obfuscated): file and keys of the prompt's counters.
package a.a.a;

import android.content.Context;
import android.content.SharedPreferences;

public final class e {
	static final String INSTALL_DATE = "android_rate_install_date", LAUNCH_TIMES = "android_rate_launch_times",
			AGREE = "android_rate_is_agree_show_dialog", REMIND = "android_rate_remind_interval";

	public static SharedPreferences.Editor a(Context context) {
		return b(context).edit();
	}

	static SharedPreferences b(Context context) {
		return context.getSharedPreferences("android_rate_pref_file", Context.MODE_PRIVATE);
	}

	public static int c(Context context) {
		return b(context).getInt(LAUNCH_TIMES, 0);
	}
}
