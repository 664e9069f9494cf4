// Stand-in for the engine: MoveYModifier.
package org.andengine.c.a;

public class l extends d {
	private final float from, to;

	public l(float duration, float from, float to) { this(duration, from, to, null); }

	public l(float duration, float from, float to, h.a_2 listener) {
		super(duration, listener, null);
		this.from = from;
		this.to = to;
	}

	protected void apply(org.andengine.c.a_2 e, float p) { e.c(from + (to - from) * p); }
}
