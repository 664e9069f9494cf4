/*
 * Timer callback that brings the player out of a pipe using the fields of its Player$9 owner. It
 * places the body at (startX, startY), passes startX - 600 to the camera and re-syncs the line
 * body. It then queues a 1.5 s l object from 572 - startY to 764 - startY, e.g. startY 300 gives
 * 272 to 464. The object's two-argument callback undoes the pipe state: world layer flag off, body
 * dynamic, effect f(), and the immune, knocked and teleporting locks cleared.
 */
package com.britevan.quest.run.obstacle;

import com.badlogic.gdx.physics.box2d.BodyDef;
import com.britevan.quest.run.c.GameResources;

import org.andengine.b.b.b.b;

final class Player$9$1 implements org.andengine.b.b.b.a_2 {
	final Player$9 owner;

	Player$9$1(Player$9 owner) {
		this.owner = owner;
	}

	@Override
	public final void a(b timer) {
		owner.player.body.setTransform(owner.startX / 32f, owner.startY / 32f, 0.0F);
		owner.player.camera.a(owner.startX - 600, owner.cameraY, owner.player.camera.d());
		owner.player.syncLinePosition();
		owner.player.a(new org.andengine.c.a.l(1.5F, 572f - owner.startY, 704f - owner.startY + 60,
				new org.andengine.c.a.h.a_2() {
			@Override
			public void a(Object data) {
				owner.player.resetAnimState();
			}

			@Override
			public void a(org.andengine.g.g.g event, Object data) {
				GameResources.getInstance().gameScene.worldLayer.b(false);
				// The body is moved to the sprite's final A() before it turns dynamic, so physics
				// resumes from where the l object left the sprite.
				owner.player.body.setTransform(owner.startX / 32f, owner.player.A() / 32f, 0.0F);
				owner.player.body.setType(BodyDef.BodyType.DynamicBody);
				owner.effect.f();
				owner.player.immune = false;
				owner.player.knocked = false;
				owner.player.teleporting = false;
				owner.player.footContacts = 1;
				owner.player.resetAnimState();
				owner.player.immune = false;
				GameResources.getInstance().gameScene.player.landed = true;
			}
		}));
	}
}
