/*
 * Ends a level run in two chained stages. The outer two-argument callback counts one foot contact,
 * plays the land sound and queues a 1 s k object from z() to z() + 431. When that object ends, it
 * queues an a_2 object and a 1.5 s timer. The timer stops the player, shows the results and writes
 * form, level number and bullet count to levelPrefs.
 */
package com.britevan.quest.run.obstacle;

import com.britevan.quest.run.GameActivity;
import com.britevan.quest.run.c.GameResources;
import com.britevan.quest.run.scene2.GameScene;

import org.andengine.b.b.b.b;

public final class Player$11 implements org.andengine.c.a.h.a_2 {
	final Player player;
	final GameScene scene;

	public Player$11(Player player, GameScene scene) {
		this.player = player;
		this.scene = scene;
	}

	@Override
	public final void a(Object data) {
	}

	@Override
	public final void a(org.andengine.g.g.g event, Object data) {
		player.footContacts = 1;
		player.updateAnimation();
		float X = 431;
		// Form 0 or below uses 423 instead, e.g. z() 1000 ends at 1423 rather than 1431.
		if (player.form <= 0)
			X = 423;
		if (GameResources.getInstance().landSound != null)
			GameResources.getInstance().landSound.e();
		player.a(new org.andengine.c.a.k(1, player.z(), X + player.z(), new org.andengine.c.a.h.a_2() {

			@Override
			public final void a(Object data) {

			}

			@Override
			public final void a(org.andengine.g.g.g event, Object data) {
				player.a(new org.andengine.c.a.a_2(1.5f, 1f, 0));
				player.aF = false;
				player.resetAnimState();
				player.a(new b(1.5f, new org.andengine.b.b.b.a_2() {
					@Override
					public final void a(b timer) {

						scene.player.stopMoving();

						GameActivity activity = scene.game.activity;
						scene.resultScene.showResults(scene, scene.textureManager, scene.levelNumber, scene.score,
								scene.maxScore, scene.coinsCollected, scene.levelWidthCache, scene.blocksBroken, scene.hiddenBlocksHit);
						// Each value goes through its own edit() and commit(), so the three writes
						// are committed one after another. playerStateInLevel records which level
						// the stored form belongs to.
						scene.levelPrefs.edit().putInt("playerState", scene.player.form).commit();
						scene.levelPrefs.edit().putInt("playerStateInLevel", scene.levelNumber).commit();
						scene.levelPrefs.edit().putInt("bullets", scene.bulletCount).commit();

					}
				}));
			}
		}));
	}
}
