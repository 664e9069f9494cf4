// Stand-in for the engine: IEntity.
package org.andengine.c;

public interface b_2 extends org.andengine.c.c.d {
	float z();

	float A();

	float B();

	float D();

	float G();

	void b(float x, float y);

	void d(float rotation);

	boolean N();

	void V();
}
