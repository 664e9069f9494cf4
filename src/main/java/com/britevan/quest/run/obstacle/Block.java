package com.britevan.quest.run.obstacle;

import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.FixtureDef;

/**
 * Brick block: it bounces when hit from below and breaks under a powered-up player.
 */
public abstract class Block extends GridBlock {

	/**
	 * First map property of the block; it picks the block's three tiles: 3*style (whole),
	 * 3*style+1 (spent) and 3*style+2 (debris).
	 */
	public int style;
	/**
	 * The block's own body; body may later point at a ground body merged over the row.
	 */
	private final Body solid;

	public Block(float x, float y, org.andengine.opengl.c.c.c region,
			org.andengine.opengl.d.e vbom, org.andengine.d.a.a.e physicsWorld, FixtureDef fd) {
		super(x, y, region, vbom);
		solid = org.andengine.d.a.a.d.a(physicsWorld, this, BodyDef.BodyType.StaticBody, fd);
		solid.setUserData("ground");
		body = solid;
	}

	@Override
	protected final void a(final float pSecondsElapsed) {
		super.a(pSecondsElapsed);
		update();
	}

	public abstract void update();

	/**
	 * Breaks the block (hidden, its own body off, no more updates) or bounces it 16 px up and
	 * back.
	 */
	public final void a(boolean broken) {
		if (broken) {
			b(false);
			c(true);
			// Only the block's own body is switched off. A merged row body that body may point at
			// stays active.
			solid.setActive(false);
		} else {
			// Runs in sequence: 0.1 s up by 16 px, then 0.1 s back to the starting height.
			a(new org.andengine.c.a.p(new org.andengine.c.a.l(0.1f, A(), A() + 16),
					new org.andengine.c.a.l(0.1f, A() + 16, A())));
		}
	}
}
