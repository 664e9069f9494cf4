// Stand-in for the engine: TextOptions (alignment only changes drawing, which is not done here).
package org.andengine.c.f;

public class c {
	public c(org.andengine.g.a.a.a_2 align) { }
}
