/*
 * Runnable holding a world handle from its constructor; when run, it passes each Body from the
 * world's e() iterator to a, then calls c, b, a_ and d in that order and requests garbage
 * collection.
 */
package com.britevan.quest.run.c;

import com.badlogic.gdx.physics.box2d.Body;

import java.util.Iterator;

import org.andengine.d.a.a.e;

	public final class GameResources$1 implements Runnable {
		final GameResources this$0;
		
		final e val$world;
		
		public GameResources$1(GameResources resources, e world) {
			this.this$0 = resources;
			this.val$world = world;
		}
		
		// Destroys every body of the world before releasing the world itself.
		@Override
		public final void run() {
			for (final Iterator<Body> iterator = val$world.e(); iterator.hasNext();) {
				final Body body = iterator.next();
				try {
					// A failing body is caught here, so the remaining bodies are still passed to
					// a.
					val$world.a(body);
				} catch (Exception exception) {
					(new StringBuilder("DestroyBody exception: \n")).append(exception.toString());
				}
			}
			val$world.c();
			val$world.b();
			val$world.a_();
			val$world.d();
			System.gc();
		}
	}
