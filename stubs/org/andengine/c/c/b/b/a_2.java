// Stand-in for the engine: IMenuItem.
package org.andengine.c.c.b.b;

public interface a_2 extends org.andengine.c.d.a_2 {
	int b();
}
