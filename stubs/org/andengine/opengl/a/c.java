// Stand-in for the engine: FontManager (a token).
package org.andengine.opengl.a;

public class c {
}
