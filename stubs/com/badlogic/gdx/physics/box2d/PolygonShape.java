// Stand-in for libgdx Box2D PolygonShape.
package com.badlogic.gdx.physics.box2d;

import com.badlogic.gdx.math.Vector2;

import org.jbox2d.common.Vec2;

public class PolygonShape extends Shape {
	public PolygonShape() {
		super(new org.jbox2d.collision.shapes.PolygonShape());
	}

	public void setAsBox(float hx, float hy) {
		((org.jbox2d.collision.shapes.PolygonShape) s).setAsBox(hx, hy);
	}

	public void setAsBox(float hx, float hy, Vector2 center, float angle) {
		((org.jbox2d.collision.shapes.PolygonShape) s).setAsBox(hx, hy, Body.v(center), angle);
	}

	public void set(Vector2[] vertices) {
		Vec2[] w = new Vec2[vertices.length];
		for (int i = 0; i < w.length; i++)
			w[i] = Body.v(vertices[i]);
		((org.jbox2d.collision.shapes.PolygonShape) s).set(w, w.length);
	}
}
