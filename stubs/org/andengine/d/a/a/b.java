// Stand-in for the engine's physics extension: PhysicsConnector under its obfuscated name.
package org.andengine.d.a.a;

import com.badlogic.gdx.physics.box2d.Body;

public class b extends org.andengine.extension.physics.box2d.PhysicsConnector {
	public b(org.andengine.c.d.a_2 shape, Body body) {
		super(shape, body);
	}

	public b(org.andengine.c.d.a_2 shape, Body body, boolean updatePosition, boolean updateRotation) {
		super(shape, body, updatePosition, updateRotation);
	}
}
