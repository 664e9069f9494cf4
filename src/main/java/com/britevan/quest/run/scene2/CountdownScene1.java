/*
 * Timer callback that opens the countdown bars: the ceiling moves up and the floor moves down by
 * their own heights over one second. The floor's move carries a listener that restarts music when
 * it is set, calls n() on parentScene, and unlocks play by setting gameScene.started and clearing
 * pauseLocked.
 */
package com.britevan.quest.run.scene2;

import com.britevan.quest.run.GameActivity;
import com.britevan.quest.run.c.GameResources;

import org.andengine.c.a.l;

final class CountdownScene1 implements org.andengine.b.b.b.a_2 {
    final CountdownScene countdownScene;

    CountdownScene1(CountdownScene countdownscene) {
        countdownScene = countdownscene;
    }

    @Override
    public final void a(org.andengine.b.b.b.b timerHandler) {
        // With the scene's numbers, the ceiling goes from y 604 to 804 and the floor from 100 to
        // -100.
        countdownScene.ceiling.a(new l(1f, countdownScene.ceiling.A(), countdownScene.ceiling.A()+countdownScene.ceiling.D()));
        countdownScene.floor.a(new l(1f, countdownScene.floor.A(), countdownScene.floor.A()-countdownScene.floor.D(), new org.andengine.c.a.h.a_2() {
        	@Override
        	public final void a(Object pItem) {
        		// do nothing
        	}
        	@Override
        	public final void a(org.andengine.g.g.g pModifier, Object pItem) {
           		// music may be null; it is touched only when set.
           		if (countdownScene.music != null) {	
           			countdownScene.music.l();
           			countdownScene.music.e();
           		}
           		
        		// parentScene is read without a null check, so it must be assigned before this
        		// timer fires.
        		countdownScene.parentScene.n();
        		GameResources.getInstance().gameScene.started = true;
        		GameResources.getInstance().gameScene.levelState.pauseLocked = false;

        		GameResources.getInstance().camera.o.c(0f);
        		GameActivity activity = GameResources.getInstance().activity;

        	}
        }));
    }
}
