/*
 * When its two-argument callback runs, it calls b(false) on the entity given to the constructor;
 * the one-argument callback does nothing.
 */
package com.britevan.quest.run.obstacle;

public final class Player$5 implements org.andengine.c.a.h.a_2 {
	final Player player;
	final org.andengine.c.e.e entity;

	public Player$5(Player player, org.andengine.c.e.e entity) {
		this.player = player;
		this.entity = entity;
	}

	@Override
	public final void a(Object data) {
	}

	@Override
	public final void a(org.andengine.g.g.g event, Object data) {
		entity.b(false);
	}
}
