// Stand-in for the engine: Entity (tree, centre position with y up, update, modifiers, collision; draws nothing).
package org.andengine.c;

import java.util.ArrayList;

public class a_2 implements org.andengine.c.d.a_2 {
	private float x, y, w, h, rot, sx = 1, sy = 1, scy = 0.5f;
	private final org.andengine.g.a.c.a_2 color = new org.andengine.g.a.c.a_2(1, 1, 1, 1);
	private boolean visible = true, ignoreUpdate;
	private int zIndex;
	private a_2 parent;
	private final ArrayList<a_2> children = new ArrayList<a_2>();
	private final ArrayList<org.andengine.b.b.c> handlers = new ArrayList<org.andengine.b.b.c>();
	private final ArrayList<org.andengine.c.a.h> modifiers = new ArrayList<org.andengine.c.a.h>();

	public a_2() {
	}

	public a_2(float x, float y) {
		this.x = x;
		this.y = y;
	}

	protected a_2(float x, float y, float w, float h) {
		this(x, y);
		this.w = w;
		this.h = h;
	}

	public float z() { return x; }
	public float A() { return y; }
	public float B() { return w; }
	public float D() { return h; }
	public float C() { return w * sx; }
	public float E() { return h * sy; }
	public float G() { return rot; }
	public float I() { return sy; }
	public float getX() { return x; }
	public float getY() { return y; }
	public float getWidth() { return w; }
	public float getHeight() { return h; }
	public org.andengine.g.a.c.a_2 L() { return color; }
	public int M() { return children.size(); }
	public b_2 c(int index) { return children.get(index); }
	public boolean u() { return visible; }
	protected a_2 getParentEntity() { return parent; }

	public void b(float x) { this.x = x; }
	public void c(float y) { this.y = y; }
	public void b(float x, float y) { this.x = x; this.y = y; }
	public void d(float rotation) { rot = rotation; }
	public void e(float scaleX) { sx = scaleX; }
	public void f(float scaleY) { sy = scaleY; }
	public void g(float scale) { sx = sy = scale; }
	public void setScale(float scale) { g(scale); }
	public void h(float alpha) { color.alpha = alpha; }
	public void b(boolean visible) { this.visible = visible; }
	public void c(boolean ignoreUpdate) { this.ignoreUpdate = ignoreUpdate; }
	public void b(int zIndex) { this.zIndex = zIndex; }
	public void a(org.andengine.g.a.c.a_2 c) { a(c.red, c.green, c.blue); color.alpha = c.alpha; }
	public void a(float r, float g, float b) { color.red = r; color.green = g; color.blue = b; }
	public void v() { }
	// scale centre at the bottom edge, so a scaled sprite keeps its feet where they were
	public void J() { scy = 0; }
	public void K() { }

	protected void setSize(float w, float h) { this.w = w; this.h = h; }

	public void P() { children.sort((p, q) -> Integer.compare(p.zIndex, q.zIndex)); }

	public void c(b_2 child) {
		a_2 e = (a_2) child;
		if (e.parent != null) throw new IllegalStateException("Entity already has a parent");
		e.parent = this;
		children.add(e);
	}

	public boolean N() {
		if (parent == null || !parent.children.remove(this)) return false;
		parent = null;
		return true;
	}

	public void O() {
		for (a_2 c : children) c.parent = null;
		children.clear();
	}

	public void V() { }

	public void a(org.andengine.b.b.c handler) { handlers.add(handler); }
	public void Q() { handlers.clear(); }
	public void a(org.andengine.c.a.h modifier) { modifiers.add(modifier); }
	public void R() { modifiers.clear(); }

	public boolean a(org.andengine.e.b.a_2 event, float localX, float localY) { return false; }

	public void a(org.andengine.opengl.util.c glState, org.andengine.b.a.b camera) { }
	public void a_(org.andengine.opengl.util.c glState, org.andengine.b.a.b camera) { }
	protected void b(org.andengine.opengl.util.c glState, org.andengine.b.a.b camera) { }

	// one engine tick for this entity and its subtree
	public void onEngineUpdate(float dt) {
		if (!ignoreUpdate) a(dt);
	}

