// Stand-in for the engine: ITexture (load f(), unload g() through the texture manager).
package org.andengine.opengl.c;

public class b {
	private final d manager;

	protected b(d manager) { this.manager = manager; }

	public void f() { manager.loaded.add(this); }

	public void g() { manager.loaded.remove(this); }
}
