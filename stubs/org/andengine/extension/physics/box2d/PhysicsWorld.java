// Stand-in for the engine's physics extension: PhysicsWorld, a scene update handler that steps Box2D and then its connectors.
package org.andengine.extension.physics.box2d;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.Contact;
import com.badlogic.gdx.physics.box2d.ContactImpulse;
import com.badlogic.gdx.physics.box2d.ContactListener;
import com.badlogic.gdx.physics.box2d.Manifold;

import java.util.ArrayList;
import java.util.Iterator;

import org.jbox2d.common.Vec2;
import org.jbox2d.dynamics.World;

public class PhysicsWorld implements org.andengine.b.b.c {
	protected final World world;
	private final ArrayList<PhysicsConnector> connectors = new ArrayList<PhysicsConnector>();

	public PhysicsWorld(Vector2 gravity) {
		world = new World(new Vec2(gravity.x, gravity.y));
		world.setAllowSleep(false);
	}

	public void a(PhysicsConnector connector) {
		connectors.add(connector);
	}

	public void a(final ContactListener listener) {
		world.setContactListener(new org.jbox2d.callbacks.ContactListener() {
			public void beginContact(org.jbox2d.dynamics.contacts.Contact c) {
				listener.beginContact(new Contact(c));
			}

			public void endContact(org.jbox2d.dynamics.contacts.Contact c) {
				listener.endContact(new Contact(c));
			}

			// The listener gets a new, empty Manifold and ContactImpulse here, not the contact's
			// own manifold and impulse as Box2D passes them.
			public void preSolve(org.jbox2d.dynamics.contacts.Contact c, org.jbox2d.collision.Manifold m) {
				listener.preSolve(new Contact(c), new Manifold());
			}

			public void postSolve(org.jbox2d.dynamics.contacts.Contact c, org.jbox2d.callbacks.ContactImpulse i) {
				listener.postSolve(new Contact(c), new ContactImpulse());
			}
		});
	}

	// A snapshot, so that callers may destroy bodies while they walk it.
	public Iterator<Body> e() {
		ArrayList<Body> bodies = new ArrayList<Body>();
		for (org.jbox2d.dynamics.Body b = world.getBodyList(); b != null; b = b.getNext())
			bodies.add((Body) b.m_userData);
		return bodies.iterator();
	}

	public void a(Body body) {
		if (!world.isLocked())
			world.destroyBody(body.b);
	}

	public void c() {
		world.clearForces();
	}

	public void b() {
		connectors.clear();
	}

	// JBox2D holds nothing native, so there is nothing to free.
	public void d() {
	}

	protected void step(float secondsElapsed) {
		world.step(secondsElapsed, 8, 8);
	}

	@Override
	public void a_(float secondsElapsed) {
		step(secondsElapsed);
		for (int i = 0; i < connectors.size(); i++)
			connectors.get(i).a_(secondsElapsed);
	}

	@Override
	public void a_() {
	}
}
