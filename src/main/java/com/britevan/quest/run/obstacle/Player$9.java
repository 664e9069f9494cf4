package com.britevan.quest.run.obstacle;

import com.britevan.quest.run.c.GameResources;

import org.andengine.b.b.b.b;

/**
 * Listener for the move down an exit pipe: when it ends it syncs the body to the sprite and puts
 * the level's track back, and after 0.3 s its timer step Player$9$1 brings the player up at the
 * spawn point (startX, startY) with the camera's right bound at cameraY, stopping the bonus track
 * (effect) on arrival.
 */
public final class Player$9 implements org.andengine.c.a.h.a_2 {
	final Player player;
	final float startX;
	final float startY;
	final float cameraY;
	final org.andengine.a.b.a_2 effect;

	public Player$9(Player player, float startX, float startY, float cameraY, org.andengine.a.b.a_2 effect) {
		this.player = player;
		this.startX = startX;
		this.startY = startY;
		this.cameraY = cameraY;
		this.effect = effect;
	}

	@Override
	public final void a(Object data) {
		player.playLandAnimation();
	}

	@Override
	public final void a(org.andengine.g.g.g event, Object data) {
		player.body.setTransform(player.z() / 32f, player.A() / 32f, 0.0f);
		GameResources.getInstance().gameScene.flashScreen();
		GameResources.getInstance().gameScene.bringPlayerToFront();
		// Set even when musicBeforeBonus is null, and the scene then has no track.
		GameResources.getInstance().gameScene.music = player.musicBeforeBonus;
		if (player.musicBeforeBonus != null) {
			player.musicBeforeBonus.l();
			// After a game over the second call is skipped.
			if (!player.gameOver)
				player.musicBeforeBonus.e();
		}
		// After the 0.3 s delay, Player$9$1 reads startX, startY, cameraY and effect through this
		// listener.
		player.a(new b(0.3f, new Player$9$1(this)));
	}
}
