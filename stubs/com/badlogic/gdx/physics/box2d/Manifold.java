// Stand-in for libgdx Box2D Manifold (a contact-callback parameter the game never reads).
package com.badlogic.gdx.physics.box2d;

public class Manifold {
	public final org.jbox2d.collision.Manifold m;

	public Manifold(org.jbox2d.collision.Manifold m) {
		this.m = m;
	}
}
