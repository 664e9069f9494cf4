// Stand-in for the engine: TMXProperties (in document order).
package org.andengine.d.b;

public class i<T> extends java.util.ArrayList<T> {
}
