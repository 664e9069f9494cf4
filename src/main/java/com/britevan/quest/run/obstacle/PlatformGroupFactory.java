package com.britevan.quest.run.obstacle;

import com.badlogic.gdx.physics.box2d.FixtureDef;

/**
 * Builds the platforms of a "platform_vertical_multiple" map object.
 */
public final class PlatformGroupFactory {

	/**
	 * One platform per 200 px of the object's height, evenly spaced in a column at the object's
	 * centre, all rising at the speed of the optional first property (18 by default, as for the
	 * single vertical platform) and starting again at the bottom.
	 */
	public GroupPlatform[] createPlatforms(org.andengine.d.b.d obj, org.andengine.opengl.c.c.c region,
			org.andengine.opengl.d.e vbom, org.andengine.d.a.a.e physicsWorld, FixtureDef fd,
			org.andengine.b.a.a_2 target, Player rider, int startIndex) {
		float speed = 18;
		if (obj.e.size() != 0) {
			// A first property that is not a number throws NumberFormatException.
			speed = Float.parseFloat(obj.e.get(0).a);
		}
		float bottom = 704 - obj.b - obj.d;
		float top = 704 - obj.b;
		// Example: a height of 500 gives 2 platforms, 250 px apart, starting at the bottom. Any
		// height under 400 still gives one.
		int count = Math.max(1, obj.d / 200);
		GroupPlatform[] platforms = new GroupPlatform[count];
		for (int i = 0; i < count; i++) {
			platforms[i] = new GroupPlatform(obj.a + obj.c / 2, bottom + i * (top - bottom) / count,
					region, vbom, physicsWorld, fd, target, rider, speed, startIndex, bottom, top);
		}
		return platforms;
	}
}
