// Stand-in for the engine: IEaseFunction (maps linear progress 0..1 to eased progress).
package org.andengine.g.g.a;

public interface b {
	float a(float progress);
}
