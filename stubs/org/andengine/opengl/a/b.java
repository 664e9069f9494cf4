// Stand-in for the engine: FontFactory (the typeface from an asset under the base path).
package org.andengine.opengl.a;

public class b {
	private static String base = "";

	public static void a(String basePath) { base = basePath; }

	public static a_2 a(c manager, org.andengine.opengl.c.b texture, android.content.res.AssetManager assets, String file, float size, float outline) {
		return new a_2(texture, android.graphics.Typeface.createFromAsset(assets, base + file), size);
	}

	public static a_2 a(c manager, org.andengine.opengl.c.b texture, android.content.res.AssetManager assets, String file) {
		return a(manager, texture, assets, file, 32, 0);
	}
}
