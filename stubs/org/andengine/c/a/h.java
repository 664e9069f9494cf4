// Stand-in for the engine: IEntityModifier and its listener.
package org.andengine.c.a;

public interface h extends org.andengine.g.g.g {
	// advances by up to dt seconds and returns the time used
	float onUpdate(float dt, org.andengine.c.a_2 entity);

	interface a_2 {
		void a(Object item);

		void a(org.andengine.g.g.g modifier, Object item);
	}
}
