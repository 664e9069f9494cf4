// Stand-in for the engine: the fixed-step engine the game creates (1/60 s per tick).
package org.andengine.b;

public class b_2 extends a_2 {
	public b_2(org.andengine.b.c.c options) { super(options); }
}
