/*
 * Counts completions on a Trap through its aM value. Starting from aM 0, two completions raise it
 * to 1 and 2, and the third one calls b(false), deactivates the body, drops its block collision
 * and decrements groundContacts, clamped at 0. Every completion plays trapSound when it is loaded.
 */
package com.britevan.quest.run.obstacle;

import com.britevan.quest.run.c.GameResources;
import com.britevan.quest.run.scene2.GameScene;

public final class TrapListener implements org.andengine.c.a.h.a_2 {
	final Trap trap;
	final GameScene scene;

	public TrapListener(Trap trap, GameScene scene) {
		this.trap = trap;
		this.scene = scene;
	}
	
	@Override
	public final void a(final Object data) {
		trap.pressed = true;
	}
	
	@Override
	public final void a(final org.andengine.g.g.g modifier, final Object data) {
		if (trap.aM < 2) {
			trap.aM ++;
			if (trap.aM == 0) {
				if (GameResources.getInstance().trapSound != null)
					GameResources.getInstance().trapSound.e();
			} else {
				if (GameResources.getInstance().trapSound != null)
					GameResources.getInstance().trapSound.e();
			}
		} else {
			if (GameResources.getInstance().trapSound != null)
				GameResources.getInstance().trapSound.e();
			trap.b(false);
			trap.body.setActive(false);
			scene.updateBlockCollision(trap, false);
			scene.player.onFootLeave();
			scene.groundContacts --;
			if (scene.groundContacts < 0) {
				scene.groundContacts = 0;
			}
			scene.player.updateMoveAnim();
		}
		// Cleared after every completion; the start callback sets it again.
		trap.pressed = false;
	}

}
