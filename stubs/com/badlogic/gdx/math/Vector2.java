// Stand-in for libgdx's Vector2 (x, y), the real-named vector of the Box2D binding.
package com.badlogic.gdx.math;

public class Vector2 {
	public float x, y;

	public Vector2() {
	}

	public Vector2(float x, float y) {
		this.x = x;
		this.y = y;
	}
}
