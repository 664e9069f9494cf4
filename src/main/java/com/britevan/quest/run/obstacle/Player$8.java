/*
 * Listener that moves the player from enterPipe's sinking step into a bonus area. The one-argument
 * callback runs playLandAnimation. The two-argument callback snaps the body to the sprite, flashes
 * the screen and queues a 0.3 s timer. That timer saves the playing track in musicBeforeBonus,
 * swaps in the track chosen by scene.bonusType, makes the body dynamic, passes cameraX + 64 to the
 * camera and places the body at (startX, 750). Only then does it lift teleporting and immune.
 */
package com.britevan.quest.run.obstacle;

import com.badlogic.gdx.physics.box2d.BodyDef;
import com.britevan.quest.run.c.GameResources;
import com.britevan.quest.run.scene2.GameScene;

import org.andengine.b.b.b.b;

public final class Player$8 implements org.andengine.c.a.h.a_2 {
	final Player player;
	final GameScene scene;
	final float cameraX;
	final float cameraY;
	final float startX;

	public Player$8(Player player, GameScene scene, float cameraX, float cameraY, float startX) {
		this.player = player;
		this.scene = scene;
		this.cameraX = cameraX;
		this.cameraY = cameraY;
		this.startX = startX;
	}

	@Override
	public final void a(Object data) {
		player.playLandAnimation();
	}

	@Override
	public final void a(org.andengine.g.g.g event, Object data) {
		// The body was kinematic while the sprite moved, so it is moved to z(), A() before the
		// pause.
		player.body.setTransform(player.z() / 32f, player.A() / 32f, 0.0f);
		GameResources.getInstance().gameScene.flashScreen();
		player.a(new b(0.3f, new org.andengine.b.b.b.a_2() {
			@Override
			public final void a(b timer) {

				GameResources.getInstance().gameScene.worldLayer.b(true);
				player.musicBeforeBonus = GameResources.getInstance().gameScene.music;
				if (GameResources.getInstance().gameScene.music != null)
					GameResources.getInstance().gameScene.music.f();
				// bonusType 0 picks the underground track and 2 the water track. Any other value
				// leaves gameScene.music on the track that was just paused, which is then reset
				// and started again.
				if (scene.bonusType == 0)
					GameResources.getInstance().gameScene.music = GameResources.getInstance().undergroundBonusMusic;
				else if (scene.bonusType == 2)
					GameResources.getInstance().gameScene.music = GameResources.getInstance().waterBonusMusic;
				if (GameResources.getInstance().gameScene.music != null)
					GameResources.getInstance().gameScene.music.l();
				if (!player.gameOver && GameResources.getInstance().gameScene.music != null)
					GameResources.getInstance().gameScene.music.e();
				player.body.setType(BodyDef.BodyType.DynamicBody);
				new StringBuilder().append(cameraX).append(" ").append(cameraY);
				player.camera.a(cameraX + 64, cameraY, player.camera.d());
				new StringBuilder().append(startX);
				player.body.setTransform(startX / 32f, 750 / 32f, 0.0f);

				scene.bringPlayerToFront();

				player.teleporting = false;
						
				// Both paths call updateMoveAnim, but only the unboosted one first forces
				// footContacts to 1. A boosted player keeps whatever foot count it had.
				if (player.boosted)
					player.updateMoveAnim();
				else {
					player.footContacts = 1;

					player.updateMoveAnim();
				}
				// immune is cleared last, after the body is dynamic and placed at its arrival
				// point.
				player.immune = false;
			}
		}));
	}
}
