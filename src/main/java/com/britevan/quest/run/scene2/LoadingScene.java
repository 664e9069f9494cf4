/*
 * Shows the loading screen: a 5000 by 720 backdrop and the localized loading string in the loading
 * font at (600, 352), with updateBackdrop moving the backdrop according to the current level band.
 */
package com.britevan.quest.run.scene2;

import android.view.KeyEvent;

import com.britevan.quest.run.R;
import com.britevan.quest.run.base.BaseScene;
import com.britevan.quest.run.c.LevelManager;

import org.andengine.c.f.b_2;

public final class LoadingScene extends BaseScene {

	@Override
	public int getSceneId() {
		return LevelManager.SceneType.LOADING;
	}

    org.andengine.c.e.e backdrop;
    @Override
    public void initScene() {

    	backdrop = new org.andengine.c.e.e(600 + 1875, 352, 5000, 720, game.loadingBackgroundRegion, vbom) {
            @Override
            protected void b(final org.andengine.opengl.util.c GLState, final org.andengine.b.a.b vertexBufferObjectManager) {
            	super.b(GLState, vertexBufferObjectManager);
                GLState.c();
            };
    	};
    	
    	c(backdrop);
    	
    	c(new b_2 (600, 352, game.loadingFont,activity.getString(R.string.loading),vbom));

    }

    @Override
    public void disposeScene() {
    	
    }

    @Override
    public boolean handleKey(int key, KeyEvent event) {
		return false;
    }

    @Override
    public void onBackKeyPressed() {

    }
    
    /**
     * backdrop is assigned only in initScene, so this must run after it. Each 20-level band lowers
     * the value by 1250: level 35 falls in 21 to 40 and passes 1225, levels at or below 20 pass
     * 2475, and every level above 60 passes -1275.
     */
    public void updateBackdrop() {
    	int prog = game.currentLevel;
    	if(prog <= 20) {
    		backdrop.b(1200 + 1275);
    	}
    	else if (prog > 20 && prog <= 40)
    	{
    		backdrop.b(1200 + 25);
    	}
    	else  if (prog > 40 && prog <= 60)
    	{
    		backdrop.b(-25);
    	}
    	else
    	{
    		backdrop.b(-1275);
    	}
    }
}
