// Stand-in for libgdx Box2D Filter (short bits; JBox2D keeps them as ints).
package com.badlogic.gdx.physics.box2d;

public class Filter {
	public short categoryBits = 1;
	public short maskBits = -1;
	public short groupIndex = 0;

	org.jbox2d.dynamics.Filter j() {
		org.jbox2d.dynamics.Filter r = new org.jbox2d.dynamics.Filter();
		r.categoryBits = categoryBits & 0xFFFF;
		r.maskBits = maskBits & 0xFFFF;
		r.groupIndex = groupIndex;
		return r;
	}
}
