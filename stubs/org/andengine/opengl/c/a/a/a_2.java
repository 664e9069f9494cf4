// Stand-in for the engine: BitmapTextureAtlas.
package org.andengine.opengl.c.a.a;

public class a_2 extends org.andengine.opengl.c.b {
	public a_2(org.andengine.opengl.c.d manager, int w, int h, org.andengine.opengl.c.f options) { }
}
