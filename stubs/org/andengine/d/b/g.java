// Stand-in for the engine: TMXObjectProperty (a name; the game reads no value).
package org.andengine.d.b;

public class g {
	public final String a;

	g(String name) { a = name; }
}
