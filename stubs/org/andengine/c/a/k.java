// Stand-in for the engine: MoveXModifier (the eased form lasts 0.5 s).
package org.andengine.c.a;

public class k extends d {
	private final float from, to;

	public k(float duration, float from, float to, h.a_2 listener) {
		super(duration, listener, null);
		this.from = from;
		this.to = to;
	}

	public k(float from, float to, org.andengine.g.g.a.b ease) { this(from, to, null, ease); }

	public k(float from, float to, h.a_2 listener, org.andengine.g.g.a.b ease) {
		super(0.5f, listener, ease);
		this.from = from;
		this.to = to;
	}

	protected void apply(org.andengine.c.a_2 e, float p) { e.b(from + (to - from) * p); }
}
