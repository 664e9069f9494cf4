// Stand-in for Google Play services' ConnectionResult: a failed connection's code and its optional resolution.
package com.google.android.gms.common;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.IntentSender;

public final class ConnectionResult {
	private final int statusCode;
	private final PendingIntent resolution;

	public ConnectionResult(int statusCode, PendingIntent resolution) {
		this.statusCode = statusCode;
		this.resolution = resolution;
	}

	public boolean hasResolution() {
		return resolution != null;
	}

	/**
	 * With no resolution this throws NullPointerException, unlike Play services, which then does
	 * nothing.
	 */
	public void startResolutionForResult(Activity activity, int requestCode) throws IntentSender.SendIntentException {
		activity.startIntentSenderForResult(resolution.getIntentSender(), requestCode, null, 0, 0, 0);
	}

	@Override
	public String toString() {
		return "ConnectionResult{statusCode=" + statusCode + ", resolution=" + resolution + "}";
	}
}
