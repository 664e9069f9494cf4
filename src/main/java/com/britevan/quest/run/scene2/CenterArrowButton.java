package com.britevan.quest.run.scene2;

import com.britevan.quest.run.c.GameResources;

/**
 * Middle arrow of the movement pad: the player ducks while it is held down; pressed on a pipe's
 * marker, it takes the pipe.
 */
final class CenterArrowButton extends org.andengine.c.e.c {
	final GameScene scene;

	CenterArrowButton(GameScene scene, float x, org.andengine.opengl.c.c.c region,
			org.andengine.opengl.d.e vbom) {
		// Centred on the pad background, like the side arrows.
		super(x, GameResources.getInstance().controlPadRegion.c() / 2.0F, region, vbom);
		this.scene = scene;
	}

	@Override
	public final boolean a(org.andengine.e.b.a_2 pSceneTouchEvent, float pTouchAreaLocalX,
			float pTouchAreaLocalY) {
		// A press always ducks; the pipe is taken only inside a bonus zone.
		if (pSceneTouchEvent.e()) {
			scene.player.ducking = true;
			// Skipped while teleporting, so a second press during a pipe trip starts no new one.
			if (scene.inBonusZone && !scene.player.teleporting)
				scene.takePipe();
		} else if (pSceneTouchEvent.f()) {
			scene.player.ducking = false;
		}
		// The inherited handler still gets every event, and its result is returned.
		return super.a(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
	}
}
