package com.britevan.quest.run.obstacle.enemy;

/**
 * A chain of fire turning round its centre, one way or the other; no body, the subclass checks
 * every frame whether it touches the player.
 */
public abstract class ChainObstacle extends org.andengine.c.e.a_2 {

	public ChainObstacle(float pX, float pY, org.andengine.opengl.c.c.c region, org.andengine.opengl.d.e vbom,
			org.andengine.b.a.a_2 camera, boolean clockwise) {
		super(pX, pY, region, vbom);
		// clockwise only picks the sign of the 360; both ways take 4 s per turn.
		a(new org.andengine.c.a.i(new org.andengine.c.a.n(4, clockwise ? 360 : -360)));
	}

	public abstract void checkHit();

	@Override
	protected final void a(float pSecondsElapsed) {
		// The hit test runs after the inherited update, so it sees this frame's state.
		super.a(pSecondsElapsed);
		checkHit();
	}
}
