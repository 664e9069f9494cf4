// Stand-in for the engine: menu scene animator (items are placed by the caller, so it moves nothing).
package org.andengine.c.c.b.a;

public class d {
	public void a(org.andengine.c.c.b.a_2 menu) { }
}
