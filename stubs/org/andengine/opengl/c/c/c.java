// Stand-in for the engine: TextureRegion (size only; nothing is drawn).
package org.andengine.opengl.c.c;

public class c {
	private float w, h;

	public c(float w, float h) {
		this.w = w;
		this.h = h;
	}

	public float b() { return w; }
	public float c() { return h; }

	public void b(float w, float h) {
		this.w = w;
		this.h = h;
	}

	public int getTileCount() { return 1; }
}
