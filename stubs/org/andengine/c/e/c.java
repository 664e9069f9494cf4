// Stand-in for the engine: ButtonSprite (tile 1 while pressed, 0 otherwise; takes every touch it gets).
package org.andengine.c.e;

public class c extends f {
	public c(float x, float y, org.andengine.opengl.c.c.c region, org.andengine.opengl.d.e vbom) {
		super(x, y, region, vbom);
	}

	public boolean a(org.andengine.e.b.a_2 ev, float x, float y) {
		if (ev.e()) aM = ac() > 1 ? 1 : 0;
		else if (ev.d() == 3 || ev.f() || !contains(ev.a(), ev.getY())) aM = 0;
		return true;
	}
}
