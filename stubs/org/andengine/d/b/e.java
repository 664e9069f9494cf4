// Stand-in for the engine: TMXObjectGroup (a name, b objects).
package org.andengine.d.b;

public class e {
	public final String a;
	public final java.util.ArrayList<d> b = new java.util.ArrayList<d>();

	e(String name) { a = name; }
}
