// Stand-in for the engine: ScaleModifier (the 4-value form lasts 0.1 s; the eased form scales 0 to 1 in 1 s).
package org.andengine.c.a;

public class o extends d {
	private final float fx, tx, fy, ty;

	public o(float duration, float from, float to) { this(duration, from, to, null); }

	public o(float duration, float from, float to, h.a_2 listener) {
		super(duration, listener, null);
		fx = fy = from;
		tx = ty = to;
	}

	public o(float fromX, float toX, float fromY, float toY) {
		super(0.1f, null, null);
		fx = fromX;
		tx = toX;
		fy = fromY;
		ty = toY;
	}

	public o(org.andengine.g.g.a.b ease) {
		super(1f, null, ease);
		fx = fy = 0;
		tx = ty = 1;
	}

	protected void apply(org.andengine.c.a_2 e, float p) {
		e.e(fx + (tx - fx) * p);
		e.f(fy + (ty - fy) * p);
	}
}
