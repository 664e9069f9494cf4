/*
 * Countdown callback for a level. On each call, while scene.levelCompleted is false, it passes the
 * time label and scene.levelTime to timeText.a and then decrements levelTime. When levelTime is
 * not positive, it calls scene.gameOver(true, true) instead of showing the time. The first time
 * levelTime is 50 or lower, it also adds a repeating modifier to timeText, shows the hurry-up text
 * in the HUD and plays hurrySound.
 */
package com.britevan.quest.run.scene2;

import com.britevan.quest.run.R;

import org.andengine.c.a.o;
import org.andengine.c.a.p;
import org.andengine.c.f.b_2;

final class GameScene$52 implements org.andengine.b.b.b.a_2 {
    final GameScene scene;
    /**
     * Keeps the hurry-up effects to one run per instance of this handler.
     */
    boolean hurryShown = false;
    GameScene$52(GameScene scene) {
        this.scene = scene;
    }

    @Override
    public final void a(org.andengine.b.b.b.b pTimerHandler) {
        if (!scene.levelCompleted) {
          if (scene.levelTime > 0 ) {
              // At levelTime 50 the effects fire on that call, and the label shows 50; the next
              // call shows 49.
              if (scene.levelTime <= 50 && !hurryShown) {
                  scene.timeText.a(new org.andengine.c.a.i(new p(
                          new o(0.9f, 1.0f, 1.1f),
                          new o(0.9f, 1.1f, 1.0f))));
                  hurryShown = true;
                  final b_2 hurryText = new b_2(600, 450, scene.game.bigFont,scene.game.activity.getString(R.string.hurry_up), scene.vbom);
                  scene.hud.c(hurryText);
                  
                  if (scene.game.hurrySound != null) { scene.game.hurrySound.e(); }

                  // The listener's second a() callback adds an a_2(5, 1f, 0f) to hurryText; its
                  // first callback does nothing.
                  scene.a(new org.andengine.c.a.c(2, new org.andengine.c.a.h.a_2() {
                      @Override
                      public final void a(Object pItem) {
                      }

                      @Override
                      public final void a(org.andengine.g.g.g pView, Object pItem) {
                          hurryText.a(new org.andengine.c.a.a_2(5, 1f, 0f));
                      }
                  }));
              }
              scene.timeText.a(scene.game.activity.getString(R.string.time) + "\n" + scene.levelTime);
          } else {
              //GameOver
              scene.gameOver(true, true);
          }
          // The decrement runs after gameOver as well, so levelTime keeps falling below 0 and each
          // later call takes the else branch while levelCompleted stays false.
          scene.levelTime--;
        }
    }
}
