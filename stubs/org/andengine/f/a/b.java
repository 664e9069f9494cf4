// Stand-in for the engine: BaseGameActivity (options, engine, content view on create; resources, scene, populate on the first resume; ticks while resumed).
package org.andengine.f.a;

public abstract class b extends android.app.Activity implements org.andengine.f.a_2 {
	public org.andengine.b.a_2 g_2;
	protected org.andengine.opengl.e.e h;
	private boolean created;

	protected abstract void c();

	protected static android.widget.FrameLayout.LayoutParams i() {
		return new android.widget.FrameLayout.LayoutParams(-1, -1, android.view.Gravity.CENTER);
	}

	protected void onCreate(android.os.Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		g_2 = a(a());
		c();
	}

	/**
	 * AndEngine runs these steps once the GL surface is created, but this stub runs them
	 * synchronously on the first resume.
	 */
	protected synchronized void onResume() {
		super.onResume();
		if (created) {
			g_2.start();
			return;
		}
		created = true;
		try {
			a((org.andengine.f.a_2.a_3) () -> {
				try {
					a((org.andengine.f.a_2.b) scene -> {
						g_2.setScene(scene);
						try {
							a((org.andengine.f.a_2.c) () -> g_2.start());
						} catch (java.io.IOException e) {
							throw new RuntimeException(e);
						}
					});
				} catch (java.io.IOException e) {
					throw new RuntimeException(e);
				}
			});
		} catch (java.io.IOException e) {
			throw new RuntimeException(e);
		}
	}

	protected void onPause() {
		super.onPause();
		g_2.stop();
	}

	protected void onDestroy() {
		super.onDestroy();
		g_2.stop();
	}
}
