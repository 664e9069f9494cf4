// Stand-in for the engine: ScaleMenuItemDecorator (holds the item at its centre; its scale only changes drawing).
package org.andengine.c.c.b.b.a;

public class b extends org.andengine.c.a_2 implements org.andengine.c.c.b.b.a_2 {
	private final org.andengine.c.c.b.b.a_2 item;

	public b(org.andengine.c.c.b.b.a_2 item) {
		super(0, 0, item.B(), item.D());
		this.item = item;
		item.b(item.B() / 2, item.D() / 2);
		c(item);
	}

	public int b() { return item.b(); }
}
