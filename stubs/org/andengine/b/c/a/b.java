// Stand-in for the engine: FillResolutionPolicy (the view fills its parent).
package org.andengine.b.c.a;

public class b {
}
