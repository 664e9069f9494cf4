// Stand-in for Google Play games' Games: scores and achievements are kept on the client, screens are plain intents.
package com.google.android.gms.games;

import android.content.Intent;

import com.google.android.gms.common.api.GoogleApiClient;

public final class Games {
	public static final class Leaderboards {
		// A leaderboard keeps the player's best score.
		public static void submitScore(GoogleApiClient client, String leaderboardId, long score) {
			client.scores.merge(leaderboardId, score, Math::max);
		}

		public static Intent getAllLeaderboardsIntent(GoogleApiClient client) {
			return new Intent("com.google.android.gms.games.VIEW_LEADERBOARDS");
		}
	}

	public static final class Achievements {
		public static void unlock(GoogleApiClient client, String id) {
			client.achievements.add(id);
		}

		public static Intent getAchievementsIntent(GoogleApiClient client) {
			return new Intent("com.google.android.gms.games.VIEW_ACHIEVEMENTS");
		}
	}
}
