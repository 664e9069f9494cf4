// Stand-in for the engine: TextureOptions (filtering has no effect here).
package org.andengine.opengl.c;

public class f {
	public static final f b = new f(), f = new f();
}
