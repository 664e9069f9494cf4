// Stand-in for the engine: GLState (draw hooks only; never called, nothing is drawn).
package org.andengine.opengl.util;

public class c {
	public final Stack v = new Stack();

	public void c() { }

	public void a(float x, float y) { }

	public static class Stack {
		public void b() { }

		public void c() { }
	}
}
