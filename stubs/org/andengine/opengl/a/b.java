// Stand-in for the engine: FontFactory (asset base path; falls back to the default typeface).
package org.andengine.opengl.a;

public class b {
	private static String base = "";

	public static void a(String basePath) { base = basePath; }

	public static a_2 a(c manager, org.andengine.opengl.c.b texture, android.content.res.AssetManager assets, String file, float size, float outline) {
		android.graphics.Typeface t;
		try {
			t = android.graphics.Typeface.createFromAsset(assets, base + file);
		} catch (RuntimeException e) {
			t = android.graphics.Typeface.DEFAULT;
		}
		return new a_2(texture, t, size);
	}

	public static a_2 a(c manager, org.andengine.opengl.c.b texture, android.content.res.AssetManager assets, String file) {
		return a(manager, texture, assets, file, 32, 0);
	}
}
