// Stand-in for the engine: Font (the asset typeface at a size; measures text with a Paint).
package org.andengine.opengl.a;

public class a_2 {
	private final android.graphics.Paint paint = new android.graphics.Paint(android.graphics.Paint.ANTI_ALIAS_FLAG);
	private final org.andengine.opengl.c.b texture;

	a_2(org.andengine.opengl.c.b texture, android.graphics.Typeface typeface, float size) {
		this.texture = texture;
		paint.setTypeface(typeface);
		paint.setTextSize(size);
	}

	public void c() { texture.f(); }

	public float measure(String line) { return paint.measureText(line); }

	public float getLineHeight() { return Math.max(paint.getFontSpacing(), paint.getTextSize()); }
}
