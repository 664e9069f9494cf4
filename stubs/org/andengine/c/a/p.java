// Stand-in for the engine: SequenceEntityModifier.
package org.andengine.c.a;

public class p implements h {
	private final h[] items;
	private int index;

	public p(h... items) { this.items = items; }

	public float onUpdate(float dt, org.andengine.c.a_2 e) {
		float left = dt;
		while (index < items.length && left > 0) {
			float used = items[index].onUpdate(left, e);
			left -= used;
			if (items[index].isFinished()) index++;
			else if (used == 0) break;
		}
		return dt - left;
	}

	public boolean isFinished() { return index >= items.length; }

	public void reset() {
		index = 0;
		for (h m : items) m.reset();
	}
}
