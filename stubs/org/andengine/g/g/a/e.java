// Stand-in for the engine: an ease function (sine in-out).
package org.andengine.g.g.a;

public class e implements b {
	private static e instance;

	public static e a() {
		if (instance == null) instance = new e();
		return instance;
	}

	public float a(float t) {
		return (float) (1 - Math.cos(Math.PI * t)) / 2;
	}
}
