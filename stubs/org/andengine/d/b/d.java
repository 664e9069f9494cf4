// Stand-in for the engine: TMXObject (a x, b y (Tiled, top edge, y down), c width, d height, e properties).
package org.andengine.d.b;

public class d {
	public final int a, b, c, d;
	public final i<g> e = new i<g>();

	d(int x, int y, int w, int h) {
		a = x;
		b = y;
		c = w;
		d = h;
	}
}
