// Stand-in for libgdx Box2D Contact, over a JBox2D contact.
package com.badlogic.gdx.physics.box2d;

public class Contact {
	private final org.jbox2d.dynamics.contacts.Contact c;

	public Contact(org.jbox2d.dynamics.contacts.Contact c) {
		this.c = c;
	}

	public Fixture getFixtureA() {
		return (Fixture) c.getFixtureA().m_userData;
	}

	public Fixture getFixtureB() {
		return (Fixture) c.getFixtureB().m_userData;
	}

	public void setEnabled(boolean flag) {
		c.setEnabled(flag);
	}
}
