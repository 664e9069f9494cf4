// Stand-in for Google Play services' GoogleApiClient: a plain sign-in that always succeeds, no network.
package com.google.android.gms.common.api;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.common.ConnectionResult;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class GoogleApiClient {
	public interface ConnectionCallbacks {
		void onConnected(Bundle connectionHint);
		void onConnectionSuspended(int cause);
	}

	public interface OnConnectionFailedListener {
		void onConnectionFailed(ConnectionResult result);
	}

	public static final class Builder {
		private final GoogleApiClient client = new GoogleApiClient();

		public Builder(Context context) {
		}

		public Builder addConnectionCallbacks(ConnectionCallbacks callbacks) {
			client.callbacks.add(callbacks);
			return this;
		}

		// Sign-in never fails here, so the listener is never called.
		public Builder addOnConnectionFailedListener(OnConnectionFailedListener listener) {
			return this;
		}

		public GoogleApiClient build() {
			return client;
		}
	}

	private final List<ConnectionCallbacks> callbacks = new ArrayList<>();
	private boolean connected;
	// What the games service holds for the signed-in player: best score per leaderboard id, unlocked achievement ids.
	public final Map<String, Long> scores = new HashMap<>();
	public final Set<String> achievements = new LinkedHashSet<>();

	// Connects later on the main looper, as a real connect reports back asynchronously.
	public void connect() {
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				if (connected) return;
				connected = true;
				for (ConnectionCallbacks c : new ArrayList<>(callbacks)) c.onConnected(null);
			}
		});
	}

	public boolean isConnected() {
		return connected;
	}
}
