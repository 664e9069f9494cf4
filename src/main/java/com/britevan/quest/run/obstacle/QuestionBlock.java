package com.britevan.quest.run.obstacle;

import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.FixtureDef;

/**
 * Block the player hits from below to get what it holds. Its body starts as the block's own static
 * ground body; a hidden block has it switched off until it is revealed.
 */
public abstract class QuestionBlock extends GridBlock {

	public QuestionBlock(float x, float y, org.andengine.opengl.c.c.c region,
			org.andengine.opengl.d.e vbom, org.andengine.d.a.a.e physicsWorld, FixtureDef fd) {
		super(x, y, region, vbom);
		body = org.andengine.d.a.a.d.a(physicsWorld, this, BodyDef.BodyType.StaticBody, fd);
		// Same "ground" tag as Block and the merged row bodies.
		body.setUserData("ground");
	}

	/**
	 * Shows the last (spent) tile and bounces the block 16 px up and back in 0.2 s.
	 */
	public final void bump() {
		aF = false;
		// The last tile, one below ac(). Calling bump again shows the same tile.
		aM = ac() - 1;
		a(new org.andengine.c.a.p(new org.andengine.c.a.l(0.1f, A(), A() + 16),
				new org.andengine.c.a.l(0.1f, A() + 16, A())));
	}
}
