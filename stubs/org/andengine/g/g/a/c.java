// Stand-in for the engine: an ease function (back-out).
package org.andengine.g.g.a;

public class c implements b {
	public static c a;

	public float a(float t) {
		float u = t - 1;
		return 1 + 2.70158f * u * u * u + 1.70158f * u * u;
	}
}
