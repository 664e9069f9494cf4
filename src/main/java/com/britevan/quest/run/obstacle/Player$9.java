package com.britevan.quest.run.obstacle;

/**
 * State of a move back out of a bonus area, read by its timer step Player$9$1: the point the
 * player comes back at (startX, startY), the camera's right bound there (cameraY) and the track
 * stopped on arrival (effect). No code in the game starts such a move.
 */
final class Player$9 {
	final Player player;
	final float startX;
	final float startY;
	final float cameraY;
	final org.andengine.a.b.a_2 effect;

	Player$9(Player player, float startX, float startY, float cameraY, org.andengine.a.b.a_2 effect) {
		this.player = player;
		this.startX = startX;
		this.startY = startY;
		this.cameraY = cameraY;
		this.effect = effect;
	}
}
