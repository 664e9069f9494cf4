// Stand-in for the engine: MusicFactory (no audio file is read, so the asset base path is not needed).
package org.andengine.a.b;

public class b {
	public static void a(String basePath) { }

	/**
	 * This never throws here; the engine's MusicFactory throws IOException for a missing asset.
	 */
	public static a_2 a(org.andengine.a.a.b manager, android.content.Context context, String file) throws java.io.IOException {
		return new a_2();
	}
}
