// Stand-in for the engine: SpriteMenuItem.
package org.andengine.c.c.b.b;

public class b extends org.andengine.c.e.e implements a_2 {
	private final int id;

	public b(int id, org.andengine.opengl.c.c.c region, org.andengine.opengl.d.e vbom) {
		super(0, 0, region, vbom);
		this.id = id;
	}

	public int b() { return id; }
}
