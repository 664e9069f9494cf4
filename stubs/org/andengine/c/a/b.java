// Stand-in for the engine: ColorModifier (duration 0.1 s).
package org.andengine.c.a;

public class b extends d {
	private final float r0, g0, b0, r1, g1, b1;

	public b(org.andengine.g.a.c.a_2 from, org.andengine.g.a.c.a_2 to) {
		super(0.1f, null, null);
		r0 = from.red; g0 = from.green; b0 = from.blue;
		r1 = to.red; g1 = to.green; b1 = to.blue;
	}

	protected void apply(org.andengine.c.a_2 e, float p) { e.a(r0 + (r1 - r0) * p, g0 + (g1 - g0) * p, b0 + (b1 - b0) * p); }
}
