/*
 * A touchable element at y 520 that, after a press and release, opens the achievements screen
 * built by Games.Achievements.getAchievementsIntent. It does so only if the shared Google API
 * client is connected; otherwise it calls connect(), so a later tap can succeed.
 */
package com.britevan.quest.run.scene;

import com.google.android.gms.games.Games;
import com.britevan.quest.run.c.GameResources;

final class ResultScene$4 extends org.andengine.c.e.c
{
    boolean pressed = false;
    final ResultScene outer;
    
    ResultScene$4(final ResultScene outer, final float x, final org.andengine.opengl.c.c.c texture, final org.andengine.opengl.d.e vertexBuffer) {
        super(x, 520.0f, texture, vertexBuffer);
        this.outer = outer;
    }
    
    @Override
    public final boolean a(final org.andengine.e.b.a_2 touchEvent, final float localX, final float localY) {
        super.a(touchEvent, localX, localY);
        if (touchEvent.e()) {
            if (GameResources.getInstance().clickSound != null) {
                GameResources.getInstance().clickSound.e();
            }
            this.pressed = true;
        }
        else if (touchEvent.f() && this.pressed) {

            // startActivityForResult hands the result back to the activity's onActivityResult with
            // request code 1234567 once the achievements screen closes.
            if(GameResources.getInstance().googleApiClient.isConnected())
            	GameResources.getInstance().activity.startActivityForResult(Games.Achievements.getAchievementsIntent(this.outer.googleApiClient), 1234567);
            else GameResources.getInstance().googleApiClient.connect();
        }
        return true;
    }
}
