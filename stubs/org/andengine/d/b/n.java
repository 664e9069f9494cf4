// Stand-in for the engine: TMXTiledMap as an Entity (a columns, b rows, c tile width, d tile height, e tile sets, g object groups; tiles are not drawn).
package org.andengine.d.b;

import java.util.ArrayList;

public class n extends org.andengine.c.a_2 {
	public final int a, b, c, d;
	public final ArrayList<m> e = new ArrayList<m>();
	public final ArrayList<e> g = new ArrayList<e>();

	n(int columns, int rows, int tileWidth, int tileHeight) {
		a = columns;
		b = rows;
		c = tileWidth;
		d = tileHeight;
	}

	public void F() { }
}
