package com.britevan.quest.run.obstacle.enemy;

import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.FixtureDef;

/**
 * A slower walker on the beach; it walks and turns like the worm.
 */
public abstract class Crab extends Worm {

	public Crab(float pX, float pY, org.andengine.opengl.c.c.c region, org.andengine.opengl.d.e vbom,
			org.andengine.d.a.a.e world, BodyDef.BodyType type, FixtureDef fixture, org.andengine.b.a.a_2 camera) {
		super(pX, pY, region, vbom, world, type, fixture, camera);
		// Set after the Worm constructor, so it replaces Worm's 2 before activate uses it.
		moveSpeed = 1.5f;
	}
}
