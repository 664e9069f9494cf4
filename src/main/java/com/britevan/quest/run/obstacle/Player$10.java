/*
 * Runs when its timer fires and puts the player back at (startX, 800) after a bonus area. It
 * clears the world layer's b flag and stops all motion. It then puts back the track saved in
 * musicBeforeBonus, starting it only while the game is not over. Last, it lifts the teleport lock
 * and counts one foot contact.
 */
package com.britevan.quest.run.obstacle;

import com.britevan.quest.run.c.GameResources;

import org.andengine.b.b.b.b;

public final class Player$10 implements org.andengine.b.b.b.a_2 {
	final Player player;
	final float startX;
	final float startY;
	final float cameraY;

	public Player$10(Player player, float startX, float cameraY) {
		this.player = player;
		this.startX = startX;
		// The constructor takes no y, so every return lands at y 800.
		this.startY = 800;
		this.cameraY = cameraY;
	}

	@Override
	public final void a(b timer) {

		GameResources.getInstance().gameScene.worldLayer.b(false);

		// Dividing by 32 turns scene units into physics units, e.g. startX 960 gives 30.
		player.body.setTransform(startX / 32f, startY / 32f, 0.0f);
		player.stopMoving();
		player.body.setLinearVelocity(0, 0);
		if (GameResources.getInstance().gameScene.music != null)
			GameResources.getInstance().gameScene.music.f();
		GameResources.getInstance().gameScene.music = player.musicBeforeBonus;
		if (GameResources.getInstance().gameScene.music != null)
			GameResources.getInstance().gameScene.music.l();
		if (!player.gameOver && GameResources.getInstance().gameScene.music != null)
			GameResources.getInstance().gameScene.music.e();
		player.camera.a(startX - 600, cameraY, player.camera.d());
		player.syncLinePosition();
		player.teleporting = false;
		player.footContacts = 1;
	}
}
