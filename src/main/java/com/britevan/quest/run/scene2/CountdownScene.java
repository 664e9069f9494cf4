/*
 * Builds a countdown overlay from a 1200 by 800 backdrop, a ceiling bar, a floor bar and centred
 * text; CountdownScene1 later moves the two bars apart and hands play back to parentScene.
 */
package com.britevan.quest.run.scene2;

import com.britevan.quest.run.GameActivity;
import com.britevan.quest.run.R;
import com.britevan.quest.run.c.GameResources;

import org.andengine.c.f.b_2;

public final class CountdownScene extends org.andengine.c.c.e {
	
	private int countdown = 3;
	private CountdownScene self = this;
	
	org.andengine.c.b.b ceiling, floor;
	b_2 countdownText;
	org.andengine.c.c.e parentScene;
	org.andengine.a.b.a_2 music;
	
	public CountdownScene(GameResources game, org.andengine.opengl.d.e vertexManager) {
		super();
		aK = false;
		
		GameActivity ga = GameResources.getInstance().activity;
		
		org.andengine.c.b.b background = new org.andengine.c.b.b(600f,350f,1200f,800f, vertexManager);
		background.a(org.andengine.g.a.c.a_2.a);
		background.h(0.3f);
		c(background);
		
		// The ceiling sits at y 604 and the floor at y 100, each 200 tall, which is the distance
		// CountdownScene1 later moves each of them.
		ceiling = new org.andengine.c.b.b(600f, 604f, 1200f, 200f, vertexManager);
		ceiling.a(org.andengine.g.a.c.a_2.b_3);
		floor = new org.andengine.c.b.b(600f, 100f, 1200f, 200f, vertexManager);
		floor.a(org.andengine.g.a.c.a_2.b_3);
        c(ceiling);
        c(floor);
		
		countdownText = new b_2(600f, 352f, game.bigFont, game.activity.getString(R.string.count_down_scene_text) + " 99999999", new org.andengine.c.f.c(org.andengine.g.a.a.a_2.CENTER), vertexManager);
		c(countdownText);
		
	}
	
}