	protected void a(float dt) {
		if (!modifiers.isEmpty())
			for (org.andengine.c.a.h m : modifiers.toArray(new org.andengine.c.a.h[0]))
				if (modifiers.contains(m)) {
					m.onUpdate(dt, this);
					if (m.isFinished()) modifiers.remove(m);
				}
		if (!handlers.isEmpty())
			for (org.andengine.b.b.c u : handlers.toArray(new org.andengine.b.b.c[0]))
				if (handlers.contains(u)) u.a_(dt);
		if (!children.isEmpty())
			for (a_2 c : children.toArray(new a_2[0]))
				if (c.parent == this) c.onEngineUpdate(dt);
	}

	// local point (origin bottom-left, unscaled, unrotated) to parent coordinates; rotation is clockwise
	public float[] toParent(float lx, float ly) {
		float dx = (lx - w / 2) * sx, dy = (ly - h * scy) * sy + h * (scy - 0.5f);
		// Rotation always turns about the centre here; the engine's Entity has a movable rotation
		// centre.
		double r = Math.toRadians(rot);
		float c = (float) Math.cos(r), s = (float) Math.sin(r);
		return new float[] { x + dx * c + dy * s, y - dx * s + dy * c };
	}

	public float[] toScene(float lx, float ly) {
		float[] p = toParent(lx, ly);
		return parent == null ? p : parent.toScene(p[0], p[1]);
	}

	public float[] toLocal(float px, float py) {
		if (parent != null) {
			float[] p = parent.toLocal(px, py);
			px = p[0];
			py = p[1];
		}
		float ddx = px - x, ddy = py - y;
		double r = Math.toRadians(rot);
		float c = (float) Math.cos(r), s = (float) Math.sin(r);
		float dx = ddx * c - ddy * s, dy = ddx * s + ddy * c;
		return new float[] { (sx == 0 ? 0 : dx / sx) + w / 2, (sy == 0 ? 0 : (dy - h * (scy - 0.5f)) / sy) + h * scy };
	}

	public boolean contains(float sceneX, float sceneY) {
		float[] l = toLocal(sceneX, sceneY);
		return l[0] >= 0 && l[0] <= w && l[1] >= 0 && l[1] <= h;
	}

	// scene-coordinate outline (x0,y0,x1,y1,...)
	protected float[] outline() {
		float[] a = toScene(0, 0), b = toScene(w, 0), c = toScene(w, h), d = toScene(0, h);
		return new float[] { a[0], a[1], b[0], b[1], c[0], c[1], d[0], d[1] };
	}

	public boolean a(b_2 other) {
		float[] p = outline(), q = ((a_2) other).outline();
		float[] bp = bounds(p), bq = bounds(q);
		if (bp[2] < bq[0] || bq[2] < bp[0] || bp[3] < bq[1] || bq[3] < bp[1]) return false;
		return !separated(p, q) && !separated(q, p);
	}

	public boolean a(org.andengine.b.a.b camera) {
		float[] b = bounds(outline());
		float cx = camera.m(), cy = camera.n(), hw = camera.i() / 2, hh = camera.j() / 2;
		return b[2] < cx - hw || b[0] > cx + hw || b[3] < cy - hh || b[1] > cy + hh;
	}

	private static float[] bounds(float[] p) {
		float[] b = { p[0], p[1], p[0], p[1] };
		for (int i = 2; i < p.length; i += 2) {
			b[0] = Math.min(b[0], p[i]);
			b[1] = Math.min(b[1], p[i + 1]);
			b[2] = Math.max(b[2], p[i]);
			b[3] = Math.max(b[3], p[i + 1]);
		}
		return b;
	}

	private static boolean separated(float[] p, float[] q) {
		for (int i = 0; i < p.length; i += 2) {
			int j = (i + 2) % p.length;
			float nx = p[i + 1] - p[j + 1], ny = p[j] - p[i];
			if (nx == 0 && ny == 0) continue;
			float[] a = project(p, nx, ny), b = project(q, nx, ny);
			if (a[1] < b[0] || b[1] < a[0]) return true;
		}
		return false;
	}

	private static float[] project(float[] p, float nx, float ny) {
		float min = Float.MAX_VALUE, max = -Float.MAX_VALUE;
		for (int i = 0; i < p.length; i += 2) {
			float d = p[i] * nx + p[i + 1] * ny;
			min = Math.min(min, d);
			max = Math.max(max, d);
		}
		return new float[] { min, max };
	}
}
