// Stand-in for the engine: BlackPawnTextureAtlasBuilder (spacing, padding).
package org.andengine.opengl.c.a.b.a;

public class a_2 {
	public a_2(int spacing, int padding) { }
}
