// Stand-in for the engine's physics extension: PhysicsConnector, moving a shape to its body after each step (32 px per metre).
package org.andengine.extension.physics.box2d;

import com.badlogic.gdx.physics.box2d.Body;

import org.jbox2d.common.Vec2;

public class PhysicsConnector implements org.andengine.b.b.c {
	private final org.andengine.c.d.a_2 shape;
	private final Body body;
	private final boolean updatePosition, updateRotation;

	public PhysicsConnector(org.andengine.c.d.a_2 shape, Body body) {
		this(shape, body, true, true);
	}

	public PhysicsConnector(org.andengine.c.d.a_2 shape, Body body, boolean updatePosition, boolean updateRotation) {
		this.shape = shape;
		this.body = body;
		this.updatePosition = updatePosition;
		this.updateRotation = updateRotation;
	}

	@Override
	public void a_(float secondsElapsed) {
		if (updatePosition) {
			Vec2 p = body.b.getPosition();
			shape.b(p.x * 32, p.y * 32);
		}
		if (updateRotation)
			shape.d((float) -Math.toDegrees(body.b.getAngle()));
	}

	@Override
	public void a_() {
	}
}
