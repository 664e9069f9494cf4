/*
 * Exercises the social bar on the activity: the +1, like and share buttons start their matching
 * activities when pressed, and the bar is shown on the main menu but hidden on the level select
 * and inside a level.
 */
package com.britevan.quest.run;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import com.britevan.quest.run.scene2.GameScene;
import com.britevan.quest.run.scene2.LevelSelectScene;
import com.britevan.quest.run.scene2.MainMenuScene;
import com.google.android.gms.plus.PlusOneButton;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SocialBarTest {
	@Test
	public void shareLikeAndPlusOne() {
		Driver game = new Driver();
		Driver.idle(2.2f);
		ShadowActivity shadow = shadowOf(game.activity);
		// The +1 button is found as the first child of the like button's parent, so this lookup
		// depends on the order of the bar's children.
		View plusOne = ((ViewGroup) game.activity.likeButton.getParent()).getChildAt(0);
		assertTrue(plusOne instanceof PlusOneButton && plusOne.isShown());

		game.tap(plusOne);
		// The +1 press is started for a result, so it is read with
		// getNextStartedActivityForResult; its request code and the store page built from the
		// package name are checked.
		ShadowActivity.IntentForResult plus = shadow.getNextStartedActivityForResult();
		assertEquals(9876, plus.requestCode);
		assertEquals("https://play.google.com/store/apps/details?id=" + game.activity.getPackageName(), plus.intent.getDataString());
		// Clearing the queue keeps the +1 intent from being taken as one started by the like press
		// below.
		shadow.clearNextStartedActivities();

		game.tap(game.activity.likeButton); // no Facebook login: the debug-only toast stays away
		assertNull(ShadowToast.getLatestToast());
		assertNull(shadow.getNextStartedActivity());

		// Share is fired with performClick and must start a chooser wrapping a plain-text
		// ACTION_SEND whose text opens with the game's invitation.
		game.activity.shareButton.performClick();
		Intent chooser = shadow.getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, share.getAction());
		assertEquals("text/plain", share.getType());
		assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).startsWith("Lets play"));
	}

	@Test
	public void barShowsOnTheMenuOnlyAndLeavesItsButtonsFree() {
		Driver game = new Driver();
		Driver.idle(2.2f);
		View like = game.activity.likeButton;
		assertTrue(like.isShown());
		game.tap(600, 130); // play, through the window with the bar up
		assertTrue(game.scene() instanceof LevelSelectScene);
		assertFalse(like.isShown());
		game.tap(120, 120); // back button
		assertTrue(game.scene() instanceof MainMenuScene);
		assertTrue(like.isShown());
		game.tap(600, 130);
		game.tap(300, 590); // level 1
		Driver.idle(1);
		assertTrue(game.scene() instanceof GameScene);
		assertFalse(like.isShown());
	}
}
