// Stand-in for the Facebook SDK's initialiser (obfuscated): nothing to set up, as nothing is sent.
package com.facebook;

import android.content.Context;

public final class l {
	public static void a(Context applicationContext) {
	}
}
