package com.britevan.quest.run.obstacle.enemy;

import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.FixtureDef;

/**
 * A burning block: it drops onto the ground where it is placed and flickers there. It cannot be
 * stomped, and bullets go out on it.
 */
public abstract class FireBlock extends BaseEnemy {

	public FireBlock(float pX, float pY, org.andengine.opengl.c.c.c region, org.andengine.opengl.d.e vbom,
			org.andengine.d.a.a.e world, BodyDef.BodyType type, FixtureDef fixture, org.andengine.b.a.a_2 camera) {
		super(pX, pY, region, vbom, 1, world, type, fixture, camera);
	}

	@Override
	public final void createBody(org.andengine.d.a.a.e world, FixtureDef fixture) {
		// boxBody gets true, as for the birds and projectiles.
		boxBody(world, fixture, true);
	}

	@Override
	public final void activate() {
		// Nothing else happens per update; it keeps the place where it settles.
		a(100L);
	}

	@Override
	public final void die() {
		super.die();
		// knockOffOrRemove gets true only for a nonzero hitOffset.
		knockOffOrRemove(hitOffset != 0);
	}
}
