// Stand-in for libgdx Box2D ContactImpulse (a contact-callback parameter the game never reads).
package com.badlogic.gdx.physics.box2d;

public class ContactImpulse {
	public final org.jbox2d.callbacks.ContactImpulse i;

	public ContactImpulse(org.jbox2d.callbacks.ContactImpulse i) {
		this.i = i;
	}
}
