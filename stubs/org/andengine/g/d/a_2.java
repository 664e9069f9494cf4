// Stand-in for the engine: Debug (logging only).
package org.andengine.g.d;

public class a_2 {
	public static void b() {
		android.util.Log.e("AndEngine", "error");
	}
}
