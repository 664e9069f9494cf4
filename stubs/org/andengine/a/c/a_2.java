// Stand-in for the engine: Sound (state only).
package org.andengine.a.c;

public class a_2 extends org.andengine.a.a.a {
}
