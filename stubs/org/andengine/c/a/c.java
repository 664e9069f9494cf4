// Stand-in for the engine: DelayModifier.
package org.andengine.c.a;

public class c extends d {
	public c(float duration) { super(duration, null, null); }

	public c(float duration, h.a_2 listener) { super(duration, listener, null); }

	protected void apply(org.andengine.c.a_2 e, float p) { }
}
