// Stand-in for the engine's physics extension: PhysicsFactory under its obfuscated name (fixture definitions, box, polygon and line bodies).
package org.andengine.d.a.a;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.EdgeShape;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.badlogic.gdx.physics.box2d.PolygonShape;

public class d extends org.andengine.extension.physics.box2d.PhysicsFactory {
	public static FixtureDef a(float density, float elasticity, float friction, boolean sensor, short category, short mask) {
		FixtureDef def = a(density);
		def.restitution = elasticity;
		def.friction = friction;
		def.isSensor = sensor;
		def.filter.categoryBits = category;
		def.filter.maskBits = mask;
		return def;
	}

	public static FixtureDef a(float density) {
		FixtureDef def = new FixtureDef();
		def.density = density;
		return def;
	}

	public static Body a(e world, org.andengine.c.d.a_2 shape, com.badlogic.gdx.a.a_2[] vertices, BodyDef.BodyType type,
			FixtureDef fixtureDef) {
		return createPolygonBody(world, shape, vertices, type, fixtureDef);
	}

	// A box of the shape's scaled size, at its centre and rotation.
	public static Body a(e world, org.andengine.c.d.a_2 shape, BodyDef.BodyType type, FixtureDef fixtureDef) {
		PolygonShape box = new PolygonShape();
		box.setAsBox(shape.C() / 2 / 32, shape.E() / 2 / 32);
		return create(world, shape, type, box, fixtureDef);
	}

	// A box from its centre and size in pixels.
	public static Body a(e world, float x, float y, float width, float height, BodyDef.BodyType type, FixtureDef fixtureDef) {
		PolygonShape box = new PolygonShape();
		box.setAsBox(width / 2 / 32, height / 2 / 32);
		return create(world, x, y, 0, type, box, fixtureDef);
	}

	// A static body at the origin holding the edge (x1, y1)-(x2, y2), in pixels.
	public static Body a(e world, float x1, float y1, float x2, float y2, FixtureDef fixtureDef) {
		EdgeShape edge = new EdgeShape();
		edge.set(new Vector2(x1 / 32, y1 / 32), new Vector2(x2 / 32, y2 / 32));
		return create(world, 0, 0, 0, BodyDef.BodyType.StaticBody, edge, fixtureDef);
	}
}
