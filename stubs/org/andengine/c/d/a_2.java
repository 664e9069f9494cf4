// Stand-in for the engine: IShape.
package org.andengine.c.d;

public interface a_2 extends org.andengine.c.b_2 {
	float C();

	float E();

	void a(org.andengine.opengl.util.c glState, org.andengine.b.a.b camera);
}
