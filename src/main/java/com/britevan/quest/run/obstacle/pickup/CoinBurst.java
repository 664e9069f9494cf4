package com.britevan.quest.run.obstacle.pickup;

/**
 * Coin knocked out of a block: it spins up 64 px in 0.3 s and is then hidden.
 */
public class CoinBurst extends org.andengine.c.e.a_2 {

	public CoinBurst(float x, float y, org.andengine.opengl.c.c.c region, org.andengine.opengl.d.e vbom) {
		super(x, y, region, vbom);
		a(50L);
		// The first callback does nothing; hide() runs only when the 0.3 s rise ends.
		a(new org.andengine.c.a.l(0.3f, y, y + 64, new org.andengine.c.a.h.a_2() {
			@Override
			public final void a(Object pItem) {
			}

			@Override
			public final void a(org.andengine.g.g.g pModifier, Object pItem) {
				hide();
			}
		}));
	}

	/**
	 * Also reachable from outside, so a burst can be hidden before its rise ends.
	 */
	public final void hide() {
		R();
		b(false);
		c(true);
	}
}
