// Stand-in for the engine: TextureManager (keeps the loaded textures).
package org.andengine.opengl.c;

public class d {
	final java.util.HashSet<b> loaded = new java.util.HashSet<b>();

	public boolean isLoaded(b texture) { return loaded.contains(texture); }
}
