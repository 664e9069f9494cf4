package com.britevan.quest.run.obstacle;

import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.FixtureDef;

/**
 * Makes the merged ground bodies of the block grid.
 */
public final class GroundBodyFactory {

	/**
	 * One static body over the blocks of grid row row from column fromCol up to toCol (exclusive).
	 * Cells are 32 px and a block is two rows high, so the body is 64 px high with its top at
	 * 704 - row * 32. It is tagged "ground" for the contact listener.
	 */
	public static Body createRowBody(int row, int fromCol, int toCol,
			org.andengine.d.a.a.e physicsWorld, FixtureDef fd) {
		// Example: row 2, columns 3 to 5 gives centre (128, 608) and a 64 x 64 size, with the top
		// at 640. toCol must be greater than fromCol.
		Body body = org.andengine.d.a.a.d.a(physicsWorld, (fromCol + toCol) * 16,
				704 - row * 32 - 32, (toCol - fromCol) * 32, 64, BodyDef.BodyType.StaticBody, fd);
		body.setUserData("ground");
		return body;
	}
}
