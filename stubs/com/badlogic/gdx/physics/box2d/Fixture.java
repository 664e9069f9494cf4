// Stand-in for libgdx Box2D Fixture, handing on to a JBox2D fixture.
package com.badlogic.gdx.physics.box2d;

public class Fixture {
	private final Body body;
	final org.jbox2d.dynamics.Fixture f;
	private Object userData;

	Fixture(Body body, org.jbox2d.dynamics.Fixture f) {
		this.body = body;
		this.f = f;
		f.m_userData = this;
	}

	public void setUserData(Object data) {
		userData = data;
	}

	public Object getUserData() {
		return userData;
	}

	public Body getBody() {
		return body;
	}

	/**
	 * A new base Shape, unlike libgdx's cached typed subclass.
	 */
	public Shape getShape() {
		return new Shape(f.getShape());
	}

	public void setSensor(boolean sensor) {
		f.setSensor(sensor);
	}

	// A copy: callers change it and hand it back through setFilterData, which refilters.
	public Filter getFilterData() {
		Filter r = new Filter();
		r.categoryBits = (short) f.m_filter.categoryBits;
		r.maskBits = (short) f.m_filter.maskBits;
		r.groupIndex = (short) f.m_filter.groupIndex;
		return r;
	}

	public void setFilterData(Filter filter) {
		f.setFilterData(filter.j());
	}
}
