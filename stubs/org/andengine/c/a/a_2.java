// Stand-in for the engine: AlphaModifier.
package org.andengine.c.a;

public class a_2 extends d {
	private final float from, to;

	public a_2(float duration, float from, float to) {
		super(duration, null, null);
		this.from = from;
		this.to = to;
	}

	public a_2(float duration, h.a_2 listener) {
		super(duration, listener, null);
		from = 1;
		to = 0;
	}

	protected void apply(org.andengine.c.a_2 e, float p) { e.h(from + (to - from) * p); }
}
