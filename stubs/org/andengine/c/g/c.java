// Stand-in for the engine: FPSLogger (logs the tick rate every 5 s).
package org.andengine.c.g;

public class c implements org.andengine.b.b.c {
	private float time;
	private int frames;

	public void a_(float dt) {
		frames++;
		if ((time += dt) >= 5) {
			android.util.Log.d("AndEngine", "FPS: " + frames / time);
			a_();
		}
	}

	public void a_() {
		time = 0;
		frames = 0;
	}
}
