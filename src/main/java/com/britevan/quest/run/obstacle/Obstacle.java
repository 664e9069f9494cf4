package com.britevan.quest.run.obstacle;

/**
 * Grid block that makes its own body, such as the crumbling Trap.
 */
public abstract class Obstacle extends GridBlock {

	public Obstacle(float x, float y, org.andengine.opengl.c.c.c region,
			org.andengine.opengl.d.e vbom) {
		// No body is made here; body stays null until the subclass creates one.
		super(x, y, region, vbom);
	}
}
