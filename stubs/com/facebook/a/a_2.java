// Stand-in for the Facebook SDK's app events logger (obfuscated): activation is kept in memory, nothing is sent.
package com.facebook.a;

import android.content.Context;

public final class a_2 {
	public static boolean active;

	public static void a(Context context) {
		active = true;
	}

	public static void b(Context context) {
		active = false;
	}
}
