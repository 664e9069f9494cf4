// Stand-in for libgdx Box2D Body, handing on to a JBox2D body.
package com.badlogic.gdx.physics.box2d;

import com.badlogic.gdx.a.a_2;
import com.badlogic.gdx.math.Vector2;

import java.util.ArrayList;

import org.jbox2d.common.Vec2;

public class Body {
	public final org.jbox2d.dynamics.Body b;
	// JBox2D lists fixtures newest first; callers index them in creation order.
	private final ArrayList<Fixture> fixtures = new ArrayList<Fixture>();
	private Object userData;

	public Body(org.jbox2d.dynamics.World world, BodyDef.BodyType type, float x, float y, float angle) {
		org.jbox2d.dynamics.BodyDef d = new org.jbox2d.dynamics.BodyDef();
		d.type = org.jbox2d.dynamics.BodyType.values()[type.ordinal()];
		d.position.set(x, y);
		d.angle = angle;
		d.userData = this;
		b = world.createBody(d);
	}

	static Vec2 v(Vector2 p) {
		return p instanceof a_2 ? new Vec2(((a_2) p).a, ((a_2) p).b) : new Vec2(p.x, p.y);
	}

	// Inside a contact callback the world is locked: Box2D then ignores these calls (JBox2D asserts first).
	private boolean locked() {
		return b.m_world.isLocked();
	}

	public void setTransform(Vector2 position, float angle) {
		if (!locked())
			b.setTransform(v(position), angle);
	}

	public void setTransform(float x, float y, float angle) {
		if (!locked())
			b.setTransform(new Vec2(x, y), angle);
	}

	public void setLinearVelocity(Vector2 velocity) {
		b.setLinearVelocity(v(velocity));
	}

	public void setLinearVelocity(float x, float y) {
		b.setLinearVelocity(new Vec2(x, y));
	}

	/**
	 * Each call returns a new vector, unlike libgdx, whose Body refills and returns one shared
	 * vector on every call of this, getPosition and getWorldCenter.
	 */
	public a_2 getLinearVelocity() {
		Vec2 p = b.getLinearVelocity();
		return new a_2(p.x, p.y);
	}

	public a_2 getPosition() {
		Vec2 p = b.getPosition();
		return new a_2(p.x, p.y);
	}

	public a_2 getWorldCenter() {
		Vec2 p = b.getWorldCenter();
		return new a_2(p.x, p.y);
	}

	public void applyLinearImpulse(Vector2 impulse, Vector2 point) {
		b.applyLinearImpulse(v(impulse), v(point));
	}

	public void setAngularVelocity(float omega) {
		b.setAngularVelocity(omega);
	}

	public void setType(BodyDef.BodyType type) {
		if (!locked())
			b.setType(org.jbox2d.dynamics.BodyType.values()[type.ordinal()]);
	}

	public BodyDef.BodyType getType() {
		return BodyDef.BodyType.values()[b.getType().ordinal()];
	}

	public void setActive(boolean flag) {
		if (!locked())
			b.setActive(flag);
	}

	public boolean isActive() {
		return b.isActive();
	}

	public void setUserData(Object data) {
		userData = data;
	}

	public Object getUserData() {
		return userData;
	}

	public void setFixedRotation(boolean flag) {
		b.setFixedRotation(flag);
	}

	public void setBullet(boolean flag) {
		b.setBullet(flag);
	}

	public void setLinearDamping(float damping) {
		b.setLinearDamping(damping);
	}

	public ArrayList<Fixture> getFixtureList() {
		return fixtures;
	}

	public Fixture createFixture(FixtureDef def) {
		if (locked())
			return null;
		org.jbox2d.dynamics.FixtureDef d = new org.jbox2d.dynamics.FixtureDef();
		d.shape = def.shape.s;
		d.density = def.density;
		d.friction = def.friction;
		d.restitution = def.restitution;
		d.isSensor = def.isSensor;
		d.filter = def.filter.j();
		Fixture f = new Fixture(this, b.createFixture(d));
		fixtures.add(f);
		return f;
	}

	public void destroyFixture(Fixture fixture) {
		if (locked())
			return;
		b.destroyFixture(fixture.f);
		fixtures.remove(fixture);
	}
}
