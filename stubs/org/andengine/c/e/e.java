// Stand-in for the engine: Sprite (sized from its region or given size; horizontal flip).
package org.andengine.c.e;

public class e extends org.andengine.c.a_2 {
	private final org.andengine.opengl.c.c.c region;
	private boolean flipped;

	public e(float x, float y, org.andengine.opengl.c.c.c region, org.andengine.opengl.d.e vbom) {
		this(x, y, region.b(), region.c(), region, vbom);
	}

	public e(float x, float y, float w, float h, org.andengine.opengl.c.c.c region, org.andengine.opengl.d.e vbom) {
		super(x, y, w, h);
		this.region = region;
	}

	public org.andengine.opengl.c.c.c getTextureRegion() { return region; }

	public void d(boolean flipped) { this.flipped = flipped; }

	public boolean X() { return flipped; }
}
