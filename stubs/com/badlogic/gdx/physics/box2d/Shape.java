// Stand-in for libgdx Box2D Shape, holding a JBox2D shape.
package com.badlogic.gdx.physics.box2d;

public class Shape {
	public final org.jbox2d.collision.shapes.Shape s;

	public Shape(org.jbox2d.collision.shapes.Shape s) {
		this.s = s;
	}

	public float getRadius() {
		return s.m_radius;
	}

	// JBox2D copies the shape into each fixture, so there is nothing to free.
	public void dispose() {
	}
}
