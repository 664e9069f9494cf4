// Stand-in for the engine: VertexBufferObjectManager (a token; nothing is drawn).
package org.andengine.opengl.d;

public class e {
}
