// Stand-in for the Facebook SDK's initialiser (obfuscated): keeps the application context, nothing is sent.
package com.facebook;

import android.content.Context;

public final class l {
	static Context context;

	public static synchronized void a(Context applicationContext) {
		context = applicationContext.getApplicationContext();
	}
}
