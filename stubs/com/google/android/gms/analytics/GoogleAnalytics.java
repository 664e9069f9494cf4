// Stand-in for Google Analytics: no tracker and no network, so there is nothing to report.
package com.google.android.gms.analytics;

import android.app.Activity;
import android.content.Context;

public final class GoogleAnalytics {
	private static final GoogleAnalytics instance = new GoogleAnalytics();

	public static GoogleAnalytics getInstance(Context context) {
		return instance;
	}

	public void reportActivityStop(Activity activity) {
	}
}
