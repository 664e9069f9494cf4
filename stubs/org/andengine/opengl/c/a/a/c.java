// Stand-in for the engine: BuildableBitmapTextureAtlas (regions keep their own size, so building packs nothing).
package org.andengine.opengl.c.a.a;

public class c extends org.andengine.opengl.c.b {
	public c(org.andengine.opengl.c.d manager, int w, int h, org.andengine.opengl.c.f options) { }

	public void a(org.andengine.opengl.c.a.b.a.a_2 builder) throws org.andengine.opengl.c.a.b.a.b.a_2 { }
}
