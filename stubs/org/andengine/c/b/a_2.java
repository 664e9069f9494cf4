// Stand-in for the engine: Line (end points in parent coordinates; collides as a segment).
package org.andengine.c.b;

public class a_2 extends org.andengine.c.a_2 {
	private float x1, y1, x2, y2;

	/**
	 * The line width is ignored here; the engine's Line keeps it for drawing.
	 */
	public a_2(float x1, float y1, float x2, float y2, float lineWidth, org.andengine.opengl.d.e vbom) {
		a(x1, y1, x2, y2);
	}

	public void a(float x1, float y1, float x2, float y2) {
		this.x1 = x1;
		this.y1 = y1;
		this.x2 = x2;
		this.y2 = y2;
		b(x1, y1);
	}

	protected float[] outline() {
		float[] a = { x1, y1 }, b = { x2, y2 };
		if (getParentEntity() != null) {
			a = getParentEntity().toScene(x1, y1);
			b = getParentEntity().toScene(x2, y2);
		}
		return new float[] { a[0], a[1], b[0], b[1] };
	}
}
