// Stand-in for the engine: TMXObjectProperty (a name, b value).
package org.andengine.d.b;

public class g {
	public final String a, b;

	g(String name, String value) {
		a = name;
		b = value;
	}
}
