// Stand-in for the engine: PathModifier (2 s along the path at constant speed).
package org.andengine.c.a;

public class m extends d {
	private final b path;
	private float[] lengths;

	public m(b path, h.a_2 listener) {
		super(2f, listener, null);
		this.path = path;
	}

	protected void apply(org.andengine.c.a_2 e, float p) {
		int n = path.count;
		if (lengths == null) {
			lengths = new float[Math.max(n, 1)];
			for (int k = 1; k < n; k++)
				lengths[k] = lengths[k - 1] + (float) Math.hypot(path.a[k] - path.a[k - 1], path.b[k] - path.b[k - 1]);
		}
		if (n < 2) {
			if (n == 1) e.b(path.a[0], path.b[0]);
			return;
		}
		float at = p * lengths[n - 1];
		int k = 1;
		while (k < n - 1 && lengths[k] < at) k++;
		if (lengths[k] == lengths[k - 1]) {
			e.b(path.a[k], path.b[k]);
			return;
		}
		float f = (at - lengths[k - 1]) / (lengths[k] - lengths[k - 1]);
		e.b(path.a[k - 1] + (path.a[k] - path.a[k - 1]) * f, path.b[k - 1] + (path.b[k] - path.b[k - 1]) * f);
	}

	public static class b {
		public final float[] a, b;
		private int count;

		public b(int capacity) {
			a = new float[capacity];
			b = new float[capacity];
		}

		public b a(float x, float y) {
			a[count] = x;
			b[count++] = y;
			return this;
		}
	}
}
