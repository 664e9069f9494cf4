// Stand-in for the engine: TMXTileSet (d its texture).
package org.andengine.d.b;

public class m {
	public final org.andengine.opengl.c.b d;

	m(org.andengine.opengl.c.b texture) { d = texture; }
}
