// Stand-in for the engine's physics extension: PhysicsWorld under its obfuscated name, one type with the real-named one.
package org.andengine.d.a.a;

import com.badlogic.gdx.math.Vector2;

public class e extends org.andengine.extension.physics.box2d.PhysicsWorld {
	public e(Vector2 gravity) {
		super(gravity);
	}
}
