/*
 * Reacts to a TriggerBlock's callbacks. The start callback plays hitSound. The end callback resets
 * aM and, if the player stands on the block within 50 of its z(), plays bounceSound and sets the
 * player's velocity to (0, 60). It then clears triggered at once and, through the handler built
 * with 0.5f, later moves the block body back to restY.
 */
package com.britevan.quest.run.obstacle;

import org.andengine.b.b.b.b;

import com.britevan.quest.run.c.GameResources;

public final class TriggerBlockHitListener implements org.andengine.c.e.a_2.a_3 {
	final TriggerBlock trigger; 
	final Player player;
	
	public TriggerBlockHitListener(TriggerBlock trigger, Player player) {
		this.trigger = trigger;
		this.player = player;
	}
	@Override
	public final void a() {
		if (GameResources.getInstance().hitSound != null)
			GameResources.getInstance().hitSound.e();
	}
	@Override
	public final void b() {
	}
	@Override
	public final void a(int percentageComplete) {
	}
	@Override
	public final void c() {
		trigger.aM = 0;
		if (player.isStandingOn(trigger) && Math.abs(player.z()-trigger.z()) < 50) {
			if (GameResources.getInstance().bounceSound != null)
				GameResources.getInstance().bounceSound.e();
			player.body.setLinearVelocity(0, 60);
		}
		trigger.a(new b(0.5f,new org.andengine.b.b.b.a_2(){

			@Override
			public final void a(b pTimerHandler) {
				// restY is passed straight to setTransform without the /32 scaling, so it must
				// already hold a body-space y.
				trigger.body.setTransform(trigger.body.getPosition().a, trigger.restY, 0);
			}
			
		}));
		trigger.triggered = false;
	}

}
