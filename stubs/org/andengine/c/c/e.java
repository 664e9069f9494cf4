// Stand-in for the engine: Scene (child scenes with modal update/touch, touch areas with binding on ACTION_DOWN).
package org.andengine.c.c;

import java.util.ArrayList;
import java.util.HashMap;

public class e extends org.andengine.c.a_2 {
	public boolean aK = true, aL;
	private e child, parentScene;
	private boolean modalUpdate, modalTouch;
	private final ArrayList<d> areas = new ArrayList<d>();
	private final HashMap<Integer, d> bound = new HashMap<Integer, d>();

	public e() {
	}

	public void a(d area) { areas.add(area); }

	public void o() { areas.clear(); }

	public void a(e scene) { a(scene, false, false, false); }

	/**
	 * modalDraw is ignored here; the engine's Scene skips drawing itself under such a child.
	 */
	public void a(e scene, boolean modalDraw, boolean modalUpdate, boolean modalTouch) {
		scene.parentScene = this;
		child = scene;
		this.modalUpdate = modalUpdate;
		this.modalTouch = modalTouch;
	}

	public void n() { child = null; }

	public void p() {
		n();
		if (parentScene != null) {
			parentScene.n();
			parentScene = null;
		}
	}

	public e getChildScene() { return child; }

	// the child scene first; a child with modal update holds this scene's own update
	protected void a(float dt) {
		e c = child;
		boolean hold = c != null && modalUpdate;
		if (c != null) c.onEngineUpdate(dt);
		if (!hold) super.a(dt);
	}

	// touch in this scene's coordinates; true when something took it
	public boolean onSceneTouch(org.andengine.e.b.a_2 ev) {
		if (!ev.e() && aL) {
			d b = bound.get(ev.getPointerID());
			if (b != null) {
				if (ev.d() == 1 || ev.d() == 3) bound.remove(ev.getPointerID());
				if (touch(b, ev)) return true;
			}
		}
		if (child != null) {
			if (child.onSceneTouch(ev)) return true;
			if (modalTouch) return false;
		}
		d[] all = areas.toArray(new d[0]);
		for (int i = all.length - 1; i >= 0; i--) { // last registered (topmost) first
			d a = all[i];
			if (((org.andengine.c.a_2) a).contains(ev.a(), ev.getY()) && touch(a, ev)) {
				if (aL && ev.e()) bound.put(ev.getPointerID(), a);
				return true;
			}
		}
		return false;
	}

	private boolean touch(d area, org.andengine.e.b.a_2 ev) {
		float[] l = ((org.andengine.c.a_2) area).toLocal(ev.a(), ev.getY());
		return onAreaTouched(area, ev, l[0], l[1]);
	}

	protected boolean onAreaTouched(d area, org.andengine.e.b.a_2 ev, float x, float y) {
		return area.a(ev, x, y);
	}
}
