// Stand-in for libgdx Box2D ContactListener.
package com.badlogic.gdx.physics.box2d;

public interface ContactListener {
	void beginContact(Contact contact);

	void endContact(Contact contact);

	void preSolve(Contact contact, Manifold oldManifold);

	void postSolve(Contact contact, ContactImpulse impulse);
}
