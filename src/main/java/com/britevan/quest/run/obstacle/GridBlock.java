package com.britevan.quest.run.obstacle;

import com.badlogic.gdx.physics.box2d.Body;

/**
 * A 2x2-cell block of the level grid. GameScene keeps it in blockGrid at [row][column] and points
 * body at the ground body that covers it, which may be merged with its neighbours in the row.
 */
public abstract class GridBlock extends org.andengine.c.e.a_2 {

	public int row;
	public int column;
	/**
	 * This may be a body shared by several blocks of one row, not one owned by this block.
	 */
	public Body body;

	public GridBlock(float x, float y, org.andengine.opengl.c.c.c region,
			org.andengine.opengl.d.e vbom) {
		super(x, y, region, vbom);
	}
}
