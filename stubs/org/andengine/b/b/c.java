// Stand-in for the engine: IUpdateHandler.
package org.andengine.b.b;

public interface c {
	void a_(float secondsElapsed);

	void a_();
}
