// Stand-in for the Play-games sample helper (obfuscated): resolves a failed connection or shows an error dialog.
package com.google.a.a.a;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.IntentSender;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;

public final class a_2 {
	private static final int RC_SIGN_IN = 9001;

	// True while a resolution was started; false when none could be and the error was shown.
	public static boolean a(Activity activity, GoogleApiClient client, ConnectionResult result, String fallbackErrorMessage) {
		if (result.hasResolution()) {
			try {
				result.startResolutionForResult(activity, RC_SIGN_IN);
				return true;
			} catch (IntentSender.SendIntentException e) {
				// The resolution is gone; try again.
				client.connect();
				return false;
			}
		}
		new AlertDialog.Builder(activity).setMessage(fallbackErrorMessage).setNeutralButton(android.R.string.ok, null).create().show();
		return false;
	}
}
