// Stand-in for the engine: Text (keeps its text; sized by the font's measure, one line per row).
package org.andengine.c.f;

public class b_2 extends org.andengine.c.a_2 {
	private final org.andengine.opengl.a.a_2 font;
	private CharSequence text;

	public b_2(float x, float y, org.andengine.opengl.a.a_2 font, CharSequence text, org.andengine.opengl.d.e vbom) {
		this(x, y, font, text, null, vbom);
	}

	public b_2(float x, float y, org.andengine.opengl.a.a_2 font, CharSequence text, c options, org.andengine.opengl.d.e vbom) {
		super(x, y);
		this.font = font;
		a(text);
	}

	/**
	 * Unlike the engine's Text, no character-limit exception here.
	 */
	public void a(CharSequence text) {
		this.text = text;
		String[] lines = text.toString().split("\n", -1);
		float w = 0;
		for (String l : lines) w = Math.max(w, font.measure(l));
		setSize(w, lines.length * font.getLineHeight());
	}

	public CharSequence getText() { return text; }
}
