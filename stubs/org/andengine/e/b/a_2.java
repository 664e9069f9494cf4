// Stand-in for the engine: TouchEvent (scene coordinates, MotionEvent action codes).
package org.andengine.e.b;

/**
 * Keeps no MotionEvent, unlike AndEngine's TouchEvent.
 */
public class a_2 {
	private final float x, y;
	private final int action, pointer;

	public a_2(float x, float y, int action, int pointer) {
		this.x = x;
		this.y = y;
		this.action = action;
		this.pointer = pointer;
	}

	public float a() { return x; }
	public float getY() { return y; }
	public int getPointerID() { return pointer; }
	public int d() { return action; }
	public boolean e() { return action == 0; }
	public boolean f() { return action == 1; }
	public boolean g() { return action == 2; }
}
