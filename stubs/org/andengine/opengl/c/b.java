// Stand-in for the engine: ITexture (load f() and unload g() do nothing: nothing is drawn).
package org.andengine.opengl.c;

public class b {
	public void f() { }

	public void g() { }
}
