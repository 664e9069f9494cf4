/*
 * Builds the intro scene: a splash image centered at (600, 352), plus a handler built with 0.2
 * whose callback hands the logo an o wrapper around one shared c instance that is created on first
 * use.
 */
package com.britevan.quest.run.scene2;

import android.view.KeyEvent;

import com.britevan.quest.run.base.BaseScene;
import com.britevan.quest.run.c.LevelManager;

import org.andengine.c.a.o;

public final class IntroScene extends BaseScene {

	@Override
	public int getSceneId() {
		return LevelManager.SceneType.INTRO;
	}

	@Override
	public void initScene() {
    	
		logo = new org.andengine.c.e.e(600, 352, game.splashRegion, vbom) {
            @Override
            protected void b(final org.andengine.opengl.util.c pGLState, final org.andengine.b.a.b pVertexBufferObjectManager) {
            	super.b(pGLState, pVertexBufferObjectManager);
                pGLState.c();
            };
    	};
    	
		logo.g(0);
		
		a(new org.andengine.b.b.b.b(0.2f, new org.andengine.b.b.b.a_2() {
			public void a(org.andengine.b.b.b.b pTimerHandler) {
				// The shared instance is created only when missing and is reused by every later
				// intro.
				if (org.andengine.g.g.a.c.a == null) {
					org.andengine.g.g.a.c.a = new org.andengine.g.g.a.c();
				}
				logo.a(new o(org.andengine.g.g.a.c.a));
			}
		}));
		
		c(logo);
		
	}


	@Override
	public void onBackKeyPressed() {
	}

	@Override
	public void disposeScene() {
		// The logo is torn down before the scene's own N and V calls.
		logo.N();
		logo.V();
		
		N();
		V();
	}

	@Override
	public boolean handleKey(int key, KeyEvent event) {
		return false;
    }
	
	private org.andengine.c.e.e logo;
}
