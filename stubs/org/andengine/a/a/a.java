// Stand-in for the engine: base audio entity (state only: playing; nothing is played).
package org.andengine.a.a;

public class a {
	private boolean playing;

	public void e() { playing = true; }

	public void f() { playing = false; }

	public void g() { playing = true; }

	public void h() { playing = false; }

	/**
	 * The looping flag is ignored in this stub; the engine applies it to playback.
	 */
	public void a(boolean looping) { }

	public boolean isPlaying() { return playing; }
}
