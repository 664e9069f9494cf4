// Stand-in for the engine: MusicFactory (asset base path; the object is made even when the file is absent).
package org.andengine.a.b;

public class b {
	private static String base = "";

	public static void a(String basePath) { base = basePath; }

	public static a_2 a(org.andengine.a.a.b manager, android.content.Context context, String file) throws java.io.IOException {
		return new a_2(base + file);
	}
}
