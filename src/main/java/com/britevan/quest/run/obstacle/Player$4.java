/*
 * Timer callback that settles aM. With horizontal speed it calls updateAnimation when vertical
 * speed is 0, and updateMoveAnim otherwise. With no horizontal speed, aM becomes 11 in form 2 or 0
 * in other forms, or animId when vertical speed is nonzero and animId is not 21 or 10.
 */
package com.britevan.quest.run.obstacle;

import org.andengine.b.b.b.b;

public final class Player$4 implements org.andengine.b.b.b.a_2 {
	final Player player;
	final int animId;

	public Player$4(Player player, int animId) {
		this.player = player;
		this.animId = animId;
	}

	@Override
	public final void a(b timer) {

		if (player.body.getLinearVelocity().a != 0) {
			if (player.body.getLinearVelocity().b == 0) {
				player.updateAnimation();
			} else
				player.updateMoveAnim();

		} else {
			if (animId == 21 || animId == 10) {
				if (player.form == 2)
					player.aM = 11;
				else
					player.aM = 0;
			} else {

				if (player.body.getLinearVelocity().b == 0) {
					if (player.form == 2)
						player.aM = 11;
					else
						player.aM = 0;
				} else
					player.aM = animId;
			}

		}
	}
}
