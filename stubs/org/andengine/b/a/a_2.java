// Stand-in for the engine: bounded camera (bounds xMin, xMax, yMax with yMin 0; clamps the view when enabled).
package org.andengine.b.a;

public class a_2 extends b {
	private boolean bounded;
	private float xMin, xMax, yMax;

	public void a(boolean enabled) { bounded = enabled; }

	public void a(float xMin, float xMax, float yMax) {
		this.xMin = xMin;
		this.xMax = xMax;
		this.yMax = yMax;
		a(m(), n());
	}

	public float b() { return xMin; }
	public float c() { return xMax; }
	public float d() { return yMax; }

	public void a(float x, float y) {
		if (bounded) {
			x = clamp(x, xMin, xMax, i());
			y = clamp(y, 0, yMax, j());
		}
		super.a(x, y);
	}

	private static float clamp(float c, float min, float max, float size) {
		if (max - min < size) return (min + max) / 2;
		return Math.max(min + size / 2, Math.min(max - size / 2, c));
	}
}
