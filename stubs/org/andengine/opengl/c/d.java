// Stand-in for the engine: TextureManager (a token; nothing is drawn).
package org.andengine.opengl.c;

public class d {
}
