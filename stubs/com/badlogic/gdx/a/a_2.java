// Stand-in for libgdx's obfuscated Vector2 (a = x, b = y); a copy is readable as a/b and as x/y.
package com.badlogic.gdx.a;

import com.badlogic.gdx.math.Vector2;

public class a_2 extends Vector2 {
	public float a, b;

	public a_2() {
	}

	public a_2(float a, float b) {
		super(a, b);
		this.a = a;
		this.b = b;
	}

	public a_2(Vector2 v) {
		this(v instanceof a_2 ? ((a_2) v).a : v.x, v instanceof a_2 ? ((a_2) v).b : v.y);
	}
}
