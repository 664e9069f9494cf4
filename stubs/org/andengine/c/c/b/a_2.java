// Stand-in for the engine: MenuScene (items are touch areas; a release on an item goes to listener c).
package org.andengine.c.c.b;

public class a_2 extends org.andengine.c.c.e {
	public a_3 c;
	public org.andengine.c.c.b.a.d d = new org.andengine.c.c.b.a.d();

	public a_2(org.andengine.b.a.b camera) {
	}

	public void a(org.andengine.c.c.b.b.a_2 item) {
		c(item);
		a((org.andengine.c.c.d) item);
	}

	protected boolean onAreaTouched(org.andengine.c.c.d area, org.andengine.e.b.a_2 ev, float x, float y) {
		if (!(area instanceof org.andengine.c.c.b.b.a_2)) return super.onAreaTouched(area, ev, x, y);
		// Items are never selected or unselected here, unlike in the engine's MenuScene.
		return !ev.f() || c == null || c.a((org.andengine.c.c.b.b.a_2) area);
	}

	public interface a_3 {
		boolean a(org.andengine.c.c.b.b.a_2 item);
	}
}
