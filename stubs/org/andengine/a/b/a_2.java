// Stand-in for the engine: Music (state only).
package org.andengine.a.b;

public class a_2 extends org.andengine.a.a.a {
	public boolean k() { return isPlaying(); }

	// rewind to the start; no play position is kept here
	public void l() { }
}
