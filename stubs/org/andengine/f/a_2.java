// Stand-in for the engine: IGameInterface (creation steps and their callbacks).
package org.andengine.f;

public interface a_2 {
	org.andengine.b.c.c a();

	org.andengine.b.a_2 a(org.andengine.b.c.c options);

	void a(a_3 callback) throws java.io.IOException;

	void a(b callback) throws java.io.IOException;

	void a(c callback) throws java.io.IOException;

	interface a_3 {
		void a();
	}

	interface b {
		void a(org.andengine.c.c.e scene);
	}

	interface c {
		void a();
	}
}
