// Stand-in for the engine: Camera (1200 x 704 view centred at 600,352; HUD and chase entity).
package org.andengine.b.a;

public class b {
	public org.andengine.b.a.a.a_2 o;
	public org.andengine.c.b_2 p;
	private float cx = 600, cy = 352;

	public void a(org.andengine.b.a.a.a_2 hud) { o = hud; }

	public void a(float x, float y) {
		cx = x;
		cy = y;
	}

	public void a_(float dt) {
		if (o != null) o.onEngineUpdate(dt);
		if (p != null) {
			org.andengine.c.a_2 e = (org.andengine.c.a_2) p;
			float[] c = e.toScene(e.B() / 2, e.D() / 2);
			a(c[0], c[1]);
		}
	}

	/**
	 * The view size is fixed at 1200 by 704 here; the engine's Camera uses its constructor size.
	 */
	public float i() { return 1200; }
	public float j() { return 704; }
	public float m() { return cx; }
	public float n() { return cy; }
}
