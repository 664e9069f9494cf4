// Stand-in for the engine: TextureAtlasBuilderException.
package org.andengine.opengl.c.a.b.a.b;

public class a_2 extends Exception {
}
