// Stand-in for the Facebook SDK's app events logger (obfuscated): activation is logged nowhere, as nothing is sent.
package com.facebook.a;

import android.content.Context;

public final class a_2 {
	public static void a(Context context) {
	}

	public static void b(Context context) {
	}
}
