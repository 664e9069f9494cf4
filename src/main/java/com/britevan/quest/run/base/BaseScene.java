package com.britevan.quest.run.base;

import android.view.KeyEvent;

import com.britevan.quest.run.GameActivity;
import com.britevan.quest.run.c.GameResources;

/**
 * Scene of the game's flow. The handles are filled from GameResources before the subclass builds
 * itself in initScene, so field initialisers of subclasses may already use them.
 */
public abstract class BaseScene extends org.andengine.c.c.e {
	public GameResources game;
	public org.andengine.b.a_2 engine;
	public org.andengine.opengl.d.e vbom;
	// The camera.
	public org.andengine.b.a.a_2 textureManager;
	public GameActivity activity;

	public BaseScene() {
		game = GameResources.getInstance();
		engine = game.engine;
		vbom = game.vertexBuffer;
		textureManager = game.camera;
		activity = game.activity;
		// Runs before the subclass's own field initialisers. A field that initScene sets and that
		// also has an initialiser is overwritten once this constructor returns.
		initScene();
	}

	public abstract int getSceneId();

	public abstract void initScene();

	public abstract void onBackKeyPressed();

	public abstract void disposeScene();

	public abstract boolean handleKey(int keyCode, KeyEvent event);
}
