// Stand-in for the engine: TiledTextureRegion (columns x rows tiles; reports the tile size).
package org.andengine.opengl.c.c;

public class b extends c {
	private final int tiles;

	public b(float w, float h, int cols, int rows) {
		super(w / cols, h / rows);
		tiles = cols * rows;
	}

	public int getTileCount() { return tiles; }
}
