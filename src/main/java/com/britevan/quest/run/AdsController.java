package com.britevan.quest.run;

import android.view.View;

import com.google.android.gms.ads.AdView;

/**
 * Banner ad shown while the pause and game-over menus are open and hidden again when level select
 * opens; only its visibility changes here.
 */
public final class AdsController {
	private final GameActivity activity;
	final AdView adView;

	/**
	 * Built on the activity's context and hidden from the start; show() and hide() are the only
	 * calls that change it.
	 */
	public AdsController(GameActivity activity) {
		this.activity = activity;
		adView = new AdView(activity);
		adView.setVisibility(View.GONE);
	}

	public final void show() {
		setVisibility(View.VISIBLE);
	}

	public final void hide() {
		setVisibility(View.GONE);
	}

	// The menus call these from the engine thread, so the view is changed on the UI thread.
	private void setVisibility(final int visibility) {
		activity.runOnUiThread(new Runnable() {
			@Override
			public final void run() {
				// Captures the final parameter, so each posted change keeps its own value.
				adView.setVisibility(visibility);
			}
		});
	}
}
