// Stand-in for the engine: TiledSprite (current tile aM).
package org.andengine.c.e;

public class f extends e {
	public int aM;

	public f(float x, float y, org.andengine.opengl.c.c.c region, org.andengine.opengl.d.e vbom) {
		super(x, y, region, vbom);
	}

	public int ac() { return getTextureRegion().getTileCount(); }
}
