// Stand-in for the engine: HUD (a scene in camera coordinates, updated and touched before the world scene).
package org.andengine.b.a.a;

public class a_2 extends org.andengine.c.c.e {
}
