// Stand-in for the engine: base audio entity (state only: playing, looping; nothing is played).
package org.andengine.a.a;

public class a {
	private final String path;
	private boolean playing, looping;

	protected a(String path) { this.path = path; }

	public void e() { playing = true; }

	public void f() { playing = false; }

	public void g() { playing = true; }

	public void h() { playing = false; }

	public void a(boolean looping) { this.looping = looping; }

	public boolean isPlaying() { return playing; }

	public boolean isLooping() { return looping; }

	public String getPath() { return path; }
}
