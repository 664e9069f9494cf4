package com.britevan.quest.run.obstacle;

import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.FixtureDef;

/**
 * One platform of a rising column made by PlatformGroupFactory: it goes up and, past the top of
 * the column, starts again at its bottom.
 */
public final class GroupPlatform extends MovingPlatform {

	private float bottom, top;

	GroupPlatform(float x, float y, org.andengine.opengl.c.c.c region,
			org.andengine.opengl.d.e vbom, org.andengine.d.a.a.e physicsWorld, FixtureDef fd,
			org.andengine.b.a.a_2 target, Player rider, float speed, int startIndex, float bottom, float top) {
		super(x, y, region, vbom, physicsWorld, BodyDef.BodyType.KinematicBody, fd, target, 1, rider,
				speed, startIndex);
		this.bottom = bottom;
		this.top = top;
	}

	@Override
	public final void update() {
		// Only y wraps; x stays the sprite's current x. Pixels become physics units by dividing by
		// 32, so bottom 320 becomes 10.
		if (A() > top) {
			body.setTransform(z()/32.0f, bottom/32.0f, 0);
		}
	}
}
