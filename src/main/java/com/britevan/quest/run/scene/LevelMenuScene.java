package com.britevan.quest.run.scene;

import android.content.Context;
import android.content.SharedPreferences;

import com.android.vending.billing.BillingService;
import com.britevan.quest.run.scene2.LevelSelectScene;

/**
 * Level select's billing: when level select opens, every item the billing service holds as bought
 * gets its flag in in_app_billing_prefs (the level select's prefs), before the level buttons read them.
 */
public final class LevelMenuScene {
	public LevelMenuScene(org.andengine.opengl.d.e vbom, LevelSelectScene scene, org.andengine.c.a_2 layer) {
		// Runs each time level select opens, so items bought while away still get their flags.
		for (String item : BillingService.getPurchases(scene.game.activity))
			grant(scene.game.activity, scene.prefs, item);
	}

	/**
	 * Writes a bought item's flag. A one-shot power-up is used up at the billing service (the game
	 * clears its flag when a level applies it), so it can be bought again; a world stays owned.
	 */
	public static void grant(Context context, SharedPreferences prefs, String item) {
		// commit() writes before consume is called, so the flag is on disk before the purchase is
		// used up.
		prefs.edit().putBoolean(item, true).commit();
		// The same key prefix ResultScene uses to unlock a world, so world unlocks are never
		// consumed.
		if (!item.startsWith("world_unlocked"))
			BillingService.consume(context, item);
	}
}
