// Stand-in for the engine: TMXLoadException.
package org.andengine.d.b.a.a;

public class b extends Exception {
	public b(Throwable cause) { super(cause); }
}
