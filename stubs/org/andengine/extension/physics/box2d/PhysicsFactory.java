// Stand-in for the engine's physics extension: PhysicsFactory, bodies from shapes or pixel coordinates at 32 px per metre.
package org.andengine.extension.physics.box2d;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.CircleShape;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.badlogic.gdx.physics.box2d.PolygonShape;
import com.badlogic.gdx.physics.box2d.Shape;

public class PhysicsFactory {
	public static Body createPolygonBody(PhysicsWorld world, org.andengine.c.d.a_2 shape, Vector2[] vertices,
			BodyDef.BodyType type, FixtureDef fixtureDef) {
		PolygonShape polygon = new PolygonShape();
		polygon.set(vertices);
		return create(world, shape, type, polygon, fixtureDef);
	}

	// The circle form of the shape overloads: radius is half the scaled width.
	public static Body b(PhysicsWorld world, org.andengine.c.d.a_2 shape, BodyDef.BodyType type, FixtureDef fixtureDef) {
		CircleShape circle = new CircleShape();
		circle.setRadius(shape.C() / 2 / 32);
		return create(world, shape, type, circle, fixtureDef);
	}

	public static Body createCircleBody(PhysicsWorld world, float x, float y, float radius, BodyDef.BodyType type,
			FixtureDef fixtureDef) {
		CircleShape circle = new CircleShape();
		circle.setRadius(radius / 32);
		return create(world, x, y, 0, type, circle, fixtureDef);
	}

	protected static Body create(PhysicsWorld world, org.andengine.c.d.a_2 shape, BodyDef.BodyType type, Shape s,
			FixtureDef fixtureDef) {
		return create(world, shape.z(), shape.A(), -shape.G(), type, s, fixtureDef);
	}

	protected static Body create(PhysicsWorld world, float x, float y, float rotation, BodyDef.BodyType type, Shape s,
			FixtureDef fixtureDef) {
		Body body = new Body(world.world, type, x / 32, y / 32, (float) Math.toRadians(rotation));
		fixtureDef.shape = s;
		body.createFixture(fixtureDef);
		s.dispose();
		return body;
	}
}
