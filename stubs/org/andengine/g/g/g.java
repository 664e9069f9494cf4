// Stand-in for the engine: IModifier.
package org.andengine.g.g;

public interface g {
	boolean isFinished();

	void reset();
}
