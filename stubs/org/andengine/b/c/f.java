// Stand-in for the engine: ScreenOrientation.
package org.andengine.b.c;

public enum f {
	LANDSCAPE_FIXED
}
