// Stand-in for the engine: BitmapTextureAtlasTextureRegionFactory (regions sized from the PNG asset; missing asset = 0 x 0).
package org.andengine.opengl.c.a.a;

public class b {
	private static String base = "";

	public static void a(String basePath) { base = basePath; }

	public static org.andengine.opengl.c.c.b a(c atlas, android.content.Context context, String file, int cols, int rows) {
		org.andengine.opengl.c.c.c r = a(atlas, context, file);
		return new org.andengine.opengl.c.c.b(r.b(), r.c(), cols, rows);
	}

	public static org.andengine.opengl.c.c.c a(org.andengine.opengl.c.b atlas, android.content.Context context, String file) {
		android.graphics.BitmapFactory.Options o = new android.graphics.BitmapFactory.Options();
		o.inJustDecodeBounds = true;
		try (java.io.InputStream in = context.getAssets().open(base + file)) {
			android.graphics.BitmapFactory.decodeStream(in, null, o);
		} catch (java.io.IOException e) {
			android.util.Log.e("AndEngine", "Failed loading asset " + base + file, e);
		}
		return new org.andengine.opengl.c.c.c(Math.max(o.outWidth, 0), Math.max(o.outHeight, 0));
	}
}
