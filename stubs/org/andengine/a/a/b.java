// Stand-in for the engine: sound/music manager (master volume only; no device is opened).
package org.andengine.a.a;

public class b {
	private float master = 1;

	public void a(float volume) { master = volume; }

	public float getMasterVolume() { return master; }
}
